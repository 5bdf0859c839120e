/*
 * Singleton provider whose get returns the ConcreteProvider created with it, read from the value
 * of the LazyHolder that wraps that one instance.
 */
package unnamed;

public final class ProviderHolder implements Provider {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final LazyHolder provider;

    public ProviderHolder() {
        ConcreteProvider concreteProvider = new ConcreteProvider();
        provider = new LazyHolder(concreteProvider);
    }

    @Override
    public final Object get() {
        return (ConcreteProvider) provider.value;
    }
}
