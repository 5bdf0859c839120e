package unnamed;

import java.util.concurrent.Executor;

/**
 * Holds an executor, a task queue and a callback.
 */
public final class ExecutorController {

  public final Executor executor;
  public final TaskQueue controller;
  public final Callback callback;

  public ExecutorController(Executor executor, Config mediaSourceList, Config windowsMediaId,
      Config clock, TaskQueue controller, Callback callback) {
    this.executor = executor;
    this.controller = controller;
    this.callback = callback;
  }

  /**
   * Enables or disables the queue's gate; the queue is reset when disabled.
   */
  public final void setActive(boolean isActive) {
    TaskQueue controller  = this.controller;
    // Holding the queue's lock makes the gate change and the reset one step for anyone
    // synchronizing on the same queue.
    synchronized (controller) {
      ((ThrottleGate) controller.gate).setEnabled(isActive);
      if (!isActive) {
        // Reset happens only on disable, after the gate change and under the same lock.
        controller.reset();
      }
    }
  }
}
