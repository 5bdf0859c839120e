/*
 * Open subclass of NodeBase that forwards only its message string.
 */
package unnamed

open class BaseStringException(message: String) : NodeBase(message)
