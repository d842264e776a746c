/*
 * Process-wide holder for the AssetUtilProvider. When no instance is set, getInstance installs a
 * lambda that builds a new AssetUtilImpl on every provideAssetUtil call; setInstance overrides it.
 */
package io.anyline2.di.assetutil;

import io.anyline2.AssetUtil;
import io.anyline2.AssetUtilImpl;

public interface AssetUtilProvider {

    AssetUtil provideAssetUtil();

    class Factory {
        private static AssetUtilProvider assetUtilProvider;

        public static AssetUtilProvider getInstance() {
            if(assetUtilProvider == null) {
                //Initialize default:
                setInstance(() -> new AssetUtilImpl());
            }
            return assetUtilProvider;
        }

        public static void setInstance(AssetUtilProvider instance) {
            assetUtilProvider = instance;
        }
    }

}
