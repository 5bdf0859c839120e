/*
 * Shared provider whose get() returns the InfoSource that the single INSTANCE wraps in a
 * LazyHolder when it is created.
 */
package unnamed;

public final class InfoProvider implements Provider {
    public static final InfoProvider INSTANCE = new InfoProvider();
    public final LazyHolder delegate;

    public InfoProvider() {
        InfoSource source = new InfoSource();
        this.delegate = new LazyHolder(source);
    }

    @Override
    public final Object get() {
        // Reads the holder's value field directly and casts it back to InfoSource.
        return (InfoSource) this.delegate.value;
    }
}
