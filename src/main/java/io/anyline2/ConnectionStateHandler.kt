/*
 * Passes each new connection state value to the monitoring controller, and does nothing while that
 * controller is null.
 */
package io.anyline2

import io.anyline2.reporting.ConnectionState

internal object ConnectionStateHandler : (ConnectionState) -> Unit {
    override fun invoke(newConnectionState: ConnectionState) {
        MonitoringManager.monitoringController?.setConnectionState(newConnectionState.stateValue)
    }
}
