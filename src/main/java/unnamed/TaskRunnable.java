/*
 * Runs one of two actions on call, chosen by kind. Kinds 0, 1 and 2 all mark an AnimatorDelegate
 * target with callbackFired. Any other kind treats the target as an AnimatedDrawable and sets
 * fullyShown only when its animator's fraction is exactly 1.0. It invalidates targetDrawable only
 * when that flag actually changes, which avoids a redraw on every call.
 */
package unnamed;

public final class TaskRunnable implements Callback {
    public final int kind;
    public final Object target;

    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void call() {
        int i = this.kind;
        boolean fullyShown = true;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((AnimatorDelegate) obj).callbackFired = true;
                return;
            case 1:
                ((AnimatorDelegate) obj).callbackFired = true;
                return;
            case 2:
                ((AnimatorDelegate) obj).callbackFired = true;
                return;
            default:
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) obj;
                if (animatedDrawable.animator.getFraction() != 1.0f) {
                    fullyShown = false;
                }
                // Comparing with the stored flag means a fraction that stays below 1.0, such as
                // 0.5 and then 0.7, causes no invalidation.
                if (fullyShown != animatedDrawable.fullyShown) {
                    animatedDrawable.fullyShown = fullyShown;
                    animatedDrawable.targetDrawable.invalidateSelf();
                }
                return;
        }
    }
}
