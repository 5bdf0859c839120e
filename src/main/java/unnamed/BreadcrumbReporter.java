/*
 * Sends text entries to a transport as timestamped records, or saves them in the local store when
 * breadcrumbs are switched off in the settings. reportAll sends each entry with type 2.
 * fetchAndReport first resolves each entry through a future, loading it through FlagsHelper when
 * the client flag is on and the entry is eligible. It then hands the result to an ElementReader
 * listener on the background executor.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzu;

import java.util.ArrayList;
import java.util.Iterator;

public final class BreadcrumbReporter {
    public final AppSettings appSettings;
    public final IdentityInfo deviceInfo;
    public final FlagsHelper flagsHelper;
    public final Logger logger;
    public final Store store;
    public final Transport transport;

    public BreadcrumbReporter(Transport transport, Store store, AppSettings appSettings, IdentityInfo identityInfo, FlagsHelper flagsHelper, Logger logger) {
        this.appSettings = appSettings;
        this.deviceInfo = identityInfo;
        this.transport = transport;
        this.store = store;
        this.flagsHelper = flagsHelper;
        this.logger = logger;
    }

    public final void reportAll(ArrayList arrayList) {
        Iterator<String> it = arrayList.iterator();
        while (it.hasNext()) {
            report(2, it.next());
        }
    }

    public final void report(int i, String str) {
        // Checked on every call, so a changed setting takes effect for the next entry without
        // rebuilding the reporter.
        if (!this.appSettings.breadcrumbsEnabled) {
            this.store.save(str, this.logger);
            return;
        }
        ((AdapterUtil) zzu.zzB()).getClass();
        io.sentry.android.core.internal.util.h hVar = new io.sentry.android.core.internal.util.h(i, System.currentTimeMillis(), this.deviceInfo.appId, str);
        Transport transport = this.transport;
        transport.getClass();
        transport.enqueue(new TransportTask(transport, 19, hVar));
    }

    public final void fetchAndReport(int i, ArrayList arrayList) {
        ResultFuture future;
        Iterator<String> it = arrayList.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (((Boolean) zzba.zzc().a(Flags.CLIENT_FLAG)).booleanValue() && FlagsHelper.isEligible(next)) {
                future = this.flagsHelper.load(next, zzay.zze());
            } else {
                future = CollectionUtils.immediate(next);
            }
            // Each entry gets its own future and listener, and this method returns without waiting
            // for any of them.
            future.addListener(new ListenerWrapper(future, 0, new ElementReader(i, 20, this)), ExecutorHolder.BACKGROUND);
        }
    }
}
