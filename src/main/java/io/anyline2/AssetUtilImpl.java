package io.anyline2;

import android.content.Context;

import androidx.annotation.Nullable;

import io.anyline2.core.ScanController;
import io.anyline2.di.context.ContextProvider;

public class AssetUtilImpl implements AssetUtil {

    private Context context = ContextProvider.getInstance();

    /**
     * Returns the module path inside the app's files directory for the plugin of the given type.
     *
     * @param pluginType the plugin type enum instance.
     * @return a path inside the app's files directory
     */
    @Override
    @Nullable
    public String getAssetPathForPlugin(ScanController.PluginType pluginType) {
        // Stays null for any type not matched below, which gives a path ending in "/null".
        String assetPath = null;
        // A null pluginType throws NullPointerException here.
        switch (pluginType) {
            case BARCODE:
                assetPath = "anyline/module_barcode";
                break;
            case ID:
                assetPath = "anyline/module_id";
                break;
            case LICENSE_PLATE:
                assetPath = "anyline/module_license_plate";
                break;
            case METER:
                assetPath = "anyline/module_energy";
                break;
            case OCR:
                assetPath = "anyline/module_anyline_ocr";
                break;
            // TIRE has no break, so it falls into default, which only breaks.
            case TIRE:
                assetPath = "anyline/module_tire";
            default:
                break;
        }
        // Built under getFilesDir, so the module files must already have been copied there.
        return context.getFilesDir() + "/" + assetPath;
    }
}
