package io.anyline2.legacy.products;

import android.content.Context;

import androidx.annotation.NonNull;

import io.anyline2.legacy.Version;
import io.anyline2.legacy.trainer.AssetContext;

import org.json.JSONObject;

/**
 * Asset context for a product; the product name is stored under the product-name parameter.
 */
public final class ProductContext extends AssetContext {

    /**
     * Creates a new ProductContext
     *
     * @param context   The application context
     * @param pluginId  The pluginId for the asset
     * @param product   The product name of the asset
     */
    public ProductContext(@NonNull final Context context,
                          final String pluginId,
                          final Product product) {
        super(context, pluginId);
        // A null product throws here.
        setParameter(AssetContext.k_productName, product.getProduct());
    }

    /**
     * Creates a new ProductContext
     *
     * @param context   The application context
     * @param pluginId  The pluginId for the asset
     * @param product   The product name of the asset
     * @param assetId   The assetId for the asset
     */
    public ProductContext(@NonNull final Context context,
                          final String pluginId,
                          final Product product,
                          final String assetId) {
        super(context, pluginId, assetId);
        setParameter(AssetContext.k_productName, product.getProduct());
    }

    /**
     * Creates a new ProductContext without a stage
     *
     * @param context       The application context
     * @param pluginId      The pluginId for the asset
     * @param product       The product name of the asset
     * @param assetVersion  The version of the asset
     */
    public ProductContext(@NonNull final Context context,
                          final String pluginId,
                          final Product product,
                          final Version assetVersion) {
        // Passes a null stage, so no stage suffix is appended to the asset folder name.
        this(context, pluginId, product, assetVersion, null);
    }

    /**
     * Creates a new ProductContext
     *
     * @param context       The application context
     * @param pluginId      The pluginId for the asset
     * @param product       The product name of the asset
     * @param assetVersion  The version of the asset
     * @param stage         The stage of the asset
     */
    public ProductContext(@NonNull final Context context,
                          final String pluginId,
                          final Product product,
                          final Version assetVersion,
                          final String stage) {
        super(context, pluginId, assetVersion, stage);
        setParameter(AssetContext.k_productName, product.getProduct());
    }

    /**
     * Creates a new ProductContext from a JSONObject
     *
     * @param context The application context
     * @param jsonObject The existing project context parameters
     */
    public ProductContext(@NonNull final Context context,
                          final JSONObject jsonObject) {
        // The versions are read back as Versions and every other JSON value as a string.
        super(context, jsonObject);
    }

    /**
     * Returns a Product
     *
     * @return The Product
     */
    public Product getProduct() {
        // Returns null when the stored name is missing or matches no product.
        return Product.fromString((String) contextParams.get(k_productName));
    }
}
