/*
 * Checks the JSON mapping of plugin configs, plugin results and geometry vectors. Each test builds
 * a JSONObject from a literal, parses it through the Kotlin extension functions or a model
 * constructor, then compares single fields or whole objects. The round-trip and repeated-parse
 * tests rely on the models comparing by value, so equals, hashCode and toString are also under
 * test. The tests share only the BARCODE_RESULT constant, so they can run in any order.
 */
package io.anyline.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.anyline.plugin.config.MeterConfig;
import io.anyline.plugin.config.PluginConfig;
import io.anyline.plugin.result.Barcode;
import io.anyline.plugin.result.PluginResult;
import io.anyline2.model.ALContourVector;
import io.anyline2.model.ALRect;
import io.anyline2.model.ALSquare;
import io.anyline2.model.ALSquareVector;
import io.anyline2.sdk.extension.PluginConfigExtensionKt;
import io.anyline2.sdk.extension.PluginResultExtensionKt;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;

public class JsonModelTest {

    /**
     * Holds two barcodes: the first carries eight coordinates and the second has no coordinates
     * key at all, which lets a test check what a missing list parses to.
     */
    private static final String BARCODE_RESULT = "{\"pluginID\":\"barcode\",\"confidence\":-1,"
            + "\"barcodeResult\":{\"barcodes\":["
            + "{\"value\":\"4012345678901\",\"format\":\"EAN_13\",\"coordinates\":[1,2,3,4,5,6,7,8]},"
            + "{\"value\":\"hello\",\"format\":\"QR_CODE\"}]}}";

    @Test
    public void pluginConfigParsesAndWritesBack() throws Exception {
        // The scan mode is written in lower case; it must map to the DIAL_METER constant and be
        // written back in the same lower-case form.
        JSONObject json = new JSONObject("{\"id\":\"meter\",\"cancelOnResult\":true,"
                + "\"meterConfig\":{\"scanMode\":\"dial_meter\"}}");
        PluginConfig config = PluginConfigExtensionKt.getPluginConfigFromJsonObject(json);

        assertEquals("meter", config.getId());
        assertEquals(MeterConfig.ScanMode.DIAL_METER, config.getMeterConfig().getScanMode());
        JSONObject back = PluginConfigExtensionKt.toJsonObject(config);
        assertEquals("dial_meter", back.getJSONObject("meterConfig").getString("scanMode"));
        // Parsing the written-back JSON must give an object equal to the first, so fields not
        // asserted one by one, such as cancelOnResult, must survive the round trip as far as
        // equals compares them.
        assertEquals(config, PluginConfigExtensionKt.getPluginConfigFromJsonObject(back));
    }

    @Test
    public void barcodeResultParsesWithItsBarcodes() throws Exception {
        PluginResult result = PluginResultExtensionKt.getPluginResultFromJsonObject(new JSONObject(BARCODE_RESULT));

        assertEquals("barcode", result.getPluginID());
        Barcode first = result.getBarcodeResult().getBarcodes().get(0);
        assertEquals("4012345678901", first.getValue());
        assertEquals("EAN_13", first.getFormat());
        // Coordinates come back as a list of integers in the order they appear in the JSON.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8), first.getCoordinates());
        assertEquals("hello", result.getBarcodeResult().getBarcodes().get(1).getValue());
        // The second barcode has no coordinates key, and isEmpty is called on the parsed list, so
        // a missing list must come back as an empty list, not null.
        assertTrue(result.getBarcodeResult().getBarcodes().get(1).getCoordinates().isEmpty());
    }

    @Test
    public void idResultParsesItsFields() throws Exception {
        PluginResult result = PluginResultExtensionKt.getPluginResultFromJsonObject(new JSONObject(
                "{\"pluginID\":\"id\",\"universalIdResult\":{\"result\":{"
                        + "\"lastName\":{\"textValues\":{\"latin\":{\"text\":\"DOE\",\"confidence\":90}}}}}}"));

        // The surname sits four objects deep, under lastName, textValues and latin; the confidence
        // beside it is parsed but not checked.
        assertEquals("DOE", result.getUniversalIdResult().getResult().getLastName()
                .getTextValues().getLatin().getText());
    }

    @Test
    public void twoParsesOfOneResultAreEqual() throws Exception {
        PluginResult first = PluginResultExtensionKt.getPluginResultFromJsonObject(new JSONObject(BARCODE_RESULT));
        PluginResult second = PluginResultExtensionKt.getPluginResultFromJsonObject(new JSONObject(BARCODE_RESULT));

        // The two parses must give distinct instances, so the checks below test value equality and
        // not identity.
        assertNotSame(first, second);
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // toString may embed identity hashes of nested objects, written as @ followed by
        // hexadecimal digits; stripping them lets two equal results print the same text.
        assertEquals(first.toString().replaceAll("@[0-9a-f]+", ""), second.toString().replaceAll("@[0-9a-f]+", ""));
    }

    @Test
    public void unknownEnumValueIsRefused() {
        // Through the config parser the bad value only has to surface as some RuntimeException;
        // calling fromValue directly must throw IllegalArgumentException specifically.
        assertThrows(RuntimeException.class, () -> PluginConfigExtensionKt.getPluginConfigFromJsonObject(
                new JSONObject("{\"id\":\"meter\",\"meterConfig\":{\"scanMode\":\"no_such_mode\"}}")));
        assertThrows(IllegalArgumentException.class, () -> MeterConfig.ScanMode.fromValue("no_such_mode"));
    }

    @Test
    public void geometryVectorsParseFromJsonObjects() throws Exception {
        // Contours are read as rectangles given by x, y, width and height.
        ALContourVector contours = new ALContourVector(new JSONObject("{\"contours\":[{\"x\":1,\"y\":2,\"width\":3,\"height\":4}]}"));
        assertEquals(new ALContourVector(Collections.singletonList(new ALRect(1, 2, 3, 4))), contours);
        // A square given by its four corners must equal one built from ALRect(1, 2, 3, 4). The
        // right edge is 1 + 3 = 4 and the bottom edge is 2 + 4 = 6, matching upRight (4, 2),
        // downLeft (1, 6) and downRight (4, 6).
        ALSquareVector squares = new ALSquareVector(new JSONObject("{\"squares\":[{\"upLeft\":{\"x\":1,\"y\":2},"
                + "\"upRight\":{\"x\":4,\"y\":2},\"downLeft\":{\"x\":1,\"y\":6},\"downRight\":{\"x\":4,\"y\":6}}]}"));
        assertEquals(new ALSquareVector(Collections.singletonList(new ALSquare(new ALRect(1, 2, 3, 4)))), squares);
    }
}
