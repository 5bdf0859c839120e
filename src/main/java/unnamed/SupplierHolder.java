/*
 * A shared singleton whose constructor creates one SuppliedValue and wraps it in a LazyHolder; get
 * returns lazy.value cast back to SuppliedValue.
 */
package unnamed;

public final class SupplierHolder implements InstanceProvider {

    public static final SupplierHolder INSTANCE = new SupplierHolder();
    public final LazyHolder lazy;

    public SupplierHolder() {
        SuppliedValue supplier = new SuppliedValue();
        this.lazy = new LazyHolder(supplier);
    }

    @Override
    public final SuppliedValue get() {
        return (SuppliedValue) this.lazy.value;
    }
}
