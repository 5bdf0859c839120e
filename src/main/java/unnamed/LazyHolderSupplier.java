package unnamed;

public final class LazyHolderSupplier implements Provider {
    public static final LazyHolderSupplier INSTANCE;

    static {
        LazyHolderSupplier lazyHolderSupplier = new LazyHolderSupplier();
        INSTANCE = lazyHolderSupplier;
    }

    public final LazyHolder lazyValue;

    public LazyHolderSupplier() {
        SuppliedValue sync = new SuppliedValue();
        this.lazyValue = new LazyHolder(sync);
    }

    @Override
    public final Object get() {
        return (SuppliedValue) this.lazyValue.value;
    }
}
