package ir.elrira.finesDetail.navigation;

import androidx.fragment.app.Fragment;

/**
 * A screen for MainActivity.startFragment, and whether back returns to the screen before it.
 */
public class FragmentRequest {
    private Fragment fragment;
    private boolean addToBackStack;

    public FragmentRequest(Fragment fragment, boolean addToBackStack) {
        this.fragment = fragment;
        this.addToBackStack = addToBackStack;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public boolean isAddToBackStack() {
        return addToBackStack;
    }
}
