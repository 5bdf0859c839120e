/*
 * A timed view effect whose shouldAnimate ignores all its arguments and returns the inherited
 * animating flag.
 */
package unnamed;

import android.view.View;

public final class ViewTransitionFilter extends TimedViewEffect {
    @Override
    public final boolean shouldAnimate(float f, long l, EffectCache cache, View view) {
        return this.animating;
    }
}
