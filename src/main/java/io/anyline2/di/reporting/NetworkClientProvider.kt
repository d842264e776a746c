/*
 * Declares how a network client is obtained, and keeps one shared provider for the whole process.
 */
package io.anyline2.di.reporting

import io.anyline2.reporting.NetworkClientInterface

interface NetworkClientProvider {
    fun provideNetworkClient(): NetworkClientInterface

    class Factory {
        companion object {
            private var provider: NetworkClientProvider? = null

            /**
             * The first read without a prior assignment creates and caches the default
             * implementation; an assignment replaces it for later reads.
             */
            var instance: NetworkClientProvider
                get() = provider ?: NetworkClientProviderImpl().also {
                    provider = it
                }
                set(networkClientProvider) {
                    provider = networkClientProvider
                }
        }
    }
}
