package unnamed;

final class MessageException extends Exception {
    public MessageException(final String message) {
        super(message);
    }
}
