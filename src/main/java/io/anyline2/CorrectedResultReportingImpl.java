/*
 * Checks a corrected scan result, then sends it to TrainerUtilAdapter together with the BLOB key
 * and a serialized project context. JsonParser turns the result map into a JSON string before it
 * is sent.
 */
package io.anyline2;

import androidx.annotation.NonNull;

import io.anyline2.di.context.ContextProvider;
import io.anyline2.legacy.trainer.AssetContext;
import io.anyline2.legacy.trainer.ProjectContext;

import java.util.Map;

import org.json.JSONObject;

public class CorrectedResultReportingImpl implements CorrectedResultReporting {

    @Override
    public void reportCorrectedResult(@NonNull String blobKey, @NonNull Map<String, String> correctedResult, String apiKey)
            throws IllegalArgumentException {

        // Both checks run before any context is built, so an empty key or map throws
        // IllegalArgumentException and nothing is sent. A null key fails here with
        // NullPointerException instead.
        if (blobKey.isEmpty()) {
            throw new IllegalArgumentException("BLOB key cannot be empty.");
        }

        if (correctedResult.isEmpty()) {
            throw new IllegalArgumentException("The corrected results cannot be empty");
        }

        // The API key goes inside the serialized context, not as a separate argument. It is null
        // when the call comes from the two-argument overload.
        AssetContext projectContext = new ProjectContext(ContextProvider.getInstance(), "-", null, apiKey);
        String trainerPayload = projectContext.toJSONObject().toString();
        JSONObject correctedResultJson = JsonParser.getInstance().createJSONFromMap(correctedResult);
        String correctedResultJsonString = correctedResultJson.toString();
        TrainerUtilAdapter.getInstance().reportCorrectedResult(trainerPayload, blobKey, correctedResultJsonString);
    }

    @Override
    public void reportCorrectedResult(@NonNull String blobKey, @NonNull Map<String, String> correctedResult)
            throws IllegalArgumentException {
        reportCorrectedResult(blobKey, correctedResult, null);
    }
}
