/*
 * Records ad lifecycle timings into a shared ek5 tracker, so that later reporting can read when an
 * ad was requested, loaded, shown, clicked and returned from. Every callback that changes the
 * tracker holds its d monitor, so the fields k, g, h, i, j and the click list c are read and
 * written under one lock. The load callback sets k, and the show, click and return callbacks skip
 * their timing updates while k is still -1. Timings come from SystemClock.elapsedRealtime, which
 * counts milliseconds since boot, deep sleep included. Callbacks with empty bodies are accepted
 * and ignored.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzbvb;

public final class AdEventListener implements yu5, zza, nv5, qu5, gu5, qw5 {
    public final z20 clock;
    public final ek5 tracker;

    public AdEventListener(z20 clock, ek5 tracker) {
        this.clock = clock;
        this.tracker = tracker;
    }

    @Override
    public final void A(boolean z) {
    }

    /**
     * Passes this event to the tracker's b.e under the tracker lock and records no timing of its
     * own.
     */
    @Override
    public final void B0(s45 details) {
        ek5 tracker = this.tracker;
        synchronized (tracker.d) {
            tracker.b.e();
        }
    }

    /**
     * Passes this event to the tracker's b.d under the tracker lock and records no timing of its
     * own.
     */
    @Override
    public final void J1(s45 details) {
        ek5 tracker = this.tracker;
        synchronized (tracker.d) {
            tracker.b.d();
        }
    }

    /**
     * Overwrites h on every call once a load time exists, so h holds the latest occurrence rather
     * than the first.
     */
    @Override
    public final void W() {
        ek5 tracker = this.tracker;
        synchronized (tracker.d) {
            long j = tracker.k;
            if (j != -1) {
                ((wj0) tracker.a).getClass();
                tracker.h = SystemClock.elapsedRealtime();
            }
        }
    }

    /**
     * Stores the request time in j and hands the same timestamp to b.f, so the tracker field and
     * b's record match exactly.
     */
    public final void a(zzl request) {
        ek5 tracker = this.tracker;
        synchronized (tracker.d) {
            ((wj0) tracker.a).getClass();
            tracker.j = SystemClock.elapsedRealtime();
            tracker.b.f(request, tracker.j);
        }
    }

    @Override
    public final void a0(zzbvb reward) {
    }

    @Override
    public final void b0(boolean z) {
    }

    /**
     * Stamps the return time b on the most recent click only, and only once; a second call, or a
     * call with no clicks yet, changes nothing.
     */
    @Override
    public final void c() {
        ek5 tracker = this.tracker;
        synchronized (tracker.d) {
            if (tracker.k == -1) {
                return;
            }
            if (!tracker.c.isEmpty()) {
                dk5 last = (dk5) tracker.c.getLast();
                if (last.b == -1) {
                    ((wj0) last.c.a).getClass();
                    last.b = SystemClock.elapsedRealtime();
                    tracker.b.a(tracker);
                }
            }
        }
    }

    @Override
    public final void d(ei5 info, String str, String str2) {
    }

    @Override
    public final void m0(s45 details) {
    }

    @Override
    public final void onAdClicked() {
        ek5 tracker = this.tracker;
        synchronized (tracker.d) {
            if (tracker.k == -1) {
                return;
            }
            // Each click gets its own dk5 record holding its time in a; the records keep click
            // order in c, and i counts them.
            dk5 click = new dk5(tracker);
            ((wj0) tracker.a).getClass();
            click.a = SystemClock.elapsedRealtime();
            tracker.c.add(click);
            tracker.i++;
            tracker.b.b();
            tracker.b.a(tracker);
        }
    }

    /**
     * Reads the clock before taking the lock, then stores it as the load time k, which enables the
     * guarded timing updates in the other callbacks.
     */
    @Override
    public final void w0(me6 details) {
        z20 clock = this.clock;
        ek5 tracker = this.tracker;
        ((wj0) clock).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        synchronized (tracker.d) {
            tracker.k = elapsedRealtime;
            if (elapsedRealtime != -1) {
                tracker.b.a(tracker);
            }
        }
    }

    @Override
    public final void zzb() {
    }

    @Override
    public final void zzc() {
    }

    @Override
    public final void zze() {
    }

    @Override
    public final void zzf() {
    }

    @Override
    public final void zzh() {
    }

    /**
     * Keeps g at the first call after load; b.c runs on every call, including before any load.
     */
    @Override
    public final void zzr() {
        ek5 tracker = this.tracker;
        synchronized (tracker.d) {
            if (tracker.k != -1) {
                if (tracker.g == -1) {
                    ((wj0) tracker.a).getClass();
                    tracker.g = SystemClock.elapsedRealtime();
                    tracker.b.a(tracker);
                }
            }
            tracker.b.c();
        }
    }
}
