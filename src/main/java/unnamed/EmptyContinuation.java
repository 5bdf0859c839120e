/*
 * Two shared Continuation instances told apart by kind. ALREADY_COMPLETED (kind 0) rejects
 * getContext and resumeWith with IllegalStateException and returns that message from toString.
 * EMPTY_CONTEXT_INSTANCE (kind 1) reports EmptyContext.INSTANCE as its context and ignores any
 * resume value.
 */
package unnamed;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation ALREADY_COMPLETED = new EmptyContinuation(0);
    public static final EmptyContinuation EMPTY_CONTEXT_INSTANCE = new EmptyContinuation(1);
    public final int kind;

    public EmptyContinuation(int i) {
        this.kind = i;
    }

    private final void ignore(Object obj) {
    }

    @Override // unnamed.Continuation
    public final Sink getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            // Any kind other than 0, not only 1, takes this branch.
            default:
                return EmptyContext.INSTANCE;
        }
    }

    @Override // unnamed.Continuation
    public final void resumeWith(Object obj) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
