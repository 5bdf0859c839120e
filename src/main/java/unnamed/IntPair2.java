/*
 * Immutable pair of ints with value equality.
 */
package unnamed;

public class IntPair2 {
    public final int a;
    public final int b;

    public IntPair2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntPair2)) return false;
        IntPair2 other = (IntPair2) obj;
        return this.a == other.a && this.b == other.b;
    }

    @Override
    public final int hashCode() {
        // XOR hash: equal pairs hash alike, and swapped pairs such as (1,2) and (2,1) also
        // collide.
        return a ^ b;
    }

    @Override
    public final String toString() {
        // Renders as a(b), for example 3(7).
        return a + "(" + b + ")";
    }
}
