/*
 * Wraps a Runnable and runs it in a way chosen by kind. Kind 0 lowers thread priority first, kind
 * 1 logs exceptions, kind 2 runs the task directly, and any other kind resets priority before
 * running.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
  public final Runnable delegate;

  public final int kind;

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        // On Android, priority 10 is the background level, lower than the default level 0 used in
        // the last branch.
        android.os.Process.setThreadPriority(10);
        delegate.run();
        break;
      case 1:
        try {
          delegate.run();
        } catch (Exception e) {
          android.util.Log.e("Executor", String.valueOf(e));
          break;
        }
        break;
      case 2:
        delegate.run();
        break;
      default:
        android.os.Process.setThreadPriority(0);
        delegate.run();
        break;
    }

  }

  @Override
  public final String toString() {
    switch (this.kind) {
      case 2:
        // Kind 2 reports the delegate's string, so the wrapper shows up as its task.
        return delegate.toString();
      default:
        return super.toString();
    }
  }

  public PriorityRunnable(Runnable runnable, int i) {
    this.kind = i;
    this.delegate = runnable;
  }
}
