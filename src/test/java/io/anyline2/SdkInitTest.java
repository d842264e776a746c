/*
 * Robolectric tests of the SDK's public entry points: license initialization, checking scan view
 * JSON against its schema, choosing a plugin type from a scan config, and pixel handling in
 * images. The tests share only the application context. None of them initializes the SDK
 * successfully, so calls that need a license are checked in their refused state. The image test
 * traces exact pixel and byte positions through rotation, copying and cropping, and those numbers
 * must change together if the test images change.
 */
package io.anyline2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;


import io.anyline.plugin.result.CropRect;
import io.anyline2.core.AnylineImage.ColorFormat;
import io.anyline2.core.LicenseException;
import io.anyline2.core.ScanController;
import io.anyline2.core.license_error_codes;
import io.anyline2.image.AnylineImage;
import io.anyline2.sdk.ScanViewConfigHolder;
import io.anyline2.sdk.ScanViewConfigHolder.ScanViewJsonValidationResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkInitTest {

    /**
     * The application context from Robolectric, passed to every SDK call that needs a Context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyLicenseKeyIsRefused() {
        for (String key : new String[]{"made-up-key", ""}) {
            // Each key must fail init with the invalid-key code, compared as the generated enum's
            // numeric swigValue.
            LicenseException refused = assertThrows(LicenseException.class, () -> AnylineSdk.init(key, context));
            assertEquals(license_error_codes.LicenseKeyInvalid.swigValue(), refused.errorCode());
        }
        // After the refusals the SDK still counts as uninitialized, and asking for the expiry date
        // throws the separate not-initialized code, not the invalid-key one.
        assertFalse(AnylineSdk.isInitialized());
        LicenseException noExpiry = assertThrows(LicenseException.class, AnylineSdk::getExpiryDate);
        assertEquals(license_error_codes.LicenseNotInitialized.swigValue(), noExpiry.errorCode());
    }

    @Test
    public void viewConfigIsValidatedAgainstTheSchema() throws Exception {
        // A minimal config, a plugin config with an id and an empty barcodeConfig, passes
        // validation, and parsing it keeps the id.
        JSONObject good = new JSONObject("{\"viewPluginConfig\":{\"pluginConfig\":"
                + "{\"id\":\"barcode\",\"barcodeConfig\":{}}}}");
        ScanViewJsonValidationResult accepted = ScanViewConfigHolder.validateJsonObject(context, good);
        assertTrue(accepted instanceof ScanViewJsonValidationResult.ValidationSucceeded);
        assertEquals("barcode", ScanViewConfigHolder.fromJsonObject(context, good)
                .scanViewConfig().getViewPluginConfig().getPluginConfig().getId());

        // The same config without the id; the cast below fails the test with a ClassCastException
        // if validation unexpectedly succeeds.
        JSONObject noId = new JSONObject("{\"viewPluginConfig\":{\"pluginConfig\":{\"barcodeConfig\":{}}}}");
        ScanViewJsonValidationResult refused = ScanViewConfigHolder.validateJsonObject(context, noId);
        String message = ((ScanViewJsonValidationResult.ValidationFailed) refused).getException().getMessage();
        // The message is also the assertion message, so a failure shows what the validator said.
        assertTrue(message, message.contains("id"));
    }

    @Test
    public void pluginTypeFollowsTheScanConfig() {
        // The plugin type comes only from which config key the JSON carries, and the lookup needs
        // no license.
        assertFalse(AnylineSdk.isInitialized()); // the SDK object loads the engine
        assertEquals(ScanController.PluginType.BARCODE,
                ScanController.getPluginTypeForJsonConfig("{\"id\":\"a\",\"barcodeConfig\":{}}"));
        assertEquals(ScanController.PluginType.OCR,
                ScanController.getPluginTypeForJsonConfig("{\"id\":\"b\",\"ocrConfig\":{}}"));
    }

    @Test
    public void imageKeepsItsPixelsAndRotates() throws Exception {
        // A 3x2 bitmap with red at the top-left (0,0) and blue at the bottom-right (2,1).
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(0, 0, Color.RED);
        bitmap.setPixel(2, 1, Color.BLUE);
        AnylineImage image = new AnylineImage(bitmap);

        Bitmap back = image.getBitmap();
        assertEquals(Color.RED, back.getPixel(0, 0));
        assertEquals(Color.BLUE, back.getPixel(2, 1));

        // A 90 degree clockwise turn makes the 3x2 image 2x3 and moves pixel (x, y) to (1 - y, x),
        // so red goes from (0,0) to (1,0) and blue from (2,1) to (0,2).
        image.rotate(90);
        assertEquals(2, image.getWidth());
        assertEquals(3, image.getHeight());
        assertEquals(Color.RED, image.getBitmap().getPixel(1, 0));
        assertEquals(Color.BLUE, image.getBitmap().getPixel(0, 2));

        // copies and crops keep the format: an RGB image from bytes and a 4x2 NV21 frame
        byte[] rgb = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};
        // 3x2 RGB pixels; the 9 is one row of bytes, 3 pixels x 3 channels, so row 0 holds bytes 1
        // to 9 and row 1 holds bytes 10 to 18.
        AnylineImage copy = new AnylineImage(rgb, ColorFormat.RGB, 3, 2, 9).copy();
        assertEquals(ColorFormat.RGB, copy.getColorFormat());
        assertArrayEquals(rgb, copy.getData());
        // Crop x=1, y=1, 2x1: row 1 starts at index 9, skipping one pixel gives index 12, and two
        // pixels take the six bytes 13 to 18.
        AnylineImage rgbCrop = copy.crop(crop(1, 1, 2, 1));
        assertEquals(ColorFormat.RGB, rgbCrop.getColorFormat());
        assertArrayEquals(new byte[]{13, 14, 15, 16, 17, 18}, rgbCrop.getData());
        // NV21 at 4x2: eight luma bytes in two rows (1-4 and 5-8), then one row of interleaved
        // chroma pairs, each pair covering two columns: 90,91 and 92,93.
        byte[] nv21 = {1, 2, 3, 4, 5, 6, 7, 8, 90, 91, 92, 93};
        // Cropping columns 2 and 3 over both rows keeps luma 3,4 and 7,8, and the second chroma
        // pair, 92,93, which covers those columns.
        AnylineImage frameCrop = new AnylineImage(nv21, ColorFormat.YUV, 4, 2, 4).crop(crop(2, 0, 2, 2));
        assertEquals(ColorFormat.YUV, frameCrop.getColorFormat());
        assertArrayEquals(new byte[]{3, 4, 7, 8, 92, 93}, frameCrop.getData());
    }

    private static CropRect crop(int x, int y, int width, int height) {
        CropRect rect = new CropRect();
        rect.setX(x);
        rect.setY(y);
        rect.setWidth(width);
        rect.setHeight(height);
        return rect;
    }
}
