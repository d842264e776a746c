package io.anyline2;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Sends user-corrected scan values for a BLOB key to the trainer service.
 */
public interface CorrectedResultReporting {

    /**
     * Reports a corrected result for the scan identified by the given BLOB key.
     *
     * @param blobKey  the identifier of the BLOB that produced the scan result
     * @param correctedResult a collection of key value pairs representing the corrected result
     * @throws IllegalArgumentException when the BLOB key or the corrected result map is empty
     */
    void reportCorrectedResult(@NonNull String blobKey, @NonNull Map<String, String> correctedResult)
            throws IllegalArgumentException;

    /**
     * Factory class for injecting a reference of {@linkplain CorrectedResultReporting} into the
     * Anyline implementation.
     */
    class Factory {
        /**
         * Stays null until first use; setInstance can supply a replacement, for example in tests.
         */
        private static CorrectedResultReporting instance;

        public static CorrectedResultReporting getInstance() {
            // Lazy creation of the default implementation; this check is not synchronized.
            if (instance == null) {
                instance = new CorrectedResultReportingImpl();
            }

            return instance;
        }

        public static void setInstance(CorrectedResultReporting reporting) {
            instance = reporting;
        }
    }

    /**
     * Same contract as the two-argument form, with an API key passed to the trainer project
     * context.
     */
    void reportCorrectedResult(@NonNull String blobKey, @NonNull Map<String, String> correctedResult, String apiKey) throws IllegalArgumentException;
}
