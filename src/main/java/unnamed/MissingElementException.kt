/*
 * NoSuchElementException subtype that carries only the given message.
 */
package unnamed

import java.util.NoSuchElementException

public class MissingElementException(message: String) : NoSuchElementException(message)
