/*
 * Holds pending start and end states, progress and velocity for a MotionLayout, and pushes them
 * onto it in apply. NaN marks an unset progress or velocity, and -1 marks an unset state. apply
 * handles the states first, then either the progress alone or the progress with the velocity. The
 * velocity case is parked in the layout's own MotionLayoutState when the layout is not attached to
 * a window.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionLayoutState {
    public int endState;
    public final MotionLayout layout;
    public float progress;
    public int startState;
    public float velocity;

    public MotionLayoutState(MotionLayout motionLayout) {
        this.layout = motionLayout;
        float fNaN = Float.NaN;
        this.progress = fNaN;
        this.velocity = fNaN;
        this.startState = -1;
        this.endState = -1;
    }

    public final void apply() {
        int i = this.startState;
        MotionLayout motionLayout = this.layout;
        if (i != -1 || this.endState != -1) {
            int i2 = this.endState;
            // When only one state is set, the matching single-argument method runs; with both set,
            // x receives both.
            if (i == -1) {
                motionLayout.A(i2);
            } else if (i2 == -1) {
                motionLayout.w(i);
            } else {
                motionLayout.x(i, i2);
            }
            motionLayout.setState(TransitionState.SETUP);
        }
        boolean noVelocity = Float.isNaN(this.velocity);
        float f = this.progress;
        if (noVelocity) {
            if (Float.isNaN(f)) {
                return;
            }
            motionLayout.setProgress(this.progress);
            return;
        }
        float velocity = this.velocity;
        if (!motionLayout.isAttachedToWindow()) {
            // Not attached yet: keep the values on the layout for a later apply
            MotionLayoutState state = motionLayout.M0;
            if (state == null) {
                state = new MotionLayoutState(motionLayout);
                motionLayout.M0 = state;
            }
            state.progress = f;
            state.velocity = velocity;
        } else {
            motionLayout.setProgress(f);
            motionLayout.setState(TransitionState.MOVING);
            motionLayout.S = velocity;
            float f2 = 1.0f;
            // The value passed to o follows the velocity's sign, or with zero velocity the nearer
            // end. For example, velocity 0 with progress 0.7 passes 1.0, while progress of exactly
            // 0 or 1 passes nothing.
            if (velocity != 0.0f) {
                motionLayout.o(!(velocity > 0.0f) ? 0.0f : f2);
            } else if (f != 0.0f && f != 1.0f) {
                motionLayout.o(!(f > 0.5f) ? 0.0f : f2);
            }
        }
        this.progress = Float.NaN;
        this.velocity = Float.NaN;
        this.startState = -1;
        this.endState = -1;
    }
}
