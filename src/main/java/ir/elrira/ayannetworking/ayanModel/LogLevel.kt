package ir.elrira.ayannetworking.ayanModel

/**
 * LOG_ALL writes each request and answer to logcat, pretty-printed; DO_NOT_LOG writes nothing.
 */
enum class LogLevel {
    DO_NOT_LOG,
    LOG_ALL
}
