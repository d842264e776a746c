/*
 * Keeps one process-wide MlKitContext that internal code sets and callers read back.
 */
package io.anyline2.di.mlkit

import android.content.Context
import com.google.mlkit.common.sdkinternal.MlKitContext

object MlKitContextProvider {
    private var mlKitContext: MlKitContext? = null

    internal fun setInstance(mlKitContext: MlKitContext) {
        this.mlKitContext = mlKitContext
    }

    /**
     * The context argument is unused; this returns null until setInstance has run.
     */
    fun provideMlKitContext(context: Context): MlKitContext? {
        return mlKitContext
    }
}
