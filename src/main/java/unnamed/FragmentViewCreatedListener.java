/*
 * Reacts to fragment view creation. Only when the created view belongs to the fragment instance
 * given at construction does it pass this listener to the manager's b0 and then have the host add
 * the view to the stored container. Views of other fragments are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public final class FragmentViewCreatedListener extends FragmentCallbacks {
    public final FragmentViewHost viewHost;
    public final androidx.fragment.app.l targetFragment;
    public final FrameLayout container;

    public FragmentViewCreatedListener(
            FragmentViewHost viewHost,
            androidx.fragment.app.l targetFragment,
            FrameLayout container
    ) {
        this.viewHost = viewHost;
        this.targetFragment = targetFragment;
        this.container = container;
    }

    @Override
    public final void onFragmentViewCreated(
            androidx.fragment.app.u fragmentManager,
            androidx.fragment.app.l fragment,
            View view,
            Bundle bundle
    ) {
        // The comparison is by identity, so an equal but different fragment instance does not
        // trigger it.
        if (fragment == this.targetFragment) {
            fragmentManager.b0(this);
            this.viewHost.addViewToContainer(view, this.container);
        }
    }
}
