package io.anyline2.reporting;

import org.jetbrains.annotations.NotNull;

/**
 * Base for network transports; subclasses read timeout, start delay and debug flag through the
 * final getters, which are fixed at construction.
 */
public abstract class NetworkClientInterface {
    // The timeout that should be used for this communication
    private final long timeoutMills;

    // The delay that should be added to every request leaving via this NetworkClient
    private final long startDelayMills;

    private final boolean debugLog;

    /**
     * Values are stored as given; no range check is made, so zero or negative timeouts and delays
     * reach subclasses unchanged.
     */
    public NetworkClientInterface(long timeoutMills, long startDelayMills, boolean debugLog) {
        this.timeoutMills = timeoutMills;
        this.startDelayMills = startDelayMills;
        this.debugLog = debugLog;
    }

    protected final long getTimeoutMills() {
        return timeoutMills;
    }

    protected final long getStartDelayMills() {
        return startDelayMills;
    }

    protected final boolean getDebugLog() {
        return debugLog;
    }

    /**
     * Makes a request to the specified request url, with the specified headers and body
     *
     * @param request Network request information
     * @return NetworkResult
     */
    @NotNull
    public abstract NetworkResultImplementation makeRequest(@NotNull NetworkRequest request);
}
