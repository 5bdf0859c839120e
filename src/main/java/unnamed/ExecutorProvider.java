/*
 * Builds one of two objects from injected suppliers, chosen by the constructor that was used. The
 * five-argument constructor with ContextPackageProvider sets kind 0: get() then builds a
 * RequestQueue and enqueues a ClientInfoRequest carrying the package name and a sub-message of
 * version data. The other constructor sets kind 1: get() builds a ScheduledSignalSource. The
 * fields are shared by both kinds, but the kinds read them as different types, so each field must
 * hold what its kind's casts expect.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements ProviderFactory {

    public final ValueProvider appInfoSupplier;
    public final ValueProvider contextSupplier;
    public final InstanceProvider packageNameSupplier;
    public final ValueProvider parcelSupplier;
    public final ValueProvider versionInfoSupplier;
    /**
     * 0 selects the request-queue branch of get(); any other value selects the signal-source
     * branch.
     */
    public final int kind;

    public ExecutorProvider(ValueProvider contextSupplier, ContextPackageProvider appInfoSupplier, ValueProvider versionInfoSupplier, ValueProvider parcelSupplier, InstanceProvider packageNameSupplier) {
        kind = 0;
        this.contextSupplier = contextSupplier;
        this.appInfoSupplier = appInfoSupplier;
        this.versionInfoSupplier = versionInfoSupplier;
        this.parcelSupplier = parcelSupplier;
        this.packageNameSupplier = packageNameSupplier;
    }

    public ExecutorProvider(InstanceProvider contextSupplier, ValueProvider appInfoSupplier, InstanceProvider packageNameSupplier, AppSettingsProvider versionInfoSupplier, DelegatingProvider parcelSupplier) {
        kind = 1;
        this.contextSupplier = contextSupplier;
        this.appInfoSupplier = appInfoSupplier;
        this.packageNameSupplier = packageNameSupplier;
        this.versionInfoSupplier = versionInfoSupplier;
        this.parcelSupplier = parcelSupplier;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ValueProvider parcelSupplier = this.parcelSupplier;
        ValueProvider versionInfoSupplier = this.versionInfoSupplier;
        InstanceProvider packageNameSupplier = this.packageNameSupplier;
        ValueProvider appInfoSupplier = this.appInfoSupplier;
        ValueProvider contextSupplier = this.contextSupplier;
        switch (kind) {
            case 0: {
                // Kind 0 needs contextSupplier to be a ContextProvider and appInfoSupplier's
                // contextProvider to be one too. If they are not, the casts throw
                // ClassCastException.
                Context context = ((ContextProvider) contextSupplier).getContext();
                String packageName = ((ContextProvider) ((ContextPackageProvider) appInfoSupplier).contextProvider).getContext().getPackageName();
                // The package name is passed through AppUtils.checkProvidesNotNull before it is
                // used in the request.
                AppUtils.checkProvidesNotNull(packageName);
                VersionInfoParcel versionInfo = ((VersionInfoProvider) versionInfoSupplier).getVersionInfo();
                RequestConfig requestConfig = (RequestConfig) parcelSupplier.get();
                String str = (String) packageNameSupplier.get();
                RequestQueue queue = new RequestQueue(new SharedSettings(context, 5));
                ProtoBuilder subBuilder = ProtoSubMessage.newBuilder();
                int buddyApkVersion = versionInfo.buddyApkVersion;
                // copyOnWrite is called before each change to subBuilder.instance, following the
                // builder pattern of the proto base.
                subBuilder.copyOnWrite();
                ((ProtoSubMessage) subBuilder.instance).setBuddyApkVersion(buddyApkVersion);
                int clientJarVersion = versionInfo.clientJarVersion;
                subBuilder.copyOnWrite();
                ((ProtoSubMessage) subBuilder.instance).setClientJarVersion(clientJarVersion);
                // When versionInfo.isClientJar is false the type is 2, and when it is true the
                // type is 0.
                int clientFlag = !versionInfo.isClientJar ? 2 : 0;
                subBuilder.copyOnWrite();
                ((ProtoSubMessage) subBuilder.instance).setClientJarType(clientFlag);
                ProtoSubMessage subMessage = (ProtoSubMessage) subBuilder.build();
                queue.enqueue(new ClientInfoRequest(requestConfig, packageName, subMessage, str));
                // The queue is returned with the client-info request already enqueued.
                return queue;
            }
            default: {
                DefaultConfig defaultConfig = DefaultConfigHolder.INSTANCE;
                AppUtils.checkProvidesNotNull(defaultConfig);
                // In this branch contextSupplier yields the executor, appInfoSupplier a String and
                // packageNameSupplier a Context. versionInfoSupplier must be an
                // AppSettingsProvider.
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) contextSupplier.get();
                return new ScheduledSignalSource(defaultConfig, scheduledExecutorService, (String) appInfoSupplier.get(), (Context) packageNameSupplier.get(), ((AppSettingsProvider) versionInfoSupplier).getSettings(), (ServiceHandle) parcelSupplier.get());
            }
        }
    }
}
