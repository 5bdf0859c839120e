/*
 * Exception type that carries only a message, handed to BaseStringException.
 */
package unnamed

class ErrorMessageException(
    message: String
) : BaseStringException(message)
