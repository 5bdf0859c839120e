/*
 * Subclass of NullPointerException with a no-argument constructor and a message constructor.
 */
package unnamed

class NullValueException : NullPointerException {
    constructor() : super()

    constructor(s: String) : super(s)
}
