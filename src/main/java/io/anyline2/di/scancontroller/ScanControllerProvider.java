/*
 * Defines how a ScanController is obtained from a plugin config, a callback and an optional
 * AssetContext. Factory holds one shared provider: getInstance stores a ScanControllerProviderImpl
 * on first use, and any instance passed to setInstance is returned by every later getInstance
 * call.
 */
package io.anyline2.di.scancontroller;

import androidx.annotation.NonNull;

import io.anyline.plugin.config.PluginConfig;
import io.anyline2.core.AnylineException;
import io.anyline2.core.PluginCallback;
import io.anyline2.core.ScanController;
import io.anyline2.legacy.trainer.AssetContext;

public interface ScanControllerProvider {
    /**
     * assetContext may be null, while the other two arguments are marked non-null; creating the
     * controller can throw AnylineException.
     */
    ScanController provideScanController(@NonNull PluginConfig pluginConfig, @NonNull PluginCallback pluginCallback, AssetContext assetContext) throws AnylineException;

    class Factory {
        private static ScanControllerProvider scanControllerProvider;

        public static ScanControllerProvider getInstance() {
            if (scanControllerProvider == null) {
                //Initialize default:
                setInstance(new ScanControllerProviderImpl());
            }
            return scanControllerProvider;
        }

        public static void setInstance(ScanControllerProvider instance) {
            scanControllerProvider = instance;
        }
    }
}
