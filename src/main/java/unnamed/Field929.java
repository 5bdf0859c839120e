/*
 * Builds exponent and logarithm tables for multiplication modulo 929 and exposes one shared
 * instance. Elements are ints in 0..928.
 */
package unnamed;

// Arithmetic in the prime field GF(929) using exponent and logarithm tables.
public final class Field929 {
    public static final Field929 INSTANCE;

    static {
        Field929 instance = new Field929();
        INSTANCE = instance;
    }

    public final int[] expTable;
    public final int[] logTable;
    public final SupertypeMap zeroElement;
    public final SupertypeMap oneElement;

    public Field929() {
        this.expTable = new int[929];
        this.logTable = new int[929];
        // Successive powers of 3 fill expTable. logTable is only correct if 3 reaches every
        // nonzero value within indices 0..927; expTable[928] is then 1 again.
        int power = 1;
        for (int index = 0; index < 929; ++index) {
            this.expTable[index] = power;
            power = (power * 3) % 929;
        }
        // The loop stops at 927 so that the wrapped entry at 928 cannot overwrite logTable[1].
        // logTable[0] keeps its default of 0.
        for (int index = 0; index < 928; ++index) {
            this.logTable[this.expTable[index]] = index;
        }
        this.zeroElement = new SupertypeMap(this, new int[]{0});
        this.oneElement = new SupertypeMap(this, new int[]{1});
    }

    public final int add(int left, int right) {
        // Inputs are expected in 0..928; for example, add(900, 50) = 950 % 929 = 21.
        return (left + right) % 929;
    }

    public final int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        // Uses a^-1 = 3^(928 - log a); for value 1 the log is 0, the index is 928, and that entry
        // is 1.
        int exponent = 928 - this.logTable[value];
        return this.expTable[exponent];
    }

    public final int multiply(int left, int right) {
        if (left == 0 || right == 0) {
            return 0;
        }
        // Zero has no logarithm, hence the early return. Logs add modulo 928, so multiply(3, 3)
        // reads expTable[1 + 1] = 9.
        int logSum = (this.logTable[left] + this.logTable[right]) % 928;
        return this.expTable[logSum];
    }
}
