/*
 * Suspend helpers that pass stored ads, preferences, messages and queued work on to their
 * consumers. Each stored-ad loader reads a zone's saved DTO through a new
 * PreferenceDataStoreHelper, then switches to the main dispatcher to display it. Other helpers
 * write or snapshot preference stores, turn an HTTP response into a network FetchResult, send
 * messages with a pending queue as fallback, and drain a channel under an atomic counter.
 */
package unnamed

import android.net.Uri
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import ir.elrira.hamrahads.ads.banner.BannerAdView
import ir.elrira.hamrahads.ads.interstitial.InterstitialAdView
import ir.elrira.hamrahads.ads.native_.NativeAdView
import ir.elrira.hamrahads.internal.dto.BannerAdDto
import ir.elrira.hamrahads.internal.dto.InterstitialAdDto
import ir.elrira.hamrahads.internal.dto.NativeAdDto
import ir.elrira.hamrahads.internal.storage.PreferenceDataStoreHelper
import java.io.IOException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// Reads the stored banner for the view's zone and shows it on the main thread.
suspend fun loadStoredBannerAd(
    context: AdContext,
    view: BannerAdView,
) {
    // A fresh helper is created per call from the application context.
    val helper = PreferenceDataStoreHelper(context.applicationContext)
    val dto: BannerAdDto? = helper.getPreferenceBannerCoroutine(view.zoneId)
    // The DTO is passed on even when null; the last argument is 1 here, 3 for interstitials and 4
    // for natives.
    withContext(
        Dispatchers.Main,
        AdDisplayBlock(dto, view, context, null, 1) as suspend CoroutineScope.() -> Unit,
    )
}

suspend fun dispatchItems(
    sink: ItemSink,
    list: List<*>,
) {
    defaultListDispatcher.dispatch(list, sink)
}

/**
 * The holder's value is read when the call starts and handed to block, whose result is returned.
 */
suspend fun invokeWithHeldValue(
    block: suspend (Any?) -> Any?,
    holder: ValueHolder,
): Any? = block(holder.value)

suspend fun feedEmitter(
    scope: EmitterScope,
    source: EmitterSource,
) {
    source.emitTo(scope)
}

fun reportProgress(
    listener: ProgressListener,
    progress: Int,
    message: String,
) {
    listener.onProgress(progress, message)
}

// Reads the stored interstitial for the view's zone and shows it on the main thread.
suspend fun loadStoredInterstitialAd(
    context: AdContext,
    view: InterstitialAdView,
) {
    val helper = PreferenceDataStoreHelper(context.applicationContext)
    val dto: InterstitialAdDto? = helper.getPreferenceInterstitialCoroutine(view.zoneId)
    withContext(
        Dispatchers.Main,
        AdDisplayBlock(dto, view, context, null, 3) as suspend CoroutineScope.() -> Unit,
    )
}

suspend fun runOnMainImmediate(
    owner: StateOwner,
    block: Function2<*, *, *>,
) {
    // The cast fails with ClassCastException for any StateOwner that is not a StateOwnerImpl.
    val state = (owner as StateOwnerImpl).state
    // Main.immediate runs the block without redispatching when already on the main thread.
    withContext(
        Dispatchers.Main.immediate,
        StateUpdateBlock(state, block, null, 7) as suspend CoroutineScope.() -> Unit,
    )
}

suspend fun handleUri(
    owner: UriHandlerOwner,
    uri: Uri,
) {
    owner.handler.handle(uri)
}

// Reads the stored native ad for the view's zone and shows it on the main thread.
suspend fun loadStoredNativeAd(
    context: AdContext,
    view: NativeAdView,
) {
    val helper = PreferenceDataStoreHelper(context.applicationContext)
    val dto: NativeAdDto? = helper.getPreferenceNativeCoroutine(view.zoneId)
    withContext(
        Dispatchers.Main,
        AdDisplayBlock(dto, view, context, null, 4) as suspend CoroutineScope.() -> Unit,
    )
}

suspend fun toFetchResult(
    response: HttpResponse,
    loader: NetworkLoader,
): FetchResult {
    // A missing body fails with IllegalStateException before anything is read.
    val body = response.body ?: error("body == null")
    val data = loader.readBody(body)
    // The MIME type is resolved from the loader's source together with the response Content-Type.
    val mimeType = NetworkLoader.resolveMimeType(loader.source, response.headers.contentType())
    return FetchResult(data, mimeType, LoadSource.NETWORK)
}

suspend fun editWithKey(
    helper: PreferenceDataStoreHelper,
    key: PreferenceKey,
) {
    editStore(helper.dataSource, PreferenceEditBlock(key, null, 10))
}

suspend fun executeRequest(
    executor: RequestExecutor,
    request: ExecutionRequest,
): Any? = executor.execute(request)

suspend fun storeValue(
    owner: StoreOwner,
    value: String,
) {
    // Only IOException from the edit is swallowed; other exceptions reach the caller.
    try {
        editStore(owner.store, ValueWriteBlock(value, null, 1))
    } catch (e: IOException) {
        e.toString()
    }
}

// Sends both messages only while at least one session is active; undeliverable ones are queued.
suspend fun flushMessages(
    sender: MessageSender,
    payload: ArrayList<*>,
) {
    val deque = sender.pendingMessages as LinkedBlockingDeque<Message>
    val sessions = SessionRegistry.sessions() as Map<*, *>
    // With no sessions, or none active, the function returns and the messages are neither sent nor
    // queued.
    if (sessions.isEmpty()) return
    if (sessions.values.none { (it as SessionInfo).state.isActive() }) return
    // Messages of types 2 and 1 are built from the same payload, nulls are dropped, and the rest
    // are sorted before sending.
    val messages =
        listOf(MessageSender.buildMessage(2, payload), MessageSender.buildMessage(1, payload))
            .filterNotNull()
            .sortedWith(SortingComparator(16))
    for (message in messages) {
        // The messenger is read again for each message.
        val messenger = sender.messenger as Messenger?
        if (messenger != null) {
            try {
                messenger.send(message)
            } catch (e: RemoteException) {
                // A failed send is queued, and continue skips the fallback offer below.
                deque.offer(message)
            }
            continue
        }
        // Without a messenger, each message goes to the pending queue.
        deque.offer(message)
    }
}

suspend fun refreshSnapshot(cache: PreferenceCache) {
    // first() suspends until the store yields its current preferences.
    val prefs = cache.dataStore.data.first()
    // The contents are copied into a LinkedHashMap, keeping their order, before being passed to
    // the cache.
    val snapshot = PreferenceSnapshot(LinkedHashMap(prefs.contents()), true)
    cache.update(snapshot)
}

// Consumes queued items until the pending counter drops to zero.
suspend fun drainQueue(queue: WorkQueue) {
    // Requires a positive counter; calling with zero throws IllegalStateException.
    check(((queue.counter as CounterHolder).count as AtomicInteger).get() > 0)
    // Each pass consumes one item and decrements the counter, so a count of 3 consumes three items
    // unless the count grows meanwhile.
    do {
        (queue.scope as CoroutineScope).coroutineContext.ensureActive()
        val consumer = queue.consumer
        // receive suspends until an item is available.
        val item = (queue.channel as ItemChannel).receive()
        consumer(item)
    } while (((queue.counter as CounterHolder).count as AtomicInteger).decrementAndGet() != 0)
}

suspend fun resolveRequest(
    holder: ResolverHolder,
    request: ResolveRequest,
): Any? = holder.delegate.resolve(request)

suspend fun forwardValue(
    collector: ValueCollector,
    value: Any?,
) {
    collector.emit(value)
}
