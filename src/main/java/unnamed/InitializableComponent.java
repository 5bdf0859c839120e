package unnamed;

/**
 * Enforces a life cycle on a component. Derived classes must call
 * {@link #initialize()} before using other methods and use
 * {@link #checkInitialized()} to catch use of uninitialized elements.
 */
public abstract class InitializableComponent extends HostedComponent {

    public boolean initialized;

    /**
     * Each instance built this way is counted in the host's createdComponents. The two-argument
     * constructor skips the count.
     */
    public InitializableComponent(ComponentHost componentHost) {
        super(componentHost);

        ((ComponentHost) host).createdComponents++;
    }

    /**
     * Checks that the component has been initialized.
     */
    public final void checkInitialized() {
        if (initialized) {
            return;
        }
        Checks.fail("Not initialized");
    }

    /**
     * Initializes the component. This should be called once before using the component.
     */
    public final void initialize() {
        // If onInitialize returns true, neither the flag nor the counter changes. checkInitialized
        // then keeps failing and initialize may be called again.
        if (!initialized) {
            if (!onInitialize()) {
                ((ComponentHost) host).initializedComponents.incrementAndGet();
                initialized = true;
            }
        } else {
            Checks.fail("Can't initialize twice");
        }
    }

    /**
     * Called from initialize(). When it returns false the component is marked
     * initialized right away.
     */
    public abstract boolean onInitialize();

    // Does not count this component in the host.
    public InitializableComponent(ComponentHost componentHost, int i) {
        super(componentHost);
    }
}
