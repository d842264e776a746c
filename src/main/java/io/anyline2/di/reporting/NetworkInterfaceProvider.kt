/*
 * Hands out new NetworkImplementation instances with debug logging off, either returned directly
 * or passed to a caller's block.
 */
package io.anyline2.di.reporting

import io.anyline2.reporting.NetworkImplementation

object NetworkInterfaceProvider {
    fun provideNetworkInterface() = NetworkImplementation().apply { debugLog = false }

    fun withNetworkInterface(block: (NetworkImplementation) -> Unit) {
        block(NetworkImplementation().apply {
            debugLog = false
        })
    }
}
