/*
 * Reports a request as timed out when run, unless its result promise has already finished. Under a
 * lock object shared with other holders, it checks the promise. Only if the promise is unfinished
 * does it compute the elapsed time, record it with the owner, send "timeout" to the owner's
 * listener and logger, mark the request info failed, submit it, and complete the promise with
 * false.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.ads.internal.zzu;

public final class TimeoutRunnable
implements Runnable {
    public final RequestManager owner;
    public final Object lock;
    public final ResultPromise promise;
    public final String requestId;
    public final long startTime;
    public final AdRequestInfoBuilderApi request;

    public TimeoutRunnable(long startTime, Object lock, String requestId, ResultPromise promise, RequestManager owner, AdRequestInfoBuilderApi request) {
        this.owner = owner;
        this.lock = lock;
        this.promise = promise;
        this.requestId = requestId;
        this.startTime = startTime;
        this.request = request;
    }

    @Override
    public final void run() {
        RequestManager manager = this.owner;
        Object lockObject = this.lock;
        ResultPromise resultPromise = this.promise;
        String id = this.requestId;
        long start = this.startTime;
        AdRequestInfoBuilderApi info = this.request;
        // getClass on the owner throws NullPointerException when it is null, before the lock is
        // taken.
        manager.getClass();
        // Checking isDone and completing the promise inside one synchronized block keeps that pair
        // atomic for any other code that locks the same object.
        synchronized (lockObject) {
            // Only report a timeout if the request has not completed yet
            if (!resultPromise.future.isDone()) {
                ((DeviceClock) zzu.zzB()).getClass();
                // startTime must come from the same elapsedRealtime clock. For example, a start of
                // 120000 and a now of 125500 give 5500 ms, and the int cast truncates only past
                // roughly 24.8 days.
                long elapsed = SystemClock.elapsedRealtime() - start;
                manager.recordStatus(id, (int) elapsed, "Timeout.", false);
                manager.statusListener.onStatus(id, "timeout");
                manager.statusLogger.logStatus(id, "timeout");
                ResultSink sink = manager.resultSink;
                String timeoutStatus = "Timeout";
                info.setStatusMessage(timeoutStatus);
                info.setSuccessful(false);
                sink.submit(info.zzm());
                // The promise is completed with false only after the failed info has been
                // submitted to the sink.
                resultPromise.complete(false);
            }
            return;
        }
    }
}
