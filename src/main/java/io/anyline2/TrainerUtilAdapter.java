/*
 * Wraps the static TrainerUtil.reportCorrectedResult call in a shared instance that setInstance
 * can replace. The adapter passes along a NetworkImplementation taken from
 * NetworkInterfaceProvider and returns TrainerUtil's result unchanged.
 */
package io.anyline2;

import io.anyline2.core.TrainerUtil;
import io.anyline2.di.reporting.NetworkInterfaceProvider;
import io.anyline2.reporting.NetworkImplementation;

public class TrainerUtilAdapter {
    public static TrainerUtilAdapter instance;

    public static TrainerUtilAdapter getInstance() {
        if (instance == null) {
            instance = new TrainerUtilAdapter();
        }
        return instance;
    }

    public static void setInstance(TrainerUtilAdapter trainerUtilAdapterInstance) {
        instance = trainerUtilAdapterInstance;
    }

    /**
     * Set once per adapter when it is constructed, so every report from this adapter uses the same
     * network implementation.
     */
    private NetworkImplementation networkImplementation = NetworkInterfaceProvider.INSTANCE.provideNetworkInterface();

    public String reportCorrectedResult(String trainerContext, String blobKey, String correctedResultJSON) {
        return TrainerUtil.reportCorrectedResult(trainerContext, blobKey, correctedResultJSON, networkImplementation);
    }

}
