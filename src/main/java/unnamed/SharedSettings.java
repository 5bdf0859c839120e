/*
 * Packs several unrelated helpers into one class, selected by a kind number. Each constructor
 * fixes the kind and gives the generic primary, secondary and active fields their meaning. Each
 * method casts those fields to the types its own constructor stored, so a method called on an
 * instance built for another purpose can fail with a ClassCastException. Kind 0 is a process-wide
 * GServices reader, kind 1 compares types, kind 2 tracks requests, kind 4 forwards and pings URI
 * results, and kind 7 reports one ad load error.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.RemoteException;
import android.os.UserManager;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.client.zzb;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.nonagon.signalgeneration.zzak;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class SharedSettings implements SameContentCheck, ResultCallback, SubscriptionFactory {
    /**
     * The GServices reader singleton; getInstance and reset create and drop it only while holding
     * the class lock.
     */
    public static SharedSettings instance;
    public final int kind;
    public Object primary;
    public final Object secondary;
    /**
     * Its meaning depends on the kind: observer registered, paused, error already sent, forced
     * pinging, log missing files, or subscription gets an owner.
     */
    public boolean active;

    public SharedSettings(int i, Object primary, Object secondary, boolean active) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
        this.active = active;
    }

    /**
     * Builds the singleton on first use, then registers its observer on the GServices content URI
     * if that has not yet succeeded. Because a SecurityException is swallowed and leaves active
     * false, a later call tries the registration again.
     */
    public static SharedSettings getInstance(Context context) {
        SharedSettings shared = null;
        synchronized(SharedSettings.class) {
            if(instance == null) {
                // A check result of 0 gives an instance holding the context and an unregistered
                // observer. Any other result gives one with null fields, whose lookups return
                // null.
                if(Permissions.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0) {
                    shared = new SharedSettings(context, 0);
                } else {
                    shared = new SharedSettings(0);
                }
                instance = shared;
            }
            if(instance.secondary != null && !instance.active) {
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri = Gservices.CONTENT_URI;
                    Object secondary = instance.secondary;
                    contentResolver.registerContentObserver(uri, true, (GservicesObserver)secondary);
                    instance.active = true;
                } catch(SecurityException ignored) {
                }
            }
            shared = instance;
            return shared;
        }
    }

    /**
     * Unregisters the observer only if it was registered, then drops the singleton so the next
     * getInstance builds and registers a new one.
     */
    public static synchronized void reset() {
        if(instance != null) {
            Object primary = instance.primary;
            if(((Context)primary) != null && instance.secondary != null && instance.active) {
                Context context = (Context)instance.primary;
                GservicesObserver secondary = (GservicesObserver)instance.secondary;
                context.getContentResolver().unregisterContentObserver(secondary);
            }
        }
        instance = null;
    }

    /**
     * Kind 2, where primary is a weakly keyed set and secondary a strong HashSet. Both removals
     * always run; for example, a request held only in the weak set still gives success, so it is
     * cleared and true is returned. A null request returns true, and a request found in neither
     * set returns false and is not cleared.
     */
    public final boolean removeRequest(TrackedRequest request) {
        boolean success = true;
        if(request == null) {
            return success;
        }
        boolean removed = ((Set)this.primary).remove(request);
        if(!((HashSet)this.secondary).remove(request) && !removed) {
            success = false;
        }
        if(success) {
            request.clear();
        }
        return success;
    }

    @Override
    public final void onSuccess(Object object) {
        List uris = (List)object;
        zzak helper = (zzak)this.secondary;
        UrlPinger analytics = helper.K;
        ArrayList matchers = helper.W;
        ArrayList filters = helper.V;
        try {
            // Only the first URI that zzak.R1 accepts against the two lists increments helper.R,
            // so the counter rises by at most one per list.
            for(Object candidate : uris) {
                if(zzak.R1(((Uri)candidate), filters, matchers)) {
                    helper.R.getAndIncrement();
                    break;
                }
            }
            ((UriUpdateCallback)this.primary).onSuccess(uris);
            // Pinging runs when helper.M is set or when this instance was built with active true.
            // Accepted URIs are rewritten through zzak.S1 with helper.U and "1" before pinging;
            // any other URI is pinged unchanged, and only while the PING_OTHER_URIS flag is on.
            if(helper.M || this.active) {
                for(Object item : uris) {
                    Uri uri = (Uri)item;
                    if(zzak.R1(uri, filters, matchers)) {
                        String str = zzak.S1(uri, helper.U, "1").toString();
                        analytics.ping(str, null);
                    } else {
                        FlagKey key = Flags.PING_OTHER_URIS;
                        if(((Boolean)zzba.zzc().a(key)).booleanValue()) {
                            String url = uri.toString();
                            analytics.ping(url, null);
                        }
                    }
                }
            }
        } catch(RemoteException e) {
            // A RemoteException anywhere in the try stops processing of the remaining URIs and is
            // only logged.
            zzm.zzh("", e);
        }
    }

    /**
     * Loads a properties file from the trimmed path held in primary, logging through the ILogger
     * held in secondary and returning null instead of throwing. A missing path or a non-file is
     * logged only when active is true, an unreadable file is always logged, and any Throwable
     * while loading is logged with it.
     */
    public Properties loadProperties() {
        File file;
        ILogger logger = (ILogger)this.secondary;
        String configuration = (String)this.primary;
        try {
            file = new File(configuration.trim());
            if(!file.isFile() || !file.canRead()) {
                if(!file.isFile()) {
                    if(this.active) {
                        SentryLevel level = SentryLevel.ERROR;
                        logger.log(level, "Failed to load Sentry configuration since it is not a file or does not exist: %s", new Object[]{configuration});
                    }
                    return null;
                } else if(!file.canRead()) {
                    SentryLevel level = SentryLevel.ERROR;
                    logger.log(level, "Failed to load Sentry configuration since it is not readable: %s", new Object[]{configuration});
                }
                return null;
            }
            try(FileInputStream input = new FileInputStream(file)) {
                BufferedInputStream buffered = new BufferedInputStream(((InputStream)input));
                Properties properties = new Properties();
                properties.load(((InputStream)buffered));
                return properties;
            }
        }catch(Throwable exception) {
            SentryLevel level = SentryLevel.ERROR;
            logger.log(level, exception, "Failed to load Sentry configuration from file: %s", new Object[]{configuration});
            return null;
        }
    }

    @Override
    public final boolean isSameContent(TypeHead first, TypeHead second) {
        boolean ignoreNullity = this.active;
        DeclaredMember transformer1 = (DeclaredMember)this.primary;
        DeclaredMember transformer2 = (DeclaredMember)this.secondary;
        if(first.equals(second)) {
            return true;
        } else {
            TypeDeclaration data1 = first.getDeclaration();
            TypeDeclaration data2 = second.getDeclaration();
            boolean same;
            if(data1 instanceof TypeParameter2 && data2 instanceof TypeParameter2) {
                MemberPairMatcher matcher = new MemberPairMatcher(transformer1, 0, transformer2);
                same = TypeEquivalence.INSTANCE.areEquivalent(((TypeParameter2)data1), ((TypeParameter2)data2), ignoreNullity, matcher);
            } else {
                same = false;
            }
            return same;
        }
    }

    /**
     * Kind 7: active acts as a latch, so the first of reportError, failWith or failWithMessage
     * reaches sendError and later calls do nothing. Synchronization stops two threads from both
     * passing the check. For name A and code 3 the message reads "Error from: A, code: 3".
     */
    public final synchronized void reportError(int code) {
        if(!this.active) {
            this.active = true;
            AdapterInfo loadAd = (AdapterInfo)this.primary;
            String str = "Error from: " + loadAd.name + ", code: " + code;
            this.sendError(new zze(code, str, "undefined", null, null));
        }
    }

    /**
     * Returns null when no context is held, when the user is still locked, or when the lookup
     * throws IllegalStateException, SecurityException or NullPointerException.
     */
    public final String getGServicesString(String key) {
        Context context = (Context)this.primary;
        if(context == null) {
            return null;
        }
        // Nothing can be read while the user is still locked.
        if(UserUnlockState.needsCheck()) {
            boolean unlocked = true;
            if(!UserUnlockState.unlocked) {
                synchronized(UserUnlockState.class) {
                    if(!UserUnlockState.unlocked) {
                        unlocked = false;
                        int attempt = 1;
                        while(attempt <= 2) {
                            UserManager manager = UserUnlockState.userManager;
                            if(manager == null) {
                                manager = (UserManager)SystemServices.getUserManager(context);
                                UserUnlockState.userManager = manager;
                            }
                            if(manager == null) {
                                unlocked = true;
                                break;
                            }
                            try {
                                // A user who is unlocked or not running counts as unlocked. A
                                // NullPointerException drops the cached manager, and the next
                                // attempt fetches a fresh one.
                                unlocked = UserManagerChecks.isUserUnlocked(manager) || !manager.isUserRunning(android.os.Process.myUserHandle());
                            }catch(NullPointerException e2) {
                                UserUnlockState.userManager = null;
                                ++attempt;
                                continue;
                            }
                            // The cached manager is released once the user is unlocked, and the
                            // shared flag set below lets later calls skip the loop.
                            if(unlocked) {
                                UserUnlockState.userManager = null;
                            }
                            break;
                        }
                        if(unlocked) {
                            UserUnlockState.unlocked = true;
                        }
                    }
                }
            }
            if(!unlocked) {
                return null;
            }
        }
        try {
            GservicesLookup task = new GservicesLookup(this, 1, key);
            Object value;
            try {
                value = task.lookup();
            }catch(SecurityException e) {
                // Retry with the caller's identity cleared.
                long token = Binder.clearCallingIdentity();
                try {
                    value = task.lookup();
                } finally {
                    Binder.restoreCallingIdentity(token);
                }
            }
            return (String)value;
        }catch(IllegalStateException | SecurityException | NullPointerException e3) {
            "Unable to read GServices for: ".concat(key);
        }
        return null;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        try {
            ((UriUpdateCallback)this.primary).onFailure("Internal error: " + throwable.getMessage());
        } catch(RemoteException e) {
            zzm.zzh("", e);
        }
    }

    /**
     * Uses the same one-time latch as reportError, but sends the given error object unchanged.
     */
    public final synchronized void failWith(zze error) {
        if(!this.active) {
            this.active = true;
            this.sendError(error);
        }
    }

    /**
     * A null message is replaced by the same "Error from: name, code: n" text that reportError
     * builds.
     */
    public final synchronized void failWithMessage(int code, String message) {
        if(!this.active) {
            this.active = true;
            if(message == null) {
                AdapterInfo loadAd = (AdapterInfo)this.primary;
                message = "Error from: " + loadAd.name + ", code: " + code;
            }
            zze error = new zze(code, message, "undefined", null, null);
            this.sendError(error);
        }
    }

    /**
     * Completes the settable result with a null value without touching the latch.
     */
    public final synchronized void releaseListener() {
        ((SettableResult)this.secondary).set(null);
    }

    /**
     * Wraps the error in a LoadError with code 3 while the ALTERNATE_ERROR_STATE flag is on and
     * code 1 otherwise, then fails the settable result with it.
     */
    public final synchronized void sendError(zze error) {
        boolean asBoolean = true;
        boolean enabled = ((Boolean)zzba.zzc().a(Flags.ALTERNATE_ERROR_STATE)).booleanValue();
        if(enabled != asBoolean) {
            asBoolean = false;
        }
        SettableResult listener = (SettableResult)this.secondary;
        int code = asBoolean ? 3 : 1;
        LoadError event = new LoadError(code, error);
        listener.setException(event);
    }

    @Override
    public String toString() {
        // Only kind 2 appends its state. For example, two tracked requests while not paused give
        // "{numRequests=2, isPaused=false}" after the default text.
        switch(this.kind) {
            case 2: {
                String parent = super.toString();
                int size = ((Set)this.primary).size();
                boolean state = this.active;
                String entry = parent + "{numRequests=" + size + ", isPaused=" + state + "}";
                return entry;
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public final SubscriptionHandle createSubscription() {
        SubscriptionHub receiver = (SubscriptionHub)this.primary;
        String topic = (String)this.secondary;
        SubscriptionHub owner = receiver;
        if(!this.active) {
            owner = null;
        }
        HubConfig hubConfig = receiver.config;
        HubSubscription adapter = new HubSubscription(topic, owner, hubConfig.primaryParam, hubConfig.secondaryParam, hubConfig.extraParam);
        WeakReference reference = new WeakReference(adapter);
        receiver.subscriptions.add(reference);
        return adapter;
    }

    /**
     * Kind 2 pairs a weakly keyed request set with a strong HashSet, kind 5 stores zzb.zzb, and
     * kind 8 starts an empty list with DefaultValues.EMPTY. Every other kind leaves the fields
     * null or false.
     */
    public SharedSettings(int kind) {
        this.kind = kind;
        switch(kind) {
            case 2: {
                this.primary = Collections.newSetFromMap(new WeakHashMap());
                this.secondary = new HashSet();
                return;
            }
            case 5: {
                this.secondary = zzb.zzb;
                return;
            }
            case 8: {
                this.primary = new ArrayList();
                this.secondary = DefaultValues.EMPTY;
                this.active = false;
                return;
            }
            default: {
                this.active = false;
                this.primary = null;
                this.secondary = null;
            }
        }
    }

    /**
     * Kind 5 uses zzb.zzb as an Executor and runs a ContextTask for this instance at once. Every
     * other kind holds the context and a new GservicesObserver, which getInstance registers later.
     */
    public SharedSettings(Context context, int kind) {
        this.kind = kind;
        switch(kind) {
            case 5: {
                this.secondary = zzb.zzb;
                Executor executor = (Executor)this.secondary;
                executor.execute(new ContextTask(this, 16, context));
                return;
            }
            default: {
                this.active = false;
                this.primary = context;
                this.secondary = new GservicesObserver(null);
            }
        }
    }

    /**
     * Kind 1, used by isSameContent.
     */
    public SharedSettings(DeclaredMember transformer1, DeclaredMember transformer2, boolean active) {
        super();
        this.kind = 1;
        this.active = active;
        this.primary = transformer1;
        this.secondary = transformer2;
    }

    /**
     * Kind 4, used by onSuccess and onFailure.
     */
    public SharedSettings(zzak helper, UriUpdateCallback listener, boolean active) {
        super();
        this.kind = 4;
        this.primary = listener;
        this.active = active;
        this.secondary = helper;
    }

    /**
     * Kind 7 starts with the latch open, so the first error is delivered.
     */
    public SharedSettings(AdapterInfo loadAd, SettableResult listener) {
        super();
        this.kind = 7;
        this.primary = loadAd;
        this.secondary = listener;
        this.active = false;
    }
}
