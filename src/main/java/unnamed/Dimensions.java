/*
 * Immutable width and height pair in which -1 marks an unset side, and UNSET has both sides at -1.
 * Equality compares both fields. hashCode rotates the width by 16 bits before XOR with the height,
 * so swapped pairs hash differently.
 */
package unnamed;

import androidx.core.util.Preconditions;

public final class Dimensions {
    public static final Dimensions UNSET = new Dimensions(-1, -1);
    public final int height;
    public final int width;

    static {
        new Dimensions(0, 0);
    }

    public Dimensions(int width, int height) {
        boolean heightValid = true;
        // Each side must be -1 or non-negative; for example, (-2, 5) fails checkArgument.
        boolean widthValid = width == -1 || width >= 0;
        if (height != -1 && height < 0) {
            heightValid = false;
        }
        Preconditions.checkArgument(heightValid && widthValid);
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Dimensions) {
            Dimensions dimensions = (Dimensions) obj;
            if (this.width == dimensions.width && this.height == dimensions.height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.width;
        // Example: 2x3 gives (2<<16)^3 = 131075, while 3x2 gives (3<<16)^2 = 196610.
        return this.height ^ ((i << 16) | (i >>> 16));
    }

    @Override
    public final String toString() {
        // Unset sides print as -1, so UNSET prints as -1x-1.
        return this.width + "x" + this.height;
    }
}
