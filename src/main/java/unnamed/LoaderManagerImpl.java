/*
 * Holds a loader host and fetches a loader-state view model through a provider built from the
 * given store, keyed by the default key plus the model class's qualified name. The state's keyed
 * array drives the dump, and the host's class name and identity hash drive toString.
 */
package unnamed;

import java.io.PrintWriter;

public final class LoaderManagerImpl extends LoaderManagerBase {
    public final LoaderHost host;
    public final LoaderStateModel loaderState;

    public LoaderManagerImpl(LoaderHost host, ViewModelStoreSource store) {
        this.host = host;
        // getClass() works as a null check, so a null store throws NullPointerException before the
        // provider is built.
        store.getClass();
        EmptyExtras extras = EmptyExtras.instance;
        extras.getClass();
        Callback provider = new Callback(store, LoaderStateModel.factory, extras);
        TypeDescriptor type = ReflectionBridge.instance.classOf(LoaderStateModel.class);
        String name = type.qualifiedName();
        // Local and anonymous classes have no qualified name, so they cannot form a key and
        // construction stops here.
        if (name == null) {
            ErrorHelper.fail("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        // The key is the default-key prefix joined to the class name, so every manager sharing
        // this store gets the same stored model.
        this.loaderState = (LoaderStateModel) provider.get(type, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
    }

    public final void dump(String str, PrintWriter printWriter) {
        IntKeyedArray loaders = this.loaderState.buffer;
        // Nothing is printed when there are no loaders.
        if (loaders.size > 0) {
            printWriter.print(str);
            printWriter.println("Loaders:");
            if (loaders.size > 0) {
                if (loaders.values[0] != null) {
                    io.sentry.x1.m();
                    return;
                }
                printWriter.print(str);
                printWriter.print("  #");
                printWriter.print(loaders.keys[0]);
                printWriter.print(": ");
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("");
        LoaderHost host = this.host;
        String simpleName = host.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the full name is cut after its last '.'
        // (char 46); for example, "a.b.Host$1" becomes "Host$1".
        if (simpleName.length() <= 0) {
            simpleName = host.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        // The empty append leaves no space, so the output looks like
        // "LoaderManager{1a2bHost{3c4d}}".
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(host)));
        sb.append("}}");
        return sb.toString();
    }
}
