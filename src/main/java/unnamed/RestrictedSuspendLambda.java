/*
 * Base for suspend lambdas whose context is always the empty context. The constructor rejects any
 * continuation that carries a different context, while a null continuation passes.
 */
package unnamed;

public abstract class RestrictedSuspendLambda extends SuspendLambdaBase {
    public RestrictedSuspendLambda(Continuation continuation) {
        super(continuation);
        if (continuation != null && (continuation.getContext() != EmptyContext.INSTANCE)) {
            ErrorLog.logIllegalState("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final Sink getContext() {
        return EmptyContext.INSTANCE;
    }
}
