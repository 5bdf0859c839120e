/*
 * Final subclass of BaseStringException that passes its message straight through.
 */
package unnamed

class PlainStringException(message: String) : BaseStringException(message)
