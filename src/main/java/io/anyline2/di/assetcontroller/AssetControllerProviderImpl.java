/*
 * Picks the AssetController for a plugin config. It first asks the updater for a controller
 * already registered under the config's id, and only builds a new one from an asset path when none
 * exists. That path comes from the plugin type, which is found by serializing the config to JSON.
 * When an AssetContext is given, the path instead points at the asset id under the app's files
 * dir. The three helper providers are read once per instance from their Factory singletons.
 */
package io.anyline2.di.assetcontroller;

import io.anyline.plugin.config.PluginConfig;
import io.anyline2.core.ScanController;
import io.anyline2.di.anylineupdater.AnylineUpdaterProvider;
import io.anyline2.di.assetutil.AssetUtilProvider;
import io.anyline2.di.context.ContextProvider;
import io.anyline2.di.plugintype.PluginTypeProvider;
import io.anyline2.legacy.trainer.AssetContext;
import io.anyline2.legacy.trainer.AssetController;
import io.anyline2.sdk.extension.PluginConfigExtensionKt;

public class AssetControllerProviderImpl implements AssetControllerProvider {

    private final AssetUtilProvider assetUtilProvider;
    private final AnylineUpdaterProvider anylineUpdaterProvider;
    private final PluginTypeProvider pluginTypeProvider;

    {
        assetUtilProvider = AssetUtilProvider.Factory.getInstance();
        anylineUpdaterProvider = AnylineUpdaterProvider.Factory.getInstance();
        pluginTypeProvider = PluginTypeProvider.Factory.getInstance();
    }

    @Override
    public AssetController provideAssetController(PluginConfig pluginConfig, AssetContext assetContext) {
        String pluginConfigId = pluginConfig.getId();
        AssetController assetController = anylineUpdaterProvider
                .provideAnylineUpdater()
                .getControllerForPluginId(pluginConfigId);
        if (assetController == null) {
            String jsonConfig = PluginConfigExtensionKt.toJsonObject(pluginConfig).toString();
            ScanController.PluginType pluginType = pluginTypeProvider.providePluginType(jsonConfig);
            String assetPath = assetUtilProvider.provideAssetUtil().getAssetPathForPlugin(pluginType);
            // Example: a files dir of /data/files and an asset id of abc give /data/files/abc. The
            // path found from the plugin type is still computed above, but it is then discarded.
            if (assetContext != null) {
                //overwrite the asset path if we have an assetContext
                assetPath = ContextProvider.getInstance().getFilesDir() + "/" + assetContext.getAssetId();
            }
            // Passes whatever Context ContextProvider holds, which is null if setInstance was
            // never called.
            assetController = new AssetController(ContextProvider.getInstance(), assetPath);
        }
        return assetController;
    }

}
