/*
 * Bridges the platform Animatable2 callback to an AndroidX Animatable2Compat callback by
 * forwarding each start and end event, drawable included, unchanged to the wrapped listener.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    /**
     * Receives every forwarded event; a null listener makes both callbacks throw.
     */
    public final Animatable2Compat.AnimationCallback listener;

    public AnimationCallbackAdapter(Animatable2Compat.AnimationCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onAnimationEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onAnimationStart(drawable);
    }
}
