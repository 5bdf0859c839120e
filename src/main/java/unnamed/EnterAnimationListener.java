/*
 * Keeps the fragment's UI locked while its enter animation plays, then unlocks it and tells the
 * fragment the animation has ended.
 */
package unnamed;

import android.view.animation.Animation;

import ir.elrira.whygoogle.fragment.WhyGoogleFragment;

public final class EnterAnimationListener implements Animation.AnimationListener {
   public final WhyGoogleFragment fragment;

   public EnterAnimationListener(WhyGoogleFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onAnimationStart(Animation animation) {
      this.fragment.lockUI();
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      // The unlock runs before the callback, so the fragment's end handler runs with the UI
      // already unlocked.
      this.fragment.unLockUI();
      this.fragment.onEnterAnimationEnded();
   }
}
