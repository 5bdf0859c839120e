/*
 * Holds listeners and runs queued events for them on the looper thread of a handler from the given
 * factory. queueEvent stores each event with a copy of the current listeners, and flushEvents runs
 * the stored events in order. A lock guards the released flag, since add skips the thread check.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet
{
    public final CopyOnWriteArraySet listeners;
    public final ArrayDeque queue;
    public final ListenerInvoker invoker;
    public final Object lock;
    /**
     * When true, queueEvent, flushEvents and release must run on the handler's looper thread.
     */
    public final boolean checkThread;
    public boolean released;
    public final MessagePool handler;
    public final ArrayDeque pendingQueue;
    public final HandlerFactory clock;
    
    public ListenerSet(final CopyOnWriteArraySet listeners, final Looper looper, final HandlerFactory clock, final ListenerInvoker invoker, final boolean checkThread) {
        this.clock = clock;
        this.listeners = listeners;
        this.invoker = invoker;
        this.lock = new Object();
        this.queue = new ArrayDeque();
        this.pendingQueue = new ArrayDeque();
        this.handler = clock.createHandler(looper, new MessageDispatcher(4, this));
        this.checkThread = checkThread;
    }
    
    public final void add(final Object listener) {
        synchronized (this.lock) {
            // Once release has run, add returns without adding, so a late listener never joins the
            // cleared set.
            if (this.released) {
                return;
            }
            this.listeners.add(new ListenerHolder(listener));
        }
    }
    
    public final void flushEvents() {
        this.assertThread();
        final ArrayDeque pendingQueue = this.pendingQueue;
        if (pendingQueue.isEmpty()) {
            return;
        }
        final MessagePool handler = this.handler;
        final Handler target = handler.handler;
        // Only one message 0 is posted at a time; if one is already waiting, this step is skipped.
        if (!target.hasMessages(0)) {
            final PooledMessage pooled = MessagePool.obtainPooled();
            final Message obtainMessage = target.obtainMessage(0);
            pooled.message = obtainMessage;
            obtainMessage.getClass();
            target.sendMessageAtFrontOfQueue(obtainMessage);
            pooled.message = null;
            MessagePool.recycle(pooled);
        }
        final ArrayDeque queue = this.queue;
        final boolean empty = queue.isEmpty();
        queue.addAll(pendingQueue);
        pendingQueue.clear();
        // Only the outermost call drains the queue; nested calls just append to it
        if (empty) {
            while (!queue.isEmpty()) {
                ((Runnable) queue.peekFirst()).run();
                // The event is removed only after it runs, so the queue stays non-empty and a
                // nested flushEvents appends to it instead of draining it.
                queue.removeFirst();
            }
        }
    }
    
    public final void queueEvent(final int eventId, final EventFunction event) {
        this.assertThread();
        // The event gets a copy of the listener set taken now, so later add calls do not change
        // the set it holds.
        this.pendingQueue.add(new EventNotification(new CopyOnWriteArraySet(this.listeners), eventId, event));
    }
    
    public final void release() {
        this.assertThread();
        synchronized (this.lock) {
            // Set under the same lock that add uses, so any add after this point returns without
            // adding.
            this.released = true;
        }
        final Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            final ListenerHolder listenerHolder = (ListenerHolder)iterator.next();
            final ListenerInvoker invoker = this.invoker;
            listenerHolder.released = true;
            // A holder with a pending value gets it delivered once, built from its builder, before
            // the set is cleared.
            if (listenerHolder.pending) {
                listenerHolder.pending = false;
                invoker.invoke(listenerHolder.listener, listenerHolder.builder.build());
            }
        }
        this.listeners.clear();
    }
    
    public final void assertThread() {
        if (!this.checkThread) {
            return;
        }
        // Passes to Checks.check whether the caller is on the handler's looper thread.
        Checks.check(Thread.currentThread() == this.handler.handler.getLooper().getThread());
    }
    
    /**
     * Starts with an empty set and with thread checks turned on.
     */
    public ListenerSet(final Looper looper, final HandlerFactory handlerFactory, final ListenerInvoker listenerInvoker) {
        this(new CopyOnWriteArraySet<ListenerHolder>(), looper, handlerFactory, listenerInvoker, true);
    }
}
