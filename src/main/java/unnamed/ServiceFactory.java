/*
 * Builds one dependency per create() call, choosing what to build from the variant fixed at
 * construction. The single DependencyProvider is either read with get() and cast to the expected
 * type, or cast itself to a source interface such as ContextSource, SpecProvider, ParcelSource or
 * ReProvider. Most variants pair that value with the shared SchedulerHolder.scheduler, which is
 * passed to AppUtils.checkProvidesNotNull before use. Variant 9 delegates to createClient.
 * Variants 24 to 26 build timed futures whose settings come from zzba.zzc().a lookups.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzu;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements Provider {

    /**
     * Values 0 to 28 have their own cases in create(); any other value, including a negative one,
     * falls to the default branch.
     */
    public final int variant;

    /**
     * This provider must implement the interface, or return the type, that the chosen variant
     * casts to; otherwise create() throws ClassCastException.
     */
    public final DependencyProvider provider;


    public ServiceFactory(DependencyProvider dependencyProvider, int i) {

        this.variant = i;
        this.provider = dependencyProvider;
    }

    /**
     * Sets flags to 1 on a new ClientHolder, creates a ClientImpl on the Looper returned by
     * zzu.zzt().zzb(), and returns the holder.
     */
    public ClientHolder createClient() {

        Context context = ((ContextSource) this.provider).getContext();
        ClientHolder clientHolder = new ClientHolder();
        clientHolder.flags = 1;
        Looper looper = zzu.zzt().zzb();

        // The holder is given as both of the last two constructor arguments and afterwards stores
        // the client, so the holder and the client refer to each other.
        ClientImpl clientImpl = new ClientImpl(context, looper, clientHolder, clientHolder);
        clientHolder.client = clientImpl;
        return clientHolder;
    }

    @Override
    public final Object create() {
        int i = this.variant;
        DependencyProvider dependencyProvider = this.provider;
        switch (i) {
            case 0: {
                // Variants 0 to 5 follow the same steps: the provider's value is read as a
                // ServiceConfig and combined with the scheduler into a Set, and that Set is also
                // passed to checkProvidesNotNull before being returned.
                ServiceConfig serviceConfig = (ServiceConfig) dependencyProvider.get();
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                Set set = SetFactory.createSet(serviceConfig, SchedulerHolder.scheduler);
                AppUtils.checkProvidesNotNull(set);
                return set;
            }
            case 1: {
                ServiceConfig serviceConfig = (ServiceConfig) dependencyProvider.get();
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                Set set = SetFactory.createSet(serviceConfig, SchedulerHolder.scheduler);
                AppUtils.checkProvidesNotNull(set);
                return set;
            }
            case 2: {
                ServiceConfig serviceConfig = (ServiceConfig) dependencyProvider.get();
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                Set set = SetFactory.createSet(serviceConfig, SchedulerHolder.scheduler);
                AppUtils.checkProvidesNotNull(set);
                return set;
            }
            case 3: {
                ServiceConfig serviceConfig = (ServiceConfig) dependencyProvider.get();
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                Set set = SetFactory.createSet(serviceConfig, SchedulerHolder.scheduler);
                AppUtils.checkProvidesNotNull(set);
                return set;
            }
            case 4: {
                ServiceConfig serviceConfig = (ServiceConfig) dependencyProvider.get();
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                Set set = SetFactory.createSet(serviceConfig, SchedulerHolder.scheduler);
                AppUtils.checkProvidesNotNull(set);
                return set;
            }
            case 5: {
                ServiceConfig serviceConfig = (ServiceConfig) dependencyProvider.get();
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                Set set = SetFactory.createSet(serviceConfig, SchedulerHolder.scheduler);
                AppUtils.checkProvidesNotNull(set);
                return set;
            }
            case 6: {
                // Variants 6 and 7 wrap an ItemConfig, and variant 11 wraps an ItemSource, in a
                // DecoratedProvider together with the scheduler.
                ItemConfig itemConfig = (ItemConfig) dependencyProvider.get();
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                return new DecoratedProvider(itemConfig, SchedulerHolder.scheduler);
            }
            case 7: {
                ItemConfig itemConfig = (ItemConfig) dependencyProvider.get();
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                return new DecoratedProvider(itemConfig, SchedulerHolder.scheduler);
            }
            case 8: {
                // Here the provider itself supplies the Context; its get() is not called.
                Context context = ((ContextSource) dependencyProvider).getContext();
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                return new ContextBinding(context, SchedulerHolder.scheduler, 1);
            }
            case 9:
                return createClient();
            case 10: {
                // The SpecProvider's value is wrapped with the fixed tag 9.
                TypeContextHolder typeContextHolder = ((SpecProvider) dependencyProvider).get();
                return new VariantWrapper(9, typeContextHolder);
            }
            case 11: {
                ItemSource itemSource = (ItemSource) dependencyProvider.get();
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                return new DecoratedProvider(itemSource, SchedulerHolder.scheduler);
            }
            case 12:
                // Variants 12, 13, 14 and 17 need only the Context and take no scheduler.
                return new LocalStore(((ContextSource) dependencyProvider).getContext());
            case 13:
                return new StoreHolder(((ContextSource) dependencyProvider).getContext());
            case 14:
                return new Registry(((ContextSource) dependencyProvider).getContext(), 6);
            case 15:
                return new Adapter((Settings) dependencyProvider.get());
            case 16:
                return new ConfigHolder((Config) dependencyProvider.get());
            case 17:
                return new ServiceBinder(0, ((ContextSource) dependencyProvider).getContext());
            case 18:
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                // ScopedProvider's last argument differs by variant: 0 here, 1 for 21 and 4 for
                // 28. Variant 27 passes the Context first and uses 3.
                return new ScopedProvider(SchedulerHolder.scheduler, ((ContextSource) dependencyProvider).getContext(), 0);
            case 19:
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                // Variant 19 takes the provider's Param value, and variant 20 uses the
                // two-argument constructor with the VersionInfoParcel instead.
                return new ParamProvider(SchedulerHolder.scheduler, 1, (Param) dependencyProvider.get());
            case 20: {
                VersionInfoParcel parcel = ((ParcelSource) dependencyProvider).getParcel();
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                return new ParamProvider(parcel, SchedulerHolder.scheduler);
            }
            case 21:
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                return new ScopedProvider(SchedulerHolder.scheduler, ((ContextSource) dependencyProvider).getContext(), 1);
            case 22:
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                // ServiceBinder's first argument differs by variant: 0 with a Context (17), 2 with
                // getRe() (22) and 3 with an IdHolder (23).
                return new ServiceBinder(2, ((ReProvider) dependencyProvider).getRe());
            case 23:
                return new ServiceBinder(3, (IdHolder) dependencyProvider.get());
            case 24: {
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                // The second BackoffPolicy argument is 0 here, 2 for variant 25 and 3 for variant
                // 26.
                BackoffPolicy backoffPolicy = new BackoffPolicy(SchedulerHolder.scheduler, 0);
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) dependencyProvider.get();
                FutureFactory future;
                // If the Boolean stored under TIMEOUT_KEY is true, a TimeoutFuture is wrapped in a
                // TimedFuture; otherwise the shared EmptyFutures.NULL_FUTURE is returned. A null
                // from either lookup throws NullPointerException when it is unboxed.
                if (((Boolean) zzba.zzc().a(Flags.TIMEOUT_KEY)).booleanValue()) {
                    // The RETRY_KEY Integer is unboxed and widened to long, so 5 becomes 5L. The
                    // executor comes from the provider's get().
                    TimeoutFuture timeoutFuture = new TimeoutFuture(backoffPolicy, (long) ((Integer) zzba.zzc().a(Flags.RETRY_KEY)).intValue(), scheduledExecutorService);
                    int defaultId = FutureFactory.DEFAULT_ID;
                    future = new TimedFuture(timeoutFuture);
                } else {
                    int defaultId = FutureFactory.DEFAULT_ID;
                    future = EmptyFutures.NULL_FUTURE;
                }
                AppUtils.checkProvidesNotNull(future);
                return future;
            }
            case 25: {
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                BackoffPolicy backoffPolicy2 = new BackoffPolicy(SchedulerHolder.scheduler, 2);
                ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) dependencyProvider.get();
                // Variants 25 and 26 build a TimeoutFuture without any Boolean check. Their
                // lengths come from INTERVAL_KEY and TIMEOUT_INTERVAL_KEY respectively.
                return new TimeoutFuture(backoffPolicy2, (long) ((Integer) zzba.zzc().a(Flags.INTERVAL_KEY)).intValue(), scheduledExecutorService2);
            }
            case 26: {
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                BackoffPolicy backoffPolicy3 = new BackoffPolicy(SchedulerHolder.scheduler, 3);
                ScheduledExecutorService scheduledExecutorService3 = (ScheduledExecutorService) dependencyProvider.get();
                return new TimeoutFuture(backoffPolicy3, (long) ((Integer) zzba.zzc().a(Flags.TIMEOUT_INTERVAL_KEY)).intValue(), scheduledExecutorService3);
            }
            case 27: {
                Context context = ((ContextSource) dependencyProvider).getContext();
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                return new ScopedProvider(context, SchedulerHolder.scheduler, 3);
            }
            case 28:
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                return new ScopedProvider(SchedulerHolder.scheduler, ((ContextSource) dependencyProvider).getContext(), 4);
            default:
                AppUtils.checkProvidesNotNull(SchedulerHolder.scheduler);
                // Any variant without its own case gets a HybridProvider built from the scheduler
                // and getRe(), with 1 as the last argument.
                return new HybridProvider(SchedulerHolder.scheduler, ((ReProvider) dependencyProvider).getRe(), 1);
        }
    }
}
