/*
 * MessageException subtype carrying only a message, passed unchanged to the superclass.
 */
package unnamed;

public class MessageException2 extends MessageException {
    public MessageException2(String str) {
        super(str);
    }
}
