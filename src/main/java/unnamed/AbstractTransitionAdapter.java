package unnamed;

/**
 * A {@link TransitionListener} with empty default methods; {@code enter} forwards to
 * {@code onEnter} and {@code exit} forwards to {@code onExit}.
 */
public abstract class AbstractTransitionAdapter implements TransitionListener {
    @Override
    public void onReset() {
    }

    @Override
    public void onCancel() {
    }

    /**
     * enter and exit are final; subclasses react by overriding onEnter and onExit instead.
     */
    @Override
    public final void enter(Transition transition) {
        onEnter(transition);
    }

    @Override
    public final void exit(Transition transition) {
        onExit(transition);
    }

    @Override
    public void onEnter(Transition transition) {
    }

    @Override
    public void onUpdate(Transition transition) {
    }
}
