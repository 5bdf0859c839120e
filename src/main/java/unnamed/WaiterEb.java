/*
 * Wraps a Waiter and prints as "WaiterEB(...)" with the waiter's own string inside, or "null" when
 * the waiter is null.
 */
package unnamed;

public final class WaiterEb {
    public final Waiter waiter;

    public WaiterEb(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WaiterEB(");
        sb.append(this.waiter);
        sb.append(')');
        return sb.toString();
    }
}
