package ir.elrira.ayannetworking.api

/**
 * LOADING is sent when a request goes out; exactly one of the other two follows when it ends.
 */
enum class CallingState {
    LOADING,
    SUCCESSFUL,
    FAILED
}
