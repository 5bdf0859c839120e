/*
 * Exposes the platform MeasurementManager as continuation-passing calls. Each public method hands
 * itself to a static Impl method. registerSource, registerTrigger and getMeasurementApiStatus
 * create a cancellable handle around the intercepted continuation, call the manager with a
 * SimpleExecutor and a ContinuationOutcomeReceiver for that handle, and return the handle's
 * result. registerSourceRequest instead starts a SuspendBlock undispatched in a ScopedCoroutine. A
 * COROUTINE_SUSPENDED result is passed up unchanged, so the caller waits for a later resume.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

public abstract class MeasurementClient {
    /**
     * Set once by the constructor and read through the client by the Impl methods.
     */
    public final MeasurementManager measurementManager;

    public MeasurementClient(MeasurementManager measurementManager) {
        // A null manager is rejected at construction with a NullPointerException, so the Impl
        // methods dereference it without checks.
        if (measurementManager == null) {
            throw null;
        }
        this.measurementManager = measurementManager;
    }

    public static Object deleteRegistrationsImpl(MeasurementClient client, RegistrationDeletionRequest request,
            SuspendContinuation<? super UnitValue> continuation) {
        new CancellableContinuationHandle(1, ContinuationUtils.intercepted(continuation)).initCancellability();
        MeasurementManager manager = client.measurementManager;
        throw null;
    }

    /**
     * Returns the handle's result directly: the status Integer when the manager has already
     * answered, or the suspension marker when it answers later.
     */
    public static Object getMeasurementApiStatusImpl(MeasurementClient client, SuspendContinuation<? super Integer> continuation) {
        CancellableContinuationHandle handle = new CancellableContinuationHandle(1, ContinuationUtils.intercepted(continuation));
        handle.initCancellability();
        client.measurementManager.getMeasurementApiStatus(new SimpleExecutor(1), new ContinuationOutcomeReceiver(handle));
        return handle.getResult();
    }

    public static Object registerSourceRequestImpl(MeasurementClient client, SourceRegistrationInput request,
            SuspendContinuation<? super UnitValue> continuation) {
        SuspendBlock block = new SuspendBlock(client, request, 8);
        // The scope shares the caller's continuation and context, and startUndispatched runs the
        // block at once on the current thread until it first suspends.
        ScopedCoroutine scope = new ScopedCoroutine(continuation, continuation.getContext());
        Object result = CoroutineStarter.startUndispatched(scope, scope, block);
        // A suspended block returns the marker so the caller waits; any finished result is
        // replaced by UnitValue.INSTANCE, since this call yields no value.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public static Object registerSourceImpl(MeasurementClient client, Uri uri, InputEvent event,
            SuspendContinuation<? super UnitValue> continuation) {
        // initCancellability runs before the manager receives the receiver, so the handle is
        // prepared before anything can resume it.
        CancellableContinuationHandle handle = new CancellableContinuationHandle(1, ContinuationUtils.intercepted(continuation));
        handle.initCancellability();
        client.measurementManager.registerSource(uri, event, new SimpleExecutor(1), new ContinuationOutcomeReceiver(handle));
        Object result = handle.getResult();
        // Same pattern as registerSourceRequestImpl: pass the marker up, otherwise report
        // completion with UnitValue.INSTANCE.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public static Object registerTriggerImpl(MeasurementClient client, Uri uri, SuspendContinuation<? super UnitValue> continuation) {
        CancellableContinuationHandle handle = new CancellableContinuationHandle(1, ContinuationUtils.intercepted(continuation));
        handle.initCancellability();
        // Like registerSource but without an input event.
        client.measurementManager.registerTrigger(uri, new SimpleExecutor(1), new ContinuationOutcomeReceiver(handle));
        Object result = handle.getResult();
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public static Object registerWebRequestImpl(MeasurementClient client, WebRegistrationInput request,
            SuspendContinuation<? super UnitValue> continuation) {
        new CancellableContinuationHandle(1, ContinuationUtils.intercepted(continuation)).initCancellability();
        MeasurementManager manager = client.measurementManager;
        throw null;
    }

    public static Object registerWebTriggerImpl(MeasurementClient client, WebTriggerInput request,
            SuspendContinuation<? super UnitValue> continuation) {
        new CancellableContinuationHandle(1, ContinuationUtils.intercepted(continuation)).initCancellability();
        MeasurementManager manager = client.measurementManager;
        throw null;
    }

    /**
     * The instance methods only forward to the static Impl methods with this as the client.
     */
    public Object deleteRegistrations(RegistrationDeletionRequest request, SuspendContinuation<? super UnitValue> continuation) {
        return deleteRegistrationsImpl(this, request, continuation);
    }

    public Object getMeasurementApiStatus(SuspendContinuation<? super Integer> continuation) {
        return getMeasurementApiStatusImpl(this, continuation);
    }

    public Object registerSourceRequest(SourceRegistrationInput request, SuspendContinuation<? super UnitValue> continuation) {
        return registerSourceRequestImpl(this, request, continuation);
    }

    public Object registerSource(Uri uri, InputEvent event, SuspendContinuation<? super UnitValue> continuation) {
        return registerSourceImpl(this, uri, event, continuation);
    }

    public Object registerTrigger(Uri uri, SuspendContinuation<? super UnitValue> continuation) {
        return registerTriggerImpl(this, uri, continuation);
    }

    public Object registerWebRequest(WebRegistrationInput request, SuspendContinuation<? super UnitValue> continuation) {
        return registerWebRequestImpl(this, request, continuation);
    }

    public Object registerWebTrigger(WebTriggerInput request, SuspendContinuation<? super UnitValue> continuation) {
        return registerWebTriggerImpl(this, request, continuation);
    }
}
