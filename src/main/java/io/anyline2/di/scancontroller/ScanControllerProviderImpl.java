/*
 * Builds a ScanController from a plugin config. The asset controller supplies the asset path and
 * the schema path, and the config is passed as a JSON string. Any reporting values the asset
 * controller holds are added to the new controller before it is returned.
 */
package io.anyline2.di.scancontroller;

import androidx.annotation.NonNull;

import io.anyline.plugin.config.PluginConfig;
import io.anyline2.core.AnylineException;
import io.anyline2.core.PluginCallback;
import io.anyline2.core.ScanController;
import io.anyline2.di.assetcontroller.AssetControllerProvider;
import io.anyline2.legacy.trainer.AssetContext;
import io.anyline2.legacy.trainer.AssetController;
import io.anyline2.sdk.extension.PluginConfigExtensionKt;

public class ScanControllerProviderImpl implements ScanControllerProvider {
    private final AssetControllerProvider assetControllerProvider;

    {
        assetControllerProvider = AssetControllerProvider.Factory.getInstance();
    }

    @Override
    public ScanController provideScanController(@NonNull PluginConfig pluginConfig, @NonNull PluginCallback pluginCallback, AssetContext assetContext) throws AnylineException {
        AssetController assetController = assetControllerProvider.provideAssetController(pluginConfig, assetContext);
        ScanController scanController = new ScanController(PluginConfigExtensionKt.toJsonObject(pluginConfig).toString(), assetController.getPath(), assetController.getSchemaPath(), pluginCallback);
        String reportingValues = assetController.getReportingValues();
        // Skipped when the asset controller returns null, which leaves the scan controller without
        // added reporting values.
        if (reportingValues != null) {
            scanController.addReportingValues(reportingValues);
        }
        return scanController;
    }
}
