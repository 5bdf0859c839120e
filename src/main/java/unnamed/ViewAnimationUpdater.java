/*
 * Sets the owner's view alpha when mode is 0 and both scales otherwise, reading the animator's
 * current value on every update; mode and owner are fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies the animated value to the owner's view: as alpha in mode 0, as scale otherwise.
 */
public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final int mode;

  public final AnimationOwner owner;

  public ViewAnimationUpdater(AnimationOwner owner, int mode) {
    super();

    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    int mode = this.mode;
    ItemAnimationState state = owner;
    switch (mode) {
      case 0:
        // The animated value must be a Float, or the cast throws ClassCastException.
        float progress = (Float) valueAnimator.getAnimatedValue();
        state.view.setAlpha(progress);
        return;
      default:
        progress = (Float) valueAnimator.getAnimatedValue();
        View view = state.view;
        view.setScaleX(progress);
        view.setScaleY(progress);
    }
  }
}
