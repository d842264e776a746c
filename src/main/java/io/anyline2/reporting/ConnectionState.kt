package io.anyline2.reporting

/**
 * Whether a network is there; stateValue is what the engine's monitoring is handed.
 */
enum class ConnectionState(val stateValue: Int) {
    /**
     * The engine gets 1 for On and 0 for Off; changing these values changes what it receives.
     */
    On(1),
    Off(0),
}
