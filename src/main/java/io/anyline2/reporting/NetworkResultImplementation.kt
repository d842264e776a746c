/*
 * Concrete NetworkResult; statusCode is 0 when no HTTP code is available.
 */
package io.anyline2.reporting

import io.anyline2.core.NetworkResult
import io.anyline2.core.NetworkStatus

class NetworkResultImplementation(
    status: NetworkStatus,
    data: ByteArray,
    statusCode: Int = 0,
) : NetworkResult(status, data, statusCode)
