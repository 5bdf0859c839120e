/*
 * Runs one of eight suspendable blocks, chosen by variant, as a resumable state machine. create
 * copies the captured values into a fresh instance for a completion, invoke creates and starts
 * that copy, and invokeSuspend advances from label. Before any call that may return the suspended
 * marker, a branch saves the next label and the locals it still needs in first or second. A later
 * resume with the call's result then re-enters the same branch at the saved step. The blocks
 * produce a flow, watch a hub's state, queue an update, gather device info, bind a session
 * service, resolve a Uri, run OCR, or run a block under a state controller.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Messenger
import android.os.Process
import android.view.InputEvent
import com.google.firebase.sessions.SessionLifecycleService
import ir.elrira.hamrahads.internal.device.DeviceInfo
import ir.elrira.ocr_sdk.ui.OcrActivity
import ir.elrira.ocr_sdk.ui.OcrSdkBaseFragment
import ir.elrira.ocr_sdk.ui.OcrSdkOcrFragment
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger

/**
 * Registers with the suspend-lambda base as taking two arguments, so that invoke receives the
 * create argument and the completion.
 */
class LaunchedBlock : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    // Step at which the block resumes.
    @JvmField
    var label = 0

    // Selects which block this instance runs.
    @JvmField
    val variant: Int

    /**
     * Fixed at construction and passed unchanged to every copy made by create; each variant casts
     * it to its own type, such as a context holder, hub, function, Context or handler.
     */
    @JvmField
    val third: Any?

    @JvmField
    var second: Any? = null

    /**
     * Holds the create argument for variants 0, 1, 2 and 7, or a captured value for 4 to 6;
     * several variants later overwrite or clear it to carry a local across a suspension.
     */
    @JvmField
    var first: Any? = null

    /**
     * Used by variants 4 to 6, which carry three captured values from the start.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: CoroutineContinuation?, variant: Int) :
        super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Leaves first null so that create can fill it with the call's argument afterwards.
     */
    constructor(second: Any?, third: Any?, completion: CoroutineContinuation?, variant: Int) :
        super(2, completion) {
        this.variant = variant
        this.second = second
        this.third = third
    }

    /**
     * Builds variant 1 only, with the hub stored in third.
     */
    constructor(hub: EventHub, completion: CoroutineContinuation?) : super(2, completion) {
        this.variant = 1
        this.third = hub
    }

    /**
     * Returns a new instance, so the receiver's label and fields are never reused. Variants 0, 1,
     * 2 and 7 store value in first, variant 3 ignores it, and variants 4 to 6 copy the existing
     * first.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val captured = third
        when (variant) {
            0 -> {
                val block = LaunchedBlock(second, captured, completion, 0)
                block.first = value
                return block
            }

            1 -> {
                val block = LaunchedBlock(captured as EventHub, completion)
                block.first = value
                return block
            }

            2 -> {
                val block = LaunchedBlock(second, captured, completion, 2)
                block.first = value
                return block
            }

            3 -> return LaunchedBlock(second, captured, completion, 3)
            4 -> return LaunchedBlock(first, second, captured, completion, 4)
            5 -> return LaunchedBlock(first, second, captured, completion, 5)
            6 -> return LaunchedBlock(first, second, captured, completion, 6)
            else -> {
                // Any variant outside 0 to 6 lands here, so the copy is always built as variant 7.
                val block = LaunchedBlock(second, captured, completion, 7)
                block.first = value
                return block
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Starts the new copy with unit as its first result; the caller gets either the block's
        // value or the suspended marker.
        return (create(value, completion as CoroutineContinuation) as LaunchedBlock).invokeSuspend(UnitValue.INSTANCE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Default return value; branches replace it with the suspended marker, or with null on a
        // bad label.
        var unit: Any? = UnitValue.INSTANCE
        val captured = third
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var outcome: Any? = null
        when (variant) {
            0 -> {
                val scope = first as CoroutineScopeHolder?
                val state = label
                // A resume at label 1 only rethrows a failed result and then finishes; any other
                // nonzero label logs and returns null.
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.log("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = first.let { second as FlowCollector }
                    val holder = captured as ContextHolder
                    val context = holder.context
                    val capacity = holder.capacity
                    // A capacity of -3 is passed on as -2 and every other value is unchanged; for
                    // example, 64 stays 64.
                    val channelCapacity = if (capacity == -3) -2 else capacity
                    val overflow = holder.overflow
                    val block = ProduceBlock(holder, null, 0)
                    val channel = ChannelFactory.create(channelCapacity, overflow, 4)
                    // A null create argument makes this throw NullPointerException before any
                    // producer starts.
                    val combined = ContextUtils.combine(scope!!, context)
                    val producer = ProducerJob(combined, channel)
                    producer.start(StartMode.ATOMIC, producer, block)
                    // Cleared before suspending because the label 1 resume path no longer needs
                    // the scope.
                    first = null
                    label = 1
                    // Forwards everything the producer sends to the collector taken from second.
                    val emitted = FlowUtils.emitAll(collector, producer, true, this)
                    if (emitted === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            1 -> {
                val hub = captured as EventHub
                val state = label
                val current: HubState
                val collector: FlowCollector
                // Label 3 resumes after the final collect, and label 2 resumes after an emit,
                // restoring the collector and state from first and second. Any other value logs
                // and returns null.
                if (state != 0 && state != 1) {
                    if (state == 3) {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    if (state != 2) {
                        ErrorLog.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = second as EventPayload
                    collector = first as FlowCollector
                    ResultUtils.throwOnFailure(result)
                } else {
                    val loaded: Any?
                    if (state == 1) {
                        collector = first as FlowCollector
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    } else {
                        ResultUtils.throwOnFailure(result)
                        collector = first as FlowCollector
                        first = collector
                        label = 1
                        // Loads the hub's current state on the hub scope's context. The collector
                        // is kept in first so that a label 1 resume can pick it up.
                        loaded = WithContextHelper.withContext(hub.scope.currentContext(), HubBlock(hub, null, 2), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    // Only EventPayload is emitted. An uninitialized state logs and returns null,
                    // a failed state rethrows its error, and a final state ends with unit. Any
                    // other state type skips emitting and goes straight to building the update
                    // chain.
                    current = loaded as HubState
                    if (current is EventPayload) {
                        val value = current.value
                        first = collector
                        second = current
                        label = 2
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (current is UninitializedState) {
                            ErrorLog.log("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        if (current is FailedState) {
                            throw current.error
                        }
                        if (current is FinalState) {
                            return unit
                        }
                    }
                }
                // Builds the updates flow in stages: the state flow is chained with a load block,
                // mapped through StateBlock, then chained with a compare block seeded with the
                // state just handled. The result is wrapped and finally mapped with UpdateBlock.
                val stateFlow = hub.stateHolder.flow as StateFlowSource
                val loadBlock = HubBlock(hub, null, 0)
                val loadedFlow = ChainedFlow(loadBlock, 20, stateFlow)
                val stateBlock = StateBlock(2, null, 0)
                val mapped = MappedFlow(loadedFlow, 24, stateBlock)
                val compareBlock = CompareBlock(current, null, 1)
                val compared = ChainedFlow(mapped, 21, compareBlock)
                val wrapped = WrappedFlow(compared)
                val updateBlock = UpdateBlock(hub, null)
                val updates = MappedFlow(wrapped, 22, updateBlock)
                // Both fields are cleared because the label 3 resume path reads neither of them.
                first = null
                second = null
                label = 3
                // A cancelled collector ends the block by throwing its cause instead of
                // collecting.
                if (collector is CancelledCollector) {
                    throw collector.cause
                }
                val collected = updates.collect(collector, this)
                return if (collected !== suspended) unit else suspended
            }

            2 -> {
                // Queues an update request for the hub and waits for its answer. The request
                // carries the captured function, a fresh deferred, the hub's current state and the
                // caller's context.
                val hub = second as EventHub
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                        // On resume, the deferred's value becomes the block's result.
                        outcome = result
                    } else {
                        ErrorLog.log("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = first as CoroutineScopeHolder
                    val deferred = DeferredCoroutine(true)
                    val currentState = hub.stateHolder.current()
                    val function = captured as Function2<Any?, Any?, Any?>
                    val context = scope.currentContext()
                    val item = SourceItem(function, deferred, currentState, context)
                    val queue = hub.queue
                    val offered = (queue.channel as MessageChannel).offer(item)
                    // A closed queue throws its own cause, or a ChannelClosedException when it
                    // closed without one.
                    if (offered is ClosedResult) {
                        val cause = offered.cause
                        throw cause ?: ChannelClosedException("Channel was closed normally")
                    }
                    if (offered !is FailedResult) {
                        // The first pending item starts the consumer.
                        if (((queue.pending as AtomicCounter).count as AtomicInteger).getAndIncrement() == 0) {
                            // Later items only raise the count, so a QueueBlock is launched only
                            // when the count moves up from zero.
                            WithContextHelper.launch(queue.scope as CoroutineScopeHolder, null, QueueBlock(queue, null, 15), 3)
                        }
                        label = 1
                        val awaited = deferred.await(this)
                        outcome = if (awaited === suspended) suspended else awaited
                    } else {
                        ErrorLog.log("Check failed.")
                    }
                }
                // Stays null when the offer failed or the label was invalid.
                return outcome
            }

            3 -> {
                val state = label
                val callback: ValueCallback
                val info: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorLog.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The callback was moved into first before suspending, so a label 1 resume
                    // reads it from there rather than from second.
                    callback = first as ValueCallback
                    ResultUtils.throwOnFailure(result)
                    info = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    callback = second as ValueCallback
                    val deviceInfo = DeviceInfo()
                    val context = captured as Context
                    first = callback
                    label = 1
                    // Fills DeviceInfo from the captured Context; whether it returns at once or
                    // after a resume, the result reaches the callback.
                    info = deviceInfo.fillFields(context, this)
                    if (info === suspended) {
                        return suspended
                    }
                }
                callback.invoke(info)
                return unit
            }

            4 -> {
                val sessionConfig = first as SessionConfig
                val settings = sessionConfig.settings
                val state = label
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        ErrorLog.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    val loaded: Any?
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    } else {
                        ResultUtils.throwOnFailure(result)
                        val provider = MessageProvider.INSTANCE
                        label = 1
                        loaded = provider.load(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    // Settings are refreshed only when at least one loaded subscriber is active.
                    // An empty map, or no active entry, ends the block with unit and no binding.
                    val subscribers: Iterable<*> = (loaded as Map<*, *>).values
                    if (subscribers is Collection<*> && subscribers.isEmpty()) {
                        return unit
                    }
                    val iterator = subscribers.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            return unit
                        }
                        // The loop stops at the first active subscriber, so update runs at most
                        // once.
                        if ((iterator.next() as SubscriberEntry).subscriber.isActive()) {
                            label = 2
                            if (settings.update(this) === suspended) {
                                return suspended
                            }
                            break
                        }
                    }
                }
                // The local flag wins, then the remote flag, then true; for example, a null local
                // flag with a false remote flag gives false.
                val enabled = settings.localSource.enabled() ?: settings.remoteSource.enabled() ?: true
                if (enabled) {
                    val context = second as ExecutionContext
                    val binder = ServiceBinder()
                    binder.context = context
                    binder.queue = LinkedBlockingDeque(20)
                    binder.connection = LifecycleConnection(0, binder)
                    val sessionContext = captured as SessionContext
                    val handler = CallbackHandler(context)
                    val messenger = Messenger(handler)
                    val connection = binder.connection as LifecycleConnection
                    val appContext = sessionContext.context
                    val intent = Intent(appContext, SessionLifecycleService::class.java)
                    // The action is this process's pid as a string, and the package is limited to
                    // the app's own.
                    intent.setAction(Process.myPid().toString())
                    intent.putExtra("ClientCallbackMessenger", messenger)
                    intent.setPackage(appContext.packageName)
                    var bound = false
                    try {
                        // A SecurityException leaves bound false, so the cleanup below still runs.
                        bound = appContext.bindService(intent, connection, 65)
                    } catch (e: SecurityException) {
                    }
                    // Release the connection when binding was refused.
                    if (!bound) {
                        try {
                            // unbindService throws IllegalArgumentException for a connection it
                            // does not hold; that case is ignored.
                            appContext.unbindService(connection)
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                    // The binder is published even when binding failed. A start requested before
                    // it existed is sent now, once, and the flag is cleared.
                    MessageQueueOwner.binder = binder
                    if (MessageQueueOwner.pendingStart) {
                        MessageQueueOwner.pendingStart = false
                        binder.send(1)
                    }
                    val app = sessionConfig.app
                    val listener = ShutdownListener(19)
                    // verify runs before the listener is added to the app's listeners.
                    app.verify()
                    app.listeners.add(listener)
                }
                return unit
            }

            5 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.log("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val resolver = (first as UriSource).resolver
                    val uri = second as Uri?
                    val event = captured as InputEvent?
                    label = 1
                    // Resolves the captured event against the Uri; the resolver's return value is
                    // dropped, and the block yields unit.
                    if (resolver.resolve(uri, event, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            6 -> {
                val fragment: OcrSdkBaseFragment = first as OcrSdkOcrFragment
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.log("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val ocrActivity: OcrActivity = fragment.ocrActivity
                    val uri = second as Uri?
                    val firstValue = fragment.ocrActivity.ocrConfig.z ?: 3.0
                    val secondValue = fragment.ocrActivity.ocrConfig.A ?: 2.0
                    val handler = captured as OcrResultHandler
                    label = 1
                    val defaultDispatcher = DispatcherProvider.defaultDispatcher
                    // Runs OcrProcessBlock on the IO dispatcher with both values, the handler, the
                    // activity and the Uri. Its result is discarded, and the block yields unit.
                    val processed = WithContextHelper.withContext(
                        BackgroundDispatchers.io,
                        OcrProcessBlock(firstValue, null, handler, ocrActivity, uri, secondValue),
                        this
                    )
                    if (processed === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            else -> {
                // Runs the captured function on a SuspendingDispatcher under a StateController.
                // finish is called on every exit: after normal completion, when the first call
                // throws, and when the resume carries a failure.
                val state = label
                val controller: StateController
                val finished: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorLog.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    controller = first as StateController
                    finished = try {
                        ResultUtils.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        controller.finish()
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Requires a Job in the scope's context; without one, it logs and returns null
                    // before building any controller.
                    val parentJob = (first as CoroutineScopeHolder).currentContext().getElement(JobKeys.JOB) as ParentJob?
                    if (parentJob == null) {
                        ErrorLog.log("when[State] methods should have a parent job")
                        return null
                    }
                    val dispatcher = SuspendingDispatcher()
                    val tracker = second as ProgressTracker
                    val queue = dispatcher.queue
                    controller = StateController(tracker, queue, parentJob)
                    finished = try {
                        val function = captured as Function2<Any?, Any?, Any?>
                        // The controller is saved before suspending so that a label 1 resume can
                        // finish it.
                        first = controller
                        label = 1
                        WithContextHelper.withContext(dispatcher, function, this)
                    } catch (e: Throwable) {
                        controller.finish()
                        throw e
                    }
                    // When suspended, finish is deferred to the label 1 resume path.
                    if (finished === suspended) {
                        return suspended
                    }
                }
                controller.finish()
                // Returns the function's own result to the caller.
                return finished
            }
        }
    }
}
