/*
 * Owns the monitoring controller, its network implementation and a network state watcher as shared
 * mutable state. initialize sets them up in order, and reset tears them down and nulls them, which
 * stops ConnectionStateHandler from forwarding anything.
 */
package io.anyline2

import android.content.Context
import io.anyline2.core.MonitoringController
import io.anyline2.di.reporting.NetworkInterfaceProvider
import io.anyline2.reporting.ConnectionState
import io.anyline2.reporting.NetworkImplementation
import io.anyline2.reporting.NetworkStateWatcher

object MonitoringManager {
    internal var monitoringController: MonitoringController? = null
    private var networkImplementation: NetworkImplementation? = null
    private var networkStateWatcher: NetworkStateWatcher? = null

    fun initialize(context : Context) {
        networkImplementation = NetworkInterfaceProvider.provideNetworkInterface()
        val controller = MonitoringController.getInstance()
        controller.initialize(networkImplementation, false)
        monitoringController = controller
        // The watcher starts from ConnectionState.On. It reports changes through
        // ConnectionStateHandler, which reads monitoringController, so the controller is assigned
        // before this line.
        networkStateWatcher = NetworkStateWatcher(context, ConnectionStateHandler, ConnectionState.On)
    }

    fun reset() {
        networkStateWatcher?.reset()
        networkStateWatcher = null
        monitoringController?.reset()
        monitoringController = null
        networkImplementation = null
    }
}
