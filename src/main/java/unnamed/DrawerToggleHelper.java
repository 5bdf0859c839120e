/*
 * Keeps a DrawerArrowDrawable and the home button's description in step with a DrawerLayout.
 * Drawer callbacks feed a progress between 0 and 1 into the one shared arrow and set the open or
 * close description when the drawer settles. syncIndicatorState reads the current state of the
 * START drawer, sets the matching progress and description, and installs the arrow as the home
 * icon.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerToggleHelper implements DrawerListener {
    public boolean hasSetIndicatorFlag = false;
    public final DrawerToggleDelegate delegate;
    public final DrawerLayout drawerLayout;
    public final int closeDescriptionRes;
    public final int openDescriptionRes;
    public final DrawerArrowDrawable arrowDrawable;

    public DrawerToggleHelper(Activity activity, DrawerLayout drawerLayout, int i, int i2) {
        DrawerToggleDelegate drawerToggleDelegate;
        // An activity that is a ContextHolder supplies its own delegate; any other activity is
        // wrapped in a TaggedHolder created with tag 2.
        if (activity instanceof ContextHolder) {
            drawerToggleDelegate = ((ContextHolder) activity).getDrawerToggleDelegate();
        } else {
            drawerToggleDelegate = new TaggedHolder(2, activity);
        }
        this.delegate = drawerToggleDelegate;
        this.drawerLayout = drawerLayout;
        this.closeDescriptionRes = i;
        this.openDescriptionRes = i2;
        this.arrowDrawable = new DrawerArrowDrawable(drawerToggleDelegate.getThemedContext());
        drawerToggleDelegate.getHomeIcon();
    }

    @Override
    public final void onDrawerOpened(View view) {
        setIndicatorPosition(1.0f);
        this.delegate.setHomeDescription(this.openDescriptionRes);
    }

    @Override
    public final void onDrawerClosed(View view) {
        setIndicatorPosition(0.0f);
        this.delegate.setHomeDescription(this.closeDescriptionRes);
    }

    @Override
    public final void onDrawerSlide(View view, float f) {
        // Clamps the slide offset into 0..1, so -0.2 becomes 0 and 1.3 becomes 1.
        setIndicatorPosition(Math.min(1.0f, Math.max(0.0f, f)));
    }

    /**
     * Mirroring changes only at the endpoints: exactly 1 turns it on and exactly 0 turns it off,
     * so mid-slide the arrow keeps the mirror state of the last end it reached. Only real changes
     * invalidate the drawable, so repeated equal values cause no redraw.
     */
    public final void setIndicatorPosition(float f) {
        DrawerArrowDrawable drawerArrowDrawable = this.arrowDrawable;
        if (f == 1.0f) {
            if (!drawerArrowDrawable.mVerticalMirror) {
                drawerArrowDrawable.mVerticalMirror = true;
                drawerArrowDrawable.invalidateSelf();
            }
        } else if (f == 0.0f && drawerArrowDrawable.mVerticalMirror) {
            drawerArrowDrawable.mVerticalMirror = false;
            drawerArrowDrawable.invalidateSelf();
        }
        if (drawerArrowDrawable.mProgress != f) {
            drawerArrowDrawable.mProgress = f;
            drawerArrowDrawable.invalidateSelf();
        }
    }

    public final void syncIndicatorState() {
        DrawerLayout drawerLayout = this.drawerLayout;
        boolean z = false;
        // 8388611 is Gravity.START
        View f = drawerLayout.f(8388611);
        // If f returns a view for START and l is true for it, the arrow goes to 1; otherwise,
        // including when no view is returned, it goes to 0.
        if (f != null ? DrawerLayout.l(f) : false) {
            setIndicatorPosition(1.0f);
        } else {
            setIndicatorPosition(0.0f);
        }
        View f2 = drawerLayout.f(8388611);
        if (f2 != null) {
            z = DrawerLayout.l(f2);
        }
        int i = z ? this.openDescriptionRes : this.closeDescriptionRes;
        if (!this.hasSetIndicatorFlag && !this.delegate.isHomeAsUpEnabled()) {
            this.hasSetIndicatorFlag = true;
        }
        this.delegate.setHomeIcon(this.arrowDrawable, i);
    }
}
