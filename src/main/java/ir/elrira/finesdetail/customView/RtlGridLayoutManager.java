/*
 * A GridLayoutManager that lays its grid out right to left whatever the device locale, so the
 * first span sits at the right edge. Every constructor passes its arguments straight to the
 * parent.
 */
package ir.elrira.finesDetail.customView;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.AttributeSet;

public class RtlGridLayoutManager extends GridLayoutManager {
    public RtlGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
    public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount,orientation,reverseLayout);
    }
    /**
     * RecyclerView uses this four-argument form when a layout manager is named in an XML layout.
     */
    public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Always lays the grid out right to left.
    @Override
    protected boolean isLayoutRTL() {
        return true;
    }
}
