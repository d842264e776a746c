package io.anyline2.reporting;

import org.jetbrains.annotations.NotNull;

/**
 * Listener hooks around a network client; onRequest may replace the outgoing request, so its
 * returned value, not the argument, is the one that is sent.
 */
public interface InterceptableNetworkListener {
    /*
    Called when a networkclient is created and registered
     */
    void onCreate(@NotNull InterceptableNetworkClient networkClient);

    /**
     * Called on every network interface request
     * @param request The request as sent to the server
     * @return The NetworkRequest that will actually be sent to the server
     */
    @NotNull
    NetworkRequest onRequest(@NotNull NetworkRequest request);

    /**
     * Called when a response got received from the server
     * @param response The server response
     */
    void onResponse(@NotNull NetworkResultImplementation response);
}
