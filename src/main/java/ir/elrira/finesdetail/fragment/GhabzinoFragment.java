/*
 * Base fragment for the app's screens. It gives subclasses a MainActivity accessor and wraps
 * fragment transition animations so the activity knows while one is running. isFullscreen defaults
 * to false, and subclasses override it.
 */
package ir.elrira.finesDetail.fragment;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import ir.elrira.finesDetail.activity.main.MainActivity;

public abstract class GhabzinoFragment extends BaseFragment {

    private void getSimpleScreenName() {
        String screenName = getClass().getSimpleName();
        if (screenName.contains("Fragment")) {
            screenName.replace("Fragment", "");
        }
    }

    @Override
    public MainActivity getMainActivity() {
        MainActivity mainActivity;

        // A host of another activity type makes the cast throw, and that case returns null, as
        // does a detached fragment. Callers must handle null.
        try {
            mainActivity = (MainActivity) getActivity();
        } catch (Exception ignored) {
            mainActivity = null;
        }
        return mainActivity;
    }

    // Tells the activity while a fragment transition animation is running.
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, final int nextAnim) {
        Animation anim = null;

        try {
            // A nextAnim of 0 means no animation, and loadAnimation throws for it. The catch below
            // then returns null, which leaves the framework's default behaviour.
            anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);

            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    try {
                        // The try covers getMainActivity returning null if the fragment detaches
                        // while the animation is running.
                        getMainActivity().setFragmentAnimating(true);
                    } catch (Exception ignored) {

                    }

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {

                        getMainActivity().setFragmentAnimating(false);
                    } catch (Exception ignored) {

                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } catch (Exception e) {

            e.printStackTrace();
        }


        return anim;
    }

    public boolean isFullscreen() {
        return false;
    }

    @Override
    public void updateTitle() {
        super.updateTitle();
        getSimpleScreenName();
    }
}
