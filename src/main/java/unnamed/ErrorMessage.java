package unnamed;

/**
 * Message type that hands its text unchanged to MessageBase and adds nothing else.
 */
public final class ErrorMessage extends MessageBase {
    public ErrorMessage(String str) {
        super(str);
    }
}
