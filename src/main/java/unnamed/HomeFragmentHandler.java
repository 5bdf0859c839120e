/*
 * Callback that feeds a HomeState to the fragment: type 0 sets up the header cards, and any other
 * type sets up the service list.
 */
package unnamed;

import ir.elrira.finesdetail.ui.homeFragment.presentation.HomeFragment;

public final class HomeFragmentHandler implements Function1 {
    public final HomeFragment fragment;
    public final int type;

    public HomeFragmentHandler(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts without checking, so an argument that is not a HomeState throws
        // ClassCastException.
        HomeState homeState = (HomeState) obj;
        switch (this.type) {
            case 0:
                return HomeFragment.setupHeaderCards(this.fragment, homeState);
            default:
                return HomeFragment.setupServiceList(this.fragment, homeState);
        }
    }
}
