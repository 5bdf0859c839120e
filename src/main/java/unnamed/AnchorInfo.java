/*
 * Holds the anchor for one layout pass: a child position, a coordinate, and whether layout runs
 * from the end. assignCoordinate and assignFromView derive the coordinate through
 * orientationHelper, which must be set before either runs or they throw NullPointerException.
 * reset restores position -1 and coordinate Integer.MIN_VALUE.
 */
package unnamed;

import android.view.View;

/**
 * Keeps temporary anchor state while children are laid out.
 */
public final class AnchorInfo {
    public int coordinate;

    public boolean valid;

    public mp2 orientationHelper;

    public boolean layoutFromEnd;

    public int position;

    public AnchorInfo() {
        reset();
    }

    /**
     * Sets the coordinate to the end or the start edge, depending on layoutFromEnd.
     */
    public final void assignCoordinate() {
        coordinate = layoutFromEnd
                ? orientationHelper.g()
                : orientationHelper.k();
    }

    public final void assignFromView(View child, int position) {
        // Integer.MIN_VALUE in the helper's b field is treated as unset and gives a margin of 0,
        // which takes the simple branch.
        final int previousEndMargin = orientationHelper.b == Integer.MIN_VALUE
                ? 0
                : (orientationHelper.l() - orientationHelper.b);
        // With a non-negative margin the coordinate comes straight from the child: b(child) plus
        // the margin when laying out from the end, else e(child).
        if (previousEndMargin >= 0) {
            this.position = position;
            if (this.layoutFromEnd) {
                int childEnd = orientationHelper.b(child);
                this.coordinate = childEnd + previousEndMargin;
            } else {
                this.coordinate = orientationHelper.e(child);
            }
            return;
        }
        this.position = position;
        if (layoutFromEnd) {
            int maxChildEnd = orientationHelper.g()
                    - previousEndMargin - orientationHelper.b(child);
            // This works out to previousEndMargin + b(child); for example g()=1000, margin -20 and
            // b(child)=900 give maxChildEnd 120 and coordinate 880.
            this.coordinate = orientationHelper.g() - maxChildEnd;
            if (maxChildEnd > 0) {
                final int startOfChild = this.coordinate
                        - orientationHelper.c(child);
                final int startMargin = orientationHelper.k()
                        + Math.min(orientationHelper.e(child)
                        - orientationHelper.k(), 0);
                final int startOfMargin = startOfChild - startMargin;
                // Continuing, c(child)=950, k()=0 and e(child)=-50 give startOfChild -70,
                // startMargin -50 and startOfMargin -20, so the coordinate rises by min(120, 20)
                // to 900.
                if (startOfMargin < 0) this.coordinate += Math.min(maxChildEnd, -startOfMargin);
            }
        } else {
            int minChildStart = orientationHelper.e(child);
            final int endSpace = minChildStart
                    - orientationHelper.k();
            this.coordinate = minChildStart;
            if (endSpace > 0) {
                int maxChildEnd = minChildStart + orientationHelper
                        .c(child);
                int maxChildLimit = orientationHelper.g()
                        - previousEndMargin - orientationHelper.b(child);
                final int bottomSpace = orientationHelper.g()
                        - Math.min(0, maxChildLimit)
                        - maxChildEnd;
                // For example e(child)=100, k()=0, c(child)=950, g()=1000, margin -20 and
                // b(child)=900 give endSpace 100, limit 120 and bottomSpace -50, so the coordinate
                // drops by 50 to 50.
                if (bottomSpace < 0) this.coordinate -= Math.min(endSpace, -bottomSpace);
            }
        }
    }

    public final void reset() {
        position = -1;
        coordinate = Integer.MIN_VALUE;
        layoutFromEnd = false;
        valid = false;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{"
                + "mPosition=" + position
                + ", mCoordinate=" + coordinate
                + ", mLayoutFromEnd=" + layoutFromEnd
                + ", mValid=" + valid
                + "}";
    }
}
