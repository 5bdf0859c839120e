/*
 * Builds one of two values from the b field of an eu3 source, chosen by a type code fixed at
 * construction.
 */
package unnamed;

public final class DescriptorSupplier extends m02 implements aa1 {
    public final int type;
    public final eu3 source;

    public DescriptorSupplier(eu3 source, int type) {
        super(0);
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        eu3 source = this.source;
        // Type 0 passes the k and l results for the descriptor to z30.f0 as an array; any other
        // type passes only the j result to z30.g0.
        switch (type) {
            case 0: {
                xn0 descriptor = source.b;
                return z30.f0(new ep3[]{ViewFinder.k(descriptor), ViewFinder.l(descriptor)});
            }
            default:
                return z30.g0(ViewFinder.j(source.b));
        }
    }
}
