package ir.elrira.ayannetworking.ayanModel

enum class FailureType {
    /**
     * The server rejected the user's token (bad or expired); the caller signs the user out.
     */
    LOGIN_REQUIRED,

    /**
     * The call was cancelled through AyanApi.cancelCalls before an answer came.
     */
    CANCELED,

    /**
     * No answer reached the device: no network, refused connection or timeout.
     */
    NO_INTERNET_CONNECTION,

    /**
     * The server answered with a code other than success, or with something that is not the
     * envelope.
     */
    SERVER_ERROR
}
