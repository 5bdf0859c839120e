/*
 * Gives a SideSheetBehavior the geometry for one edge of the screen. Every method switches on
 * side: case 0 covers the left edge and any other value the right edge. This lets the behavior ask
 * one delegate for offsets, margins, drag direction and settle or hide decisions. The values are
 * computed from the behavior's fields J, K, L, M and N. getMinOffset and getMaxOffset bound the
 * range that computeOffsetRatio maps onto 0 to 1 for either side.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSideDelegate extends AnnotationVisitorHelper {
    public final SideSheetBehavior behavior;
    // 0 places the sheet at the left edge, any other value at the right edge.
    public final int side;
    
    public SideSheetSideDelegate(SideSheetBehavior sideSheetBehavior, int side) {
        super();
        this.side = side;
        this.behavior = sideSheetBehavior;
    }

	@Override
	public final float computeOffsetRatio(int offset) {
        switch (this.side) {
			case 0: {
				float minOffset = this.getMinOffset();
				// Float division, so a zero range gives Infinity or NaN instead of an exception.
				// Example: min -10, max 90, offset 40 gives 50/100 = 0.5.
				return (offset - minOffset) / (this.getMaxOffset() - minOffset);
			}
			default: {
				final float l = this.behavior.L;
				// Runs from 0 at L to 1 at the max offset. Example: L 1000, max 700, offset 850
				// gives 150/300 = 0.5.
				return (l - offset) / (l - this.getMaxOffset());
			}
		}
    }
    
    @Override
    public final int getDragDirection() {
        switch (this.side) {
			case 0: {
				return 1;
			}
			default: {
				return 0;
			}
		}
    }
    
    @Override
    public final int getEdgeMargin(final ViewGroup.MarginLayoutParams params) {
        switch (this.side) {
			case 0: {
				// Returns the same margin that getMarginForSide returns.
				return params.leftMargin;
			}
			default: {
				return params.rightMargin;
			}
		}
    }
    
    @Override
    public final int getExpandedOffset() {
        switch (this.side) {
			case 0: {
				return -this.behavior.K;
			}
			default: {
				return this.getMaxOffset();
			}
		}
    }
    
    @Override
    public final int getMarginForSide(final ViewGroup.MarginLayoutParams params) {
        switch (this.side) {
			case 0: {
				return params.leftMargin;
			}
			default: {
				return params.rightMargin;
			}
		}
    }
    
    @Override
    public final int getMaxOffset() {
        switch (this.side) {
			case 0: {
				final SideSheetBehavior behavior = this.behavior;
				// Clamped to at least 0. Example: M 300 and N 16 give 316. On the right, L 1000, K
				// 300 and N 16 give 684.
				return Math.max(0, behavior.M + behavior.N);
			}
			default: {
				final SideSheetBehavior behavior = this.behavior;
				return Math.max(0, behavior.L - behavior.K - behavior.N);
			}
		}
    }
    
    @Override
    public final int getMinOffset() {
        switch (this.side) {
			case 0: {
				final SideSheetBehavior behavior = this.behavior;
				return -behavior.K - behavior.N;
			}
			default: {
				return this.behavior.L;
			}
		}
    }
    
    @Override
    public final int getOffsetForView(final View view) {
        switch (this.side) {
			case 0: {
				return view.getRight() + this.behavior.N;
			}
			default: {
				return view.getLeft() - this.behavior.N;
			}
		}
    }
    
    @Override
    public final int getParentEdge(final CoordinatorLayout coordinatorLayout) {
        switch (this.side) {
			case 0: {
				return coordinatorLayout.getLeft();
			}
			default: {
				return coordinatorLayout.getRight();
			}
		}
    }
    
    @Override
    public final int getSettleOffset() {
        switch (this.side) {
			case 0: {
				return this.behavior.N;
			}
			default: {
				return this.behavior.L;
			}
		}
    }
    
    @Override
    public final boolean isHorizontalFling(final float xVelocity, final float yVelocity) {
        switch (this.side) {
			case 0: {
				// Both sides use the same test: horizontal speed must be greater than vertical
				// speed and greater than 500.
				return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500.0f;
			}
			default: {
				return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500.0f;
			}
		}
    }
    
    @Override
    public final boolean isOpeningVelocity(final float velocity) {
        switch (this.side) {
			case 0: {
				// On the left an opening velocity is positive, and on the right it is negative.
				return velocity > 0.0f;
			}
			default: {
				return velocity < 0.0f;
			}
		}
    }
    
    @Override
    public final boolean shouldHideView(final View view) {
        boolean result = false;
        switch (this.side) {
			case 0: {
				// Integer division. Example: min -316 and max 316 hide the sheet when its right
				// edge is below 316. On the right, max 684 and L 1000 hide it when its left edge
				// is past 842.
				if (view.getRight() < (this.getMaxOffset() - this.getMinOffset()) / 2) {
					result = true;
				}
				return result;
			}
			default: {
				final int left = view.getLeft();
				final SideSheetBehavior behavior = this.behavior;
				if (left > (this.getMaxOffset() + behavior.L) / 2) {
					result = true;
				}
				return result;
			}
		}
    }
    
    @Override
    public final boolean shouldSettleOpen(final View view, final float velocity) {
        boolean result = false;
        final SideSheetBehavior behavior = this.behavior;
        switch (this.side) {
			case 0: {
				// Projects the edge position by velocity times J and checks whether its magnitude
				// is greater than 0.5.
				if (Math.abs(view.getLeft() + velocity * behavior.J) > 0.5f) {
					result = true;
				}
				return result;
			}
			default: {
				if (Math.abs(view.getRight() + velocity * behavior.J) > 0.5f) {
					result = true;
				}
				return result;
			}
		}
    }
    
    @Override
    public final void setEdgeMargin(final ViewGroup.MarginLayoutParams params, final int leftMargin) {
        switch (this.side) {
			case 0: {
				params.leftMargin = leftMargin;
				break;
			}
			default: {
				// For the right side the value goes into rightMargin, although the parameter is
				// named leftMargin.
				params.rightMargin = leftMargin;
				break;
			}
		}
    }
    
    @Override
    public final void updateEdgeMargin(final ViewGroup.MarginLayoutParams params, final int offset, final int leftMargin) {
        final SideSheetBehavior behavior = this.behavior;
        switch (this.side) {
			case 0: {
				// When offset is greater than L, both branches leave params unchanged.
				if (offset <= behavior.L) {
					params.leftMargin = leftMargin;
					break;
				}
				break;
			}
			default: {
				if (offset <= behavior.L) {
					// Example: L 1000 and offset 700 give a right margin of 300.
					params.rightMargin = behavior.L - offset;
					break;
				}
				break;
			}
		}
    }
}
