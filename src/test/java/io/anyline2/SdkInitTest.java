package io.anyline2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;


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

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyLicenseKeyIsRefused() {
        for (String key : new String[]{"made-up-key", ""}) {
            LicenseException refused = assertThrows(LicenseException.class, () -> AnylineSdk.init(key, context));
            assertEquals(license_error_codes.LicenseKeyInvalid.swigValue(), refused.errorCode());
        }
        assertFalse(AnylineSdk.isInitialized());
        LicenseException noExpiry = assertThrows(LicenseException.class, AnylineSdk::getExpiryDate);
        assertEquals(license_error_codes.LicenseNotInitialized.swigValue(), noExpiry.errorCode());
    }

    @Test
    public void viewConfigIsValidatedAgainstTheSchema() throws Exception {
        JSONObject good = new JSONObject("{\"viewPluginConfig\":{\"pluginConfig\":"
                + "{\"id\":\"barcode\",\"barcodeConfig\":{}}}}");
        ScanViewJsonValidationResult accepted = ScanViewConfigHolder.validateJsonObject(context, good);
        assertTrue(accepted instanceof ScanViewJsonValidationResult.ValidationSucceeded);
        assertEquals("barcode", ScanViewConfigHolder.fromJsonObject(context, good)
                .scanViewConfig().getViewPluginConfig().getPluginConfig().getId());

        JSONObject noId = new JSONObject("{\"viewPluginConfig\":{\"pluginConfig\":{\"barcodeConfig\":{}}}}");
        ScanViewJsonValidationResult refused = ScanViewConfigHolder.validateJsonObject(context, noId);
        String message = ((ScanViewJsonValidationResult.ValidationFailed) refused).getException().getMessage();
        assertTrue(message, message.contains("id"));
    }

    @Test
    public void pluginTypeFollowsTheScanConfig() {
        assertFalse(AnylineSdk.isInitialized()); // the SDK object loads the engine
        assertEquals(ScanController.PluginType.BARCODE,
                ScanController.getPluginTypeForJsonConfig("{\"id\":\"a\",\"barcodeConfig\":{}}"));
        assertEquals(ScanController.PluginType.OCR,
                ScanController.getPluginTypeForJsonConfig("{\"id\":\"b\",\"ocrConfig\":{}}"));
    }

    @Test
    public void imageKeepsItsPixelsAndRotates() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(0, 0, Color.RED);
        bitmap.setPixel(2, 1, Color.BLUE);
        AnylineImage image = new AnylineImage(bitmap);

        Bitmap back = image.getBitmap();
        assertEquals(Color.RED, back.getPixel(0, 0));
        assertEquals(Color.BLUE, back.getPixel(2, 1));

        image.rotate(90);
        assertEquals(2, image.getWidth());
        assertEquals(3, image.getHeight());
        assertEquals(Color.RED, image.getBitmap().getPixel(1, 0));
        assertEquals(Color.BLUE, image.getBitmap().getPixel(0, 2));
    }
}
