/*
 * Runs one of three actions on a swipeable fragment-stack activity, chosen by kind. Kind 0 pops
 * the top fragment, and kind 1 brings the fragment stack back in line with the pager's current
 * page after a swipe. Any other kind builds the pager adapter and installs it. The instance acts
 * as a no-argument function that returns Unit, or the new adapter for the setup kind. Any
 * exception, including checked reflection errors, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ir.elrira.whygoogle.activity.SwipableWhyGoogleActivity;
import ir.elrira.whygoogle.fragment.WhyGoogleFragment;

import java.lang.reflect.Field;

public final class FragmentPagerInitializer extends BaseLambda implements Function0 {
    public final int kind;

    public final SwipableWhyGoogleActivity activity;

    public FragmentPagerInitializer(SwipableWhyGoogleActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;

    }

    @Override
    public final Object invoke() {
        try {
            SwipableWhyGoogleActivity activity = this.activity;
            switch (kind) {
                case 0:
                    activity.pop();
                    return Unit.INSTANCE;
                case 1: {
                    // Stack size before trimming, which decides below whether pages were removed
                    // and how many to report.
                    int size3 = activity.getFragmentCount().intValue();
                    // When the pager shows a page two or more below the top and the top fragment
                    // refuses to be popped, the pager snaps back to the last page and the top
                    // fragment handles the back press instead.
                    if (activity.getFragmentHost().getCurrentItem() <= activity.getFragmentCount().intValue() - 2) {
                        WhyGoogleFragment topFragment = activity.getTopFragment();
                        if (topFragment != null && topFragment.getPreventFromPop()) {
                            activity.getFragmentHost().setCurrentItem(activity.getFragmentCount().intValue() - 1, true);
                            WhyGoogleFragment currentTop = activity.getTopFragment();
                            if (currentTop == null) {
                                return Unit.INSTANCE;
                            }
                            currentTop.onBackPressed();
                            return Unit.INSTANCE;
                        }
                    }
                    // Drops fragments from the end until the current page is the last one, so with
                    // 5 fragments and page 2 showing, two are removed and 3 are left.
                    while (activity.getFragmentHost().getCurrentItem() <= activity.getFragmentCount().intValue() - 2) {
                        CollectionUtils.removeLast(activity.getFragmentStack());
                    }
                    // With size3 of 5 and current page 2, a removal of 2 items starting at
                    // position 3 is reported. The stack's first fragment is then told it is
                    // visible again, and onTopFragmentChanged receives the stack's last fragment.
                    if (size3 >= 2 + activity.getFragmentHost().getCurrentItem()) {
                        activity.getWhyGoogleFragmentAdapter().notifyItemRangeRemoved(1 + activity.getFragmentHost().getCurrentItem(), (size3 - activity.getFragmentHost().getCurrentItem()) - 1);
                        WhyGoogleFragment first3 = (WhyGoogleFragment) CollectionUtils.first(activity.getFragmentStack());
                        if (first3 != null) {
                            first3.onFragmentVisible();
                        }
                        WhyGoogleFragment first4 = (WhyGoogleFragment) CollectionUtils.first(activity.getFragmentStack());
                        if (first4 != null) {
                            first4.onBackToFragment();
                        }
                        activity.onTopFragmentChanged((WhyGoogleFragment) CollectionUtils.last(activity.getFragmentStack()));
                    }
                    // Fires onEnterAnimationEnded only when the stack's first fragment differs
                    // from the one recorded last time, then records it so repeat calls do not fire
                    // again.
                    if (!Intrinsics.areEqual(activity.lastKnownFragment, CollectionUtils.first(activity.getFragmentStack()))) {
                        WhyGoogleFragment first5 = (WhyGoogleFragment) CollectionUtils.first(activity.getFragmentStack());
                        if (first5 != null) {
                            first5.onEnterAnimationEnded();
                        }
                        activity.lastKnownFragment = (WhyGoogleFragment) CollectionUtils.first(activity.getFragmentStack());
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // The offscreen limit of 3 keeps neighbouring pages retained, and a forced
                    // right-to-left layout rotates the whole pager 180 degrees.
                    SwipableWhyGoogleActivity.WhyGoogleFragmentAdapter adapter = activity.new WhyGoogleFragmentAdapter(activity.getForceRtl());
                    activity.getFragmentHost().setOffscreenPageLimit(3);
                    if (activity.getForceRtl()) {
                        activity.getFragmentHost().setRotation(180.0f);
                    }

                    // Reads the pager's minimum fling velocity and raises it thirtyfold.
                    Field f = ViewUtils.getRecyclerView(activity.getFragmentHost()).getClass().getSuperclass().getDeclaredField("mMinFlingVelocity");
                    f.setAccessible(true);
                    Object obj = f.get(ViewUtils.getRecyclerView(activity.getFragmentHost()));
                    Integer value = obj instanceof Integer ? (Integer) obj : null;
                    // If the field does not hold an Integer, 88 is used, giving 2640.
                    activity.defaultFling = (value == null ? 88 : value.intValue()) * 30;
                    // Mode 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll effect.
                    ViewUtils.getRecyclerView(activity.getFragmentHost()).setOverScrollMode(2);
                    RecyclerView recyclerView = ViewUtils.getRecyclerView(activity.getFragmentHost());
                    int fling = activity.defaultFling;
                    // Writes the raised value back into the same inherited field, and a failure
                    // here is only logged, so setup goes on with the existing threshold.
                    try {
                        Field flingField = recyclerView.getClass().getSuperclass().getDeclaredField("mMinFlingVelocity");
                        flingField.setAccessible(true);
                        flingField.get(recyclerView);
                        flingField.set(recyclerView, fling);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.getFragmentHost().setPageTransformer(activity.getPageTransformer());
                    activity.getFragmentHost().setAdapter(adapter);
                    return adapter;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
