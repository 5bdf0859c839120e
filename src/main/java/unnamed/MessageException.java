/*
 * Checked exception that carries only a message, with no cause attached.
 */
package unnamed;

class MessageException extends Exception {
    public MessageException(final String message) {
        super(message);
    }
}
