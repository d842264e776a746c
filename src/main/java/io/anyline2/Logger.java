/*
 * Sends error logs to Android's Log.e through one lazily created shared instance. setInstance lets
 * a subclass receive every logError call made through getInstance.
 */
package io.anyline2;

import android.util.Log;

public class Logger {
    private static Logger instance;

    public static Logger getInstance() {
        if (instance == null) {
            instance = new Logger();
        }

        return instance;
    }

    public static void setInstance(Logger loggerInstance) {
        instance = loggerInstance;
    }

    public void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
