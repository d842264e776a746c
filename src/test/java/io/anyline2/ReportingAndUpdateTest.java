/*
 * Runs under Robolectric and checks two things: how the SDK reports a user-corrected scan result,
 * and how an asset update reports failure. setUp loads the engine and installs the application as
 * the global context. tearDown clears that context and any TrainerUtilAdapter a test installed,
 * because both are process-wide singletons that would otherwise leak into later tests. The
 * reporting test wraps the real adapter to record what the engine receives and returns, and the
 * update test records delegate callbacks into a list.
 */
package io.anyline2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import io.anyline2.core.ScanController;
import io.anyline2.core.TrainerUtil;
import io.anyline2.di.context.ContextProvider;
import io.anyline2.image.AnylineImage;
import io.anyline2.legacy.Version;
import io.anyline2.legacy.products.AnylineUpdater;
import io.anyline2.legacy.products.IAnylineUpdateDelegate;
import io.anyline2.legacy.trainer.AssetContext;
import io.anyline2.legacy.trainer.AssetController;
import io.anyline2.legacy.trainer.ProjectContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportingAndUpdateTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AnylineSdk.isInitialized(); // loads the engine
        ContextProvider.setInstance(context);
    }

    @After
    public void tearDown() {
        TrainerUtilAdapter.setInstance(null);
        ContextProvider.setInstance(null);
    }

    @Test
    public void correctedResultIsCheckedAndHandedToTheEngine() throws Exception {
        // The factory call with an empty value map and a ScanResult whose JSON has no blobKey must
        // both be refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> CorrectedResultReporting.Factory.getInstance()
                .reportCorrectedResult("blob", Collections.emptyMap()));
        AnylineImage image = new AnylineImage(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        assertThrows(IllegalArgumentException.class, () -> new ScanResult(image, "{}").reportCorrectedResult("AB12"));

        List<String> seen = new ArrayList<>();
        // The override still calls super so the real engine call runs. It then records the trainer
        // context, blob key, corrected JSON and the engine's answer, in that order, for the
        // assertions below.
        TrainerUtilAdapter.setInstance(new TrainerUtilAdapter() {
            @Override
            public String reportCorrectedResult(String trainerContext, String blobKey, String correctedResultJSON) {
                String answer = super.reportCorrectedResult(trainerContext, blobKey, correctedResultJSON);
                Collections.addAll(seen, trainerContext, blobKey, correctedResultJSON, answer);
                return answer;
            }
        });
        // This time the result JSON carries a blobKey but no pluginID.
        new ScanResult(image, "{\"blobKey\":\"blob\"}").reportCorrectedResult("AB12", "key");

        JSONObject trainerContext = new JSONObject(seen.get(0));
        // With no pluginID in the result JSON, the trainer context must hold a dash in its place,
        // and the key passed to reportCorrectedResult must be stored under the API key entry.
        assertEquals("-", trainerContext.getString("pluginID"));
        assertEquals("key", trainerContext.getString(TrainerUtil.k_apiKey));
        assertEquals("blob", seen.get(1));
        // The corrected text is sent wrapped as the result field of a JSON object.
        assertEquals("AB12", new JSONObject(seen.get(2)).getString("result"));
        // The engine answers with an error that mentions the corrected result. The answer itself
        // is the assertion message, so a mismatch shows what came back.
        assertTrue(seen.get(3), new JSONObject(seen.get(3)).getString("error").contains("corrected result"));
    }

    @Test
    public void updateReportsTheEngineErrorToTheDelegate() {
        ProjectContext project = new ProjectContext(context, "plugin", "project", "key");
        List<String> calls = new ArrayList<>();
        IAnylineUpdateDelegate delegate = new IAnylineUpdateDelegate() {
            public void onUpdateProgress(String assetName, float progress) { calls.add(assetName); }
            public void onUpdateError(String error) { calls.add(error); }
            public void onUpdateFinished() { calls.add("finished"); }
        };
        ScanController.PluginType ocr = ScanController.PluginType.OCR;
        // A null project or a null delegate is refused up front with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> AnylineUpdater.update(context, null, delegate, ocr));
        assertThrows(IllegalArgumentException.class, () -> AnylineUpdater.update(context, project, null, ocr));

        AnylineUpdater.update(context, project, delegate, ocr);
        // Exactly one callback arrives and it is the error text, so neither progress nor finished
        // is reported when the check fails.
        assertEquals(1, calls.size());
        assertTrue(calls.get(0), calls.get(0).contains("Asset updates cannot be checked"));
        // The controller is looked up by the plugin id given to ProjectContext and points at a
        // folder named after the project inside the app's files directory.
        AssetController controller = AnylineUpdater.getControllerForPluginId("plugin");
        assertEquals(context.getFilesDir() + "/project", controller.getPath());
        assertNull(AnylineUpdater.getLocalAssetVersion(project)); // the failed update reset the service
        AnylineUpdater.cancelUpdate();
    }

    @Test
    public void assetContextComesBackFromItsJson() {
        for (AssetContext original : new AssetContext[] {
                new AssetContext(context, "plugin", new Version(1, 2, 3), "stage"), new AssetContext(context, "plugin", "asset")}) {
            AssetContext restored = new AssetContext(context, original.toJSONObject());
            assertEquals(original.getAssetVersion(), restored.getAssetVersion());
            assertEquals(original.getAnylineVersion(), restored.getAnylineVersion());
        }
    }
}
