package io.anyline2.reporting

import io.anyline2.core.NetworkResult
import io.anyline2.core.NetworkStatus

/**
 * statusCode defaults to 0 when no HTTP response exists, as in the failure results built from
 * exceptions.
 */
class NetworkResultImplementation(
    override val status: NetworkStatus,
    override val data: ByteArray,
    override val statusCode: Int = 0,
) : NetworkResult(
    status = status,
    data = data,
    statusCode = statusCode
)
