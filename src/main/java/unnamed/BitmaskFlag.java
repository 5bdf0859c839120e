package unnamed;

public final class BitmaskFlag extends BitFlagField {

    /** Tells whether the bit at this field's position is set in the given value. */
    public final Boolean isFlagSet(int value) {
        return Boolean.valueOf((value & 1 << bit) != 0);
    }

    public BitmaskFlag(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
