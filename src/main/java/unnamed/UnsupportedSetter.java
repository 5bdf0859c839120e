/*
 * Encoder whose set always throws the exception that ExceptionFactory.unexpected builds for the
 * given object; INSTANCE is the shared copy.
 */
package unnamed;

public final class UnsupportedSetter implements Encoder {
    public static final UnsupportedSetter INSTANCE = new UnsupportedSetter();

    static {
        FieldKeys.of("clsId");
    }

    @Override
    public final void set(Object obj, Object opt) {
        throw ExceptionFactory.unexpected(obj);
    }
}
