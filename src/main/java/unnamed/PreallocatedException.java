/*
 * Supplies an exception used for control flow. Unless stack traces are enabled, it is one shared
 * instance whose trace is replaced by NO_TRACE.
 */
package unnamed;

public final class PreallocatedException extends ControlFlowBase {
    public static final PreallocatedException PREALLOCATED = new PreallocatedException();

    static {
        PREALLOCATED.setStackTrace(ControlFlowBase.NO_TRACE);
    }

    public static PreallocatedException getInstance() {
        // The flag is checked on every call, so while traces are enabled each caller gets a fresh
        // instance with its own trace.
        if(ControlFlowBase.stackTraceEnabled) {
            return new PreallocatedException();
        }
        return PreallocatedException.PREALLOCATED;
    }

    public PreallocatedException() {
        super();
    }

    public PreallocatedException(Throwable cause) {
        super(cause);
    }
}
