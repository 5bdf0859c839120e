/*
 * Exception that carries a message and the Throwable that caused it.
 */
package unnamed

class WrappedException2(
    message: String,
    cause: Throwable
) : Exception(message, cause)
