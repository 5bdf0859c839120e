package ir.elrira.ayannetworking.ayanModel

/**
 * Where a failure comes from: REMOTE when the server answered, LOCAL when the device gave up first.
 */
enum class FailureRepository {
    REMOTE,
    LOCAL
}
