package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * Forwards the platform's Animatable2 callbacks to the listener, passing along the drawable that
 * started or ended.
 */
public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final DrawableAnimationListener listener;

    public AnimationCallbackAdapter(DrawableAnimationListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onStart(drawable);
    }
}
