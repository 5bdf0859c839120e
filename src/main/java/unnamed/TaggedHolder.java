/*
 * Wraps one untyped delegate behind a single int kind and implements many unrelated callback
 * interfaces, each method casting the delegate to the one type it needs. The int constructor
 * builds a default delegate per kind; the other constructors fix the kind (7, 11, 13, 28) or take
 * any delegate as given. Apart from construction, only the action-bar methods and toString read
 * kind, so a caller must pair each method with a holder whose delegate has the matching type, or
 * the cast fails. The ChainBuilder methods change no state and return this.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaggedHolder implements DrawerToggleDelegate, ProviderQueryClient, ChainBuilder, ServiceConnectionCallbacks, SessionFactory, InstanceProvider, MenuCallback, ResultCallback, InputHandler, SuccessListener, CompleteListener, ResourceConverter {

	/**
	 * Set once; 2 sends the action-bar methods to a framework Activity, any other value to a
	 * CompatDelegate, and 28 makes toString encode consent sources.
	 */
	public final int kind;
	/**
	 * Untyped; a delegate of the wrong type surfaces as a ClassCastException in whichever method
	 * casts it.
	 */
	public Object delegate;

	public TaggedHolder(int kind) {
		this.kind = kind;
		switch (kind) {
			case 1:
				delegate = new HashMap();
				break;
			case 4:
				delegate = new AtomicInteger(0);
				break;
			case 6:
				// The config store gets a fixed target class and, unless it already holds one, a
				// generated name.
				ConfigKey classKey = TargetKeys.TARGET_NAME;
				ConfigStore cfg = new MutableConfigStore(new TreeMap(ConfigStore.KEY_ORDER));
				this.delegate = cfg;
				ConfigKey targetKey = TargetKeys.TARGET_CLASS;
				Object targetClass = null;
				// An IllegalArgumentException from retrieve is swallowed and treated as no stored
				// value.
				try {
					targetClass = cfg.retrieve(targetKey);
				} catch (IllegalArgumentException e) {
				}
				Class<?> existing = (Class<?>) targetClass;
				// A stored target class other than PlatformBridge is rejected; throw null makes
				// sure construction cannot go on even if the helper returns.
				if (existing != null && !existing.equals(PlatformBridge.class)) {
					ErrorUtil.illegalArgument("Invalid target class configuration for ", this, ": ", existing);
					throw null;
				}
				((MutableConfigStore) this.delegate).insert(targetKey, PlatformBridge.class);
				// generate a unique default name if none is set
				Object targetName = null;
				try {
					targetName = ((MutableConfigStore) this.delegate).retrieve(classKey);
				} catch (IllegalArgumentException e) {
				}
				// The generated name has the form "<canonical class name>-<random UUID>", so two
				// holders built this way get different names.
				if (targetName == null) {
					String appId = PlatformBridge.class.getCanonicalName() + "-" + UUID.randomUUID();
					((MutableConfigStore) this.delegate).insert(classKey, appId);
				}
				break;
			case 9:
				// Starts at States.EMPTY; peekLatest and offerLatest read and update this cell.
				delegate = new StateCell(States.EMPTY);
				break;
			case 10:
				delegate = PlatformBridge.forLooper(Looper.getMainLooper());
				break;
			case 14:
				delegate = new ServiceApi(16);
				break;
			case 21:
				delegate = new ArrayList();
				break;
			// Leaves delegate null.
			case 25:
				break;
			case 28:
				delegate = new EnumMap(ConsentType.class);
				break;
			// Any kind not listed, such as 0 or 2, gets a HashSet here.
			default:
				delegate = new HashSet();
				break;
		}
	}

	@Override
	public ChainBuilder setIndex(int index) {
		// Rejects 0 with a NullPointerException; any other index changes nothing.
		if (index == 0) throw new NullPointerException();
		return this;
	}

	@Override
	public ChainBuilder self() {
		return this;
	}

	public LoadState peekLatest() {
		return (LoadState) ((StateCell) this.delegate).getValue();
	}

	/**
	 * Collections.unmodifiableSet returns a view rather than a copy, so later changes to the set
	 * show through it; the lock is held only while wrapping.
	 */
	public Set snapshotSet() {
		HashSet set = (HashSet) this.delegate;
		synchronized ((HashSet) this.delegate) {
			return Collections.unmodifiableSet(set);
		}
	}

	@Override
	public void onRemove(MenuModel menu) {
		
	}

	/**
	 * Copies under the instance lock, the same one replaceAllCapped uses, so the result never
	 * shows a half-finished replacement.
	 */
	public synchronized List snapshotList() {
		ArrayList list = (ArrayList) this.delegate;
		return Collections.unmodifiableList(new ArrayList(list));
	}

	/**
	 * The child, when present, is reported detached and its animation cleared before removal;
	 * removeViewAt runs even when getChildAt returns null.
	 */
	public void removeChildAt(int index) {
		RecyclerView recyclerView = (RecyclerView) this.delegate;
		View child = recyclerView.getChildAt(index);
		if (child != null) {
			recyclerView.dispatchChildDetached(child);
			child.clearAnimation();
		}

		recyclerView.removeViewAt(index);
	}

	@Override
	public void onConnected(Bundle bundle) {
		// Holding the connection's lock, the service is taken from the client if one exists; on
		// DeadObjectException the failure is logged and the connection torn down. notifyAll runs
		// in both cases, so waiters wake whether or not a service was obtained.
		synchronized (((CacheServiceConnection) this.delegate).lock) {
			try {
				CacheServiceConnection connection = (CacheServiceConnection) this.delegate;
				ServiceClient client = connection.client;
				if (client != null) {
					connection.service = (CacheService) client.getService();
				}
			} catch (DeadObjectException e) {
				zzm.zzh("Unable to obtain a cache service instance.", e);
				CacheServiceConnection.disconnect((CacheServiceConnection) this.delegate);
			}

			(((CacheServiceConnection) this.delegate).lock).notifyAll();
		}
	}

	/**
	 * Resolves recursively: for Outer.Inner it first resolves Outer, then looks up the simple name
	 * "Inner" in Outer's member scope. A top-level class is looked up by simple name in the first
	 * package found for its qualified name. Null comes back when any step finds nothing or the
	 * classifier is not a ResolvedClass.
	 */
	public ResolvedClass resolveTypeInfo(ClassRefType classRefType) {
		QualifiedName fqName = classRefType.fqName();
		Class klass = classRefType.type;
		ClassRefType referenceType = null;
		Class declClass = klass.getDeclaringClass();
		if (declClass != null) {
			referenceType = new ClassRefType(declClass);
		}
		if (referenceType != null) {
			// nested class: look it up in the scope of its declaring class
			ResolvedClass declClassDescriptor = resolveTypeInfo(referenceType);
			if (declClassDescriptor != null) {
				ClassScope innerScope = declClassDescriptor.memberScope();
				if (innerScope != null) {
					SimpleName nestedClassName = SimpleName.of(klass.getSimpleName());
					ClassifierRef classifier = innerScope.findClassifier(nestedClassName, 19);
					if (classifier instanceof ResolvedClass) {
						return (ResolvedClass) classifier;
					}
				}
				return null;
			}
			return null;
		}

		// Only the first package part is used; an empty result gives null.
		PackagePart descriptor = (PackagePart) CollectionUtilsKt.firstOrNull(CollectionUtils.toList(((PackageProvider) this.delegate).packagesFor(fqName.asString())));
		if (descriptor != null) {
			PackageScope scope = descriptor.contents.scope;
			// Throws a NullPointerException here if the package has no scope.
			scope.getClass();
			SimpleName className = SimpleName.of(klass.getSimpleName());
			ResolvedClass descriptor1 = scope.findClass(className, classRefType);
			return descriptor1;
		} else {
			return null;
		}
	}

	@Override
	public Session createSession(TaskQueue queue) {
		ServiceApi api = (ServiceApi) this.delegate;
		return new ServiceSession(api);
	}

	public void offerLatest(LoadState latest) {
		// Fails fast with a NullPointerException on a null state.
		latest.getClass();
		StateCell cell = (StateCell) this.delegate;

		Object current;
		Object next;
		// Compare-and-set loop: if the cell changes between read and update, the choice is made
		// again from the fresh value. Example: current progress with sequence 3 and latest with 5
		// stores latest; latest with 2 keeps current, and a final state is kept whatever arrives.
		do {
			current = cell.getValue();
			LoadState currentState = (LoadState) current;
			next = currentState;
			// an idle or empty state is replaced, a progress state only by a newer one, a final state is kept
			if (next instanceof IdleState ? false : !ObjectUtil.areEqual(next, States.EMPTY)) {
				if (!(next instanceof ProgressState)) {
					if (!(next instanceof FinalState)) {
						// Any other state type leaves the cell unchanged.
						Failures.unreachable();
						return;
					}
				} else if (latest.sequence > currentState.sequence) {
					next = latest;
				}
			} else {
				next = latest;
			}
			Symbol nullSymbol = Symbols.NULL;
			// A null on either side reaches updateState as Symbols.NULL.
			if (current == null) {
				current = nullSymbol;
			}
			if (next == null) {
				next = nullSymbol;
			}
		} while (!cell.updateState(current, next));

	}

	/**
	 * Clears first, then keeps at most the first 128 items: 200 items leave 128. An empty list
	 * still clears and returns false, since addAll adds nothing.
	 */
	public synchronized boolean replaceAllCapped(List items) {
		Object target = this.delegate;

		((ArrayList) target).clear();
		target = this.delegate;

		boolean changed;
		if (items.size() > 128) {
			List capped = items.subList(0, 128);
			changed = ((ArrayList) target).addAll(capped);
		} else {
			changed = ((ArrayList) target).addAll(items);
		}

		return changed;
	}

	public void setStatus(ConsentType type, int status) {

		// Both -20 and 0 map to API; any code not listed, such as 10, maps to UNSET.
		switch (status) {
			case -30:
				(((EnumMap) this.delegate)).put(type, ConsentSource.TCF);
				break;
			case -20:
				(((EnumMap) this.delegate)).put(type, ConsentSource.API);
				break;
			case -10:
				(((EnumMap) this.delegate)).put(type, ConsentSource.MANIFEST);
				break;
			case 0:
				(((EnumMap) this.delegate)).put(type, ConsentSource.API);
				break;
			case 30:
				(((EnumMap) this.delegate)).put(type, ConsentSource.INITIALIZATION);
				break;
			default:
				(((EnumMap) this.delegate)).put(type, ConsentSource.UNSET);
		}

	}

	public void putSource(ConsentType type, ConsentSource source) {
		((EnumMap) this.delegate).put(type, source);
	}

	@Override
	public ChainBuilder withItems(List items) {
		return this;
	}

	@Override
	public boolean isHomeAsUpEnabled() {
		// A null action bar gives false; otherwise true only when the display-option bit with
		// value 4 is set. The compat branch reads actionBar after ensureDecor.
		TaggedHolder itemData = this;
		switch (kind) {
			case 2:
				Activity activity = (Activity) itemData.delegate;
				ActionBar actionBar = activity.getActionBar();
				return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
			default:
				CompatDelegate appCompatDelegate = (CompatDelegate) itemData.delegate;
				appCompatDelegate.ensureDecor();
				ActionBarDelegate actionBar1 = appCompatDelegate.actionBar;
				return actionBar1 != null && (actionBar1.getDisplayOptions() & 4) != 0;
		}
	}

	@Override
	public BuiltChain build() {
		// Returns the delegate itself, so it must already be a BuiltChainImpl.
		BuiltChainImpl built = (BuiltChainImpl) this.delegate;
		return built;
	}

	@Override
	public ChainBuilder setFlags(int v) {
		if (v == 0) throw new NullPointerException();
		return this;
	}

	@Override
	public void close() {
		// The delegate is null when the constructor found no provider for the URI, so a null
		// client is skipped.
		ContentProviderClient client = (ContentProviderClient) this.delegate;
		if (client != null) {
			client.release();
		}
	}

	@Override
	public boolean onNavigationItemSelected(MenuModel menu, MenuItem item) {
		NavigationView navigationView = ((NavigationView) this.delegate);
		// Returns false when the view has no listener; the menu argument is not used.
		return navigationView.I != null && navigationView.I.onNavigationItemSelected(item);
	}

	@Override
	public ChainBuilder withKey(ChainKey key) {
		return this;
	}


	@Override
	public ResourceHandle wrapDrawable(ResourceHandle drawable, DecodeOptions options) {
		Resources resources = (Resources) delegate;
		// A null drawable gives null; the options are not used.
		if (drawable == null) {
			return null;
		}
		return new DrawableResource(resources, drawable);
	}

	@Override
	public ChainBuilder reset() {
		return this;
	}

	@Override
	public Object get() {
		// Builds a new ContextClient on every call from the holder's current value.
		ContextHolder holder = (ContextHolder) this.delegate;
		Context context = (Context) holder.value;
		ContextClient client = new ContextClient(context);
		return client;
	}

	@Override
	public Context getThemedContext() {
		TaggedHolder itemData = this;
		switch (kind) {
			case 2:
				Activity activity = (Activity) itemData.delegate;
				ActionBar actionBar = activity.getActionBar();
				// Without a framework action bar the activity itself serves as the themed context.
				return actionBar != null ? actionBar.getThemedContext() : activity;
			default:
				CompatDelegate appCompatDelegate = (CompatDelegate) itemData.delegate;
				return appCompatDelegate.themedContext();
		}
	}

	@Override
	public void setResult(int v, Object data) {
		// For codes 6 to 8 data is cast to Throwable, so data of another type throws before the
		// result code is set.
		switch (v) {
			case 6:
			case 7:
			case 8:
				Throwable throwable = (Throwable) data;
		}

		((ProfileInstallReceiver) this.delegate).setResultCode(v);
	}

	@Override
	public ChainBuilder enable() {
		return this;
	}

	@Override
	public ChainBuilder disable() {
		return this;
	}

	@Override
	public ChainBuilder setListener(ChainListener listener) {
		// A null check only; the listener is not kept.
		listener.getClass();
		return this;
	}

	@Override
	public ChainBuilder setHandler(ChainHandler handler) {
		handler.getClass();
		return this;
	}

	@Override
	public Object invoke2(ActionInput input) {
		return ((Action) this.delegate).invoke(input);
	}

	@Override
	public ChainBuilder clearFlags() {
		return this;
	}

	@Override
	public void onSuccess(Object p0) {
		((Registrar) ((TaskBinding) this.delegate).owner).host.notifyChanged();
	}

	@Override
	public void resetResult(int v) {
		// v is ignored; the service is dropped and waiters are woken under the same lock as
		// onConnected.
		synchronized (((CacheServiceConnection) this.delegate).lock) {
			CacheServiceConnection connection = (CacheServiceConnection) this.delegate;
			connection.service = null;
			(connection.lock).notifyAll();
		}

	}

	@Override
	public void setHomeIcon(Drawable drawable, int count) {
		TaggedHolder itemData = this;
		// With no action bar nothing is set; otherwise the drawable becomes the up indicator and
		// count is passed as the content description.
		switch (kind) {
			case 2:
				Activity activity = (Activity) itemData.delegate;
				ActionBar actionBar = activity.getActionBar();
				if (actionBar != null) {
					actionBar.setHomeAsUpIndicator(drawable);
					actionBar.setHomeActionContentDescription(count);
				}
				break;
			default:
				CompatDelegate appCompatDelegate = (CompatDelegate) itemData.delegate;
				appCompatDelegate.ensureDecor();
				ActionBarDelegate actionBar1 = appCompatDelegate.actionBar;
				if (actionBar1 != null) {
					actionBar1.setHomeAsUpIndicator(drawable);
					actionBar1.setHomeActionContentDescription(count);
				}
				break;
		}
	}

	@Override
	public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
		// Queries with the fixed selection "query = ?" filled from selectionArgs, no sort order
		// and no cancellation signal. Both a missing client and a RemoteException give null, so
		// callers cannot tell those cases apart.
		ContentProviderClient client = (ContentProviderClient) this.delegate;
		Cursor cursor;
		if (client == null) {
			cursor = null;
		} else {
			try {
				cursor = client.query(uri, projection, "query = ?", selectionArgs, null, null);
			} catch (RemoteException e) {
				return null;
			}
		}

		return cursor;
	}

	@Override
	public void onTaskComplete(PendingTask task) {
		// An exception wins over cancellation: it resumes the waiter with a Failure, a cancelled
		// task cancels the waiter, and anything else resumes it with the result.
		Exception exception = task.exception();
		if (exception == null) {
			boolean canceled = ((TaskState) task).canceled;
			Waiter waiter = (Waiter) this.delegate;
			if (canceled) {
				waiter.cancel(null);
				return;
			}
			waiter.resumeWith(task.result());
			return;
		}
		((Waiter) this.delegate).resumeWith(new Failure(exception));
	}

	@Override
	public ChainBuilder markDirty() {
		return this;
	}

	@Override
	public String toString() {
		// For kind 28 the text is "1" followed by one code per ConsentType in declaration order,
		// with missing entries written as UNSET's code; two types give three characters if each
		// code is one character.
		switch (kind) {
			case 28:
				StringBuilder builder = new StringBuilder("1");
				ConsentType[] types = ConsentType.values();
				int count = types.length;

				for (int index = 0; index < count; ++index) {
					ConsentType type = types[index];
					ConsentSource source = (ConsentSource) (((EnumMap) this.delegate)).get(type);
					if (source == null) {
						source = ConsentSource.UNSET;
					}

					builder.append(source.code);
				}

				String text = builder.toString();
				return text;
		}
		return super.toString();
	}

	@Override
	public ChainBuilder addObserver(ChainObserver classifier) {
		classifier.getClass();
		return this;
	}

	@Override
	public Drawable getHomeIcon() {
		Drawable icon;
		// The framework branch reads homeAsUpIndicator from the theme's action bar style and the
		// compat branch reads its tinted attribute; both recycle the attribute array after
		// reading.
		switch (kind) {
			case 2:
				TypedArray attributes = getThemedContext()
						.obtainStyledAttributes(
								null,
								new int[]{android.R.attr.homeAsUpIndicator},
								android.R.attr.actionBarStyle,
								0
						);
				Drawable drawable = attributes.getDrawable(0);
				attributes.recycle();
				icon = drawable;
				break;
			default:
				CompatDelegate appCompatDelegate = (CompatDelegate) this.delegate;
				TintedAttributes tinted = TintedAttributes.obtain(
						appCompatDelegate.themedContext(), null, new int[]{CompatAttr.homeAsUpIndicator});
				Drawable tintedDrawable = tinted.getDrawable(0);
				tinted.recycle();
				icon = tintedDrawable;
		}

		return icon;
	}

	@Override
	public ChainBuilder commit() {
		return this;
	}

	@Override
	public ChainBuilder withOptions(ChainOptions options) {
		return this;
	}

	@Override
	public void setHomeDescription(int count) {
		TaggedHolder itemData = this;
		// With no action bar the call does nothing.
		switch (kind) {
			case 2:
				Activity activity = (Activity) itemData.delegate;
				ActionBar actionBar = activity.getActionBar();
				if (actionBar != null) {
					actionBar.setHomeActionContentDescription(count);
				}
				break;
			default:
				CompatDelegate appCompatDelegate = (CompatDelegate) itemData.delegate;
				appCompatDelegate.ensureDecor();
				ActionBarDelegate actionBar1 = appCompatDelegate.actionBar;
				if (actionBar1 != null) {
					actionBar1.setHomeActionContentDescription(count);
				}
				break;
		}
	}

	@Override
	public ChainBuilder withName(SimpleName name) {
		return this;
	}

	/**
	 * Starts from an empty kind-28 map and copies the entries in, so later changes to sources do
	 * not reach this holder.
	 */
	public TaggedHolder(EnumMap sources) {
		this(28);
		EnumMap map = (EnumMap) this.delegate;
		map.putAll(sources);
	}

    /**
     * Stores kind and delegate unchecked; the caller is responsible for making them match.
     */
    public TaggedHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * The timeouts, interval, retry flag and listener go to the pool factory, and the pool itself
     * uses the default runner and key with minutes as its time unit.
     */
    public TaggedHolder(int readTimeout, int writeTimeout, int connectTimeout, int pingInterval, boolean retryOnFailure, PoolListener listener) {
        this.kind = 7;
        WorkRunner runner = WorkRunner.DEFAULT;
        JobKey key = JobKey.DEFAULT;
        TimeUnit unit = TimeUnit.MINUTES;
        unit.getClass();
        runner.getClass();
        ManagedPool pool = new ManagedPool(
                runner, unit, key,
                new PoolFactory(
                        runner, readTimeout, writeTimeout, connectTimeout, pingInterval, retryOnFailure, listener
                )
        );
        this.delegate = pool;
    }

    public TaggedHolder(EditText text) {
        this.kind = 11;
        this.delegate = new TextFieldHelper(text);
    }

    /**
     * The unstable client may be null when no provider matches the URI; close and queryProvider
     * both allow for this.
     */
    public TaggedHolder(Context context, Uri uri) {
        this.kind = 13;
        ContentResolver resolver = context.getContentResolver();
        this.delegate = resolver.acquireUnstableContentProviderClient(uri);
    }

	/**
	 * Static, so shared by every holder regardless of kind.
	 */
	public static final SharedLock LOCK = new SharedLock(1);
	/**
	 * Volatile, so a write is seen by other threads without locking.
	 */
	public static volatile TaggedHolder instance;

}
