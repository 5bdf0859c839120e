/*
 * Deferred scheduling of a repeating task on a DelegatingScheduler's scheduled executor. schedule
 * wraps the task and the given TypedHolder in a ScheduledTaskRunnable and submits it with the
 * stored initial delay, period and unit. kind picks the mode: 0 means fixed rate, timed from each
 * run's start; any other value means fixed delay, timed from each run's end.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTask implements ScheduledTaskFactory {
    public final int kind;
    public final DelegatingScheduler scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public PeriodicTask(DelegatingScheduler scheduler, Runnable task, long initialDelay, long period, TimeUnit unit, int kind) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(TypedHolder typedHolder) {
        int kind = this.kind;
        Runnable runnable = this.task;
        DelegatingScheduler scheduler = this.scheduler;
        switch (kind) {
            case 0:
                // The wrapper gets tag 0 here and tag 2 in the fixed-delay branch.
                return scheduler.scheduledExecutor.scheduleAtFixedRate(new ScheduledTaskRunnable(scheduler, runnable, typedHolder, 0), this.initialDelay, this.period, this.unit);
            default:
                return scheduler.scheduledExecutor.scheduleWithFixedDelay(new ScheduledTaskRunnable(scheduler, runnable, typedHolder, 2), this.initialDelay, this.period, this.unit);
        }
    }
}
