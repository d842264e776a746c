package io.anyline2.camera

import android.content.Context
import com.google.mlkit.common.sdkinternal.MlKitContext
import io.anyline2.di.mlkit.MlKitContextProvider

/**
 * Base class for detectors using the MlKit library
 */
abstract class AbstractMlKitDetector(context: Context) : Runnable {
    /**
     * Nullable: callers must handle detectors created without an MlKit context.
     */
    val mlKitContext: MlKitContext? = MlKitContextProvider.provideMlKitContext(context)
}
