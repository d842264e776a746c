/*
 * Gives Kotlin and Java callers static entries per log level, each taking a tag and a nullable
 * message, plus one for throwables, so no instance is needed.
 */
package io.anyline2.util

class LogUtil {

    // All logging methods are no-ops.
    companion object {
        @JvmStatic
        fun printStackTrace(e: Throwable) {
        }

        @JvmStatic
        fun v(tag: String, msg: String?) {
        }

        @JvmStatic
        fun d(tag: String, msg: String?) {
        }

        @JvmStatic
        fun i(tag: String, msg: String?) {
        }

        @JvmStatic
        fun w(tag: String, msg: String?) {
        }

        @JvmStatic
        fun e(tag: String, msg: String?) {
        }

    }
}
