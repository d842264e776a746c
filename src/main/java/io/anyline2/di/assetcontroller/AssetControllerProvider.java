/*
 * Holds one process-wide AssetControllerProvider. Factory.getInstance stores a new
 * AssetControllerProviderImpl on first use when none was set, and setInstance replaces the stored
 * provider. Passing null to setInstance makes the next getInstance build a fresh default.
 */
package io.anyline2.di.assetcontroller;

import io.anyline.plugin.config.PluginConfig;
import io.anyline2.legacy.trainer.AssetContext;
import io.anyline2.legacy.trainer.AssetController;

public interface AssetControllerProvider {
    AssetController provideAssetController(PluginConfig pluginConfig, AssetContext assetContext);

    class Factory {
        private static AssetControllerProvider assetControllerProvider;

        public static AssetControllerProvider getInstance() {
            if (assetControllerProvider == null) {
                //Initialize default:
                setInstance(new AssetControllerProviderImpl());
            }
            return assetControllerProvider;
        }

        public static void setInstance(AssetControllerProvider instance) {
            assetControllerProvider = instance;
        }
    }
}
