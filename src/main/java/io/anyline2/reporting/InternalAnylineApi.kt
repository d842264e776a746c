package io.anyline2.reporting

/**
 * Marks the library's internal API, which apps are not to use.
 */
annotation class InternalAnylineApi
