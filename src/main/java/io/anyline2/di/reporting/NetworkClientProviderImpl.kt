/*
 * Supplies a network client: the injected one if it has been set, otherwise an OkHttp client built
 * with default settings.
 */
package io.anyline2.di.reporting

import io.anyline2.reporting.NetworkClientInterface
import io.anyline2.reporting.NetworkImplementation
import io.anyline2.reporting.OkHttpNetworkClient

internal class NetworkClientProviderImpl: NetworkClientProvider {

    private var networkClient: NetworkClientInterface? = null

    internal fun setInstance(networkClient: NetworkClientInterface){
         this.networkClient = networkClient
    }

    /**
     * Without an injected client, each call builds a new OkHttpNetworkClient, because the default
     * is not cached; callers therefore get separate instances.
     */
    override fun provideNetworkClient() = networkClient
        ?: OkHttpNetworkClient(
            NetworkImplementation.defaultTimeoutMills,
            NetworkImplementation.defaultStartDelayMills,
            NetworkImplementation.defaultDebugLog
        )
}
