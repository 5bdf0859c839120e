/*
 * A mutable box for one int that callers read and write directly.
 */
package unnamed;

public final class IntHolder2 {
    public int value;
}
