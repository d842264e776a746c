package io.anyline2.reporting

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Signal when network is on or off. The information returned is based on the
 * android.permission.ACCESS_NETWORK_STATE permission being granted to the client
 * application. When not granted, it depends on the fallbackConnectionState. If you have made your choice to use it
 * or not based on a different mechanism you can pass null.
 *
 * @param context
 * @param onConnectionStateChange callback to notify if network became on/off
 * @param fallbackConnectionState to use when permission is not given
 */
class NetworkStateWatcher(
    context: Context,
    private val onConnectionStateChange: (state: ConnectionState) -> Unit,
    private val fallbackConnectionState: ConnectionState?
) : ConnectivityManager.NetworkCallback() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Stays null when the permission is missing or after reset; null routes notifications to the
     * fallback state instead of On/Off.
     */
    private var activeNetworks: ArrayList<String>? = null

    init {
        //build request
        val request = android.net.NetworkRequest
            .Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        //check permission
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            connectivityManager.registerNetworkCallback(request, this)
            // Created after registering, so a callback arriving before this line is not counted.
            activeNetworks = ArrayList()
        }
        // Reports once at construction: Off when permitted and no network is known yet, otherwise
        // the fallback; a null fallback reports nothing.
        notifyConnectionState()
    }

    private fun notifyConnectionState() {
        activeNetworks?.let { activeNetworks ->
            onConnectionStateChange(
                if (activeNetworks.isEmpty()) ConnectionState.Off
                else ConnectionState.On
            )
        } ?: fallbackConnectionState?.let { fallbackConnectionState ->
            onConnectionStateChange(fallbackConnectionState)
        }
    }

    /**
     * Without the permission the callback was never registered, so the unregister call here is
     * skipped.
     */
    fun reset() {
        if (activeNetworks != null) connectivityManager.unregisterNetworkCallback(this)
        activeNetworks?.clear()
        activeNetworks = null
    }


    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Networks are tracked by their string form; the state stays On until every one of them is
        // lost.
        activeNetworks?.add(network.toString())
        notifyConnectionState()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        activeNetworks?.remove(network.toString())
        notifyConnectionState()
    }
}
