/*
 * Runs a callable as a FutureTask and, once it finishes, hands the outcome to the owning
 * ResultTask as a TaskResult. A normal result is passed on as is, and an ExecutionException or
 * InterruptedException is wrapped in a new TaskResult; a cancelled task reports nothing.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
    /**
     * Must be set before the task completes, and is cleared in finally so that at most one
     * delivery happens.
     */
    public ResultTask owner;

    public CallbackFutureTask(Callable callable) {
        super(callable);
    }

    @Override
    public final void done() {
        try {
            if(this.isCancelled()) {
                return;
            }
            try {
                TaskResult result = (TaskResult)this.get();
                this.owner.setResult(result);
            } catch(ExecutionException e) {
                TaskResult failure = new TaskResult(e);
                this.owner.setResult(failure);
            } catch(InterruptedException e) {
                TaskResult failure = new TaskResult(e);
                this.owner.setResult(failure);
            }
            return;
        } finally {
            this.owner = null;
        }
    }
}
