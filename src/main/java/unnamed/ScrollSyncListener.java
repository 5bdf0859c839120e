/*
 * List scroll listener that passes the list and its two stored views to ScrollIndicators.update on
 * every scroll callback; scroll-state changes are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

public final class ScrollSyncListener implements AbsListView.OnScrollListener {
    public final View firstView;
    public final View secondView;

    @Override
    public final void onScrollStateChanged(final AbsListView absListView, final int n) {
    }

    public ScrollSyncListener(final View firstView, final View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void onScroll(final AbsListView absListView, final int n, final int n2, final int n3) {
        // The first-visible, visible-count and total-count arguments are not passed on; update
        // receives only the list and the two views.
        ScrollIndicators.update(absListView, this.firstView, this.secondView);
    }
}
