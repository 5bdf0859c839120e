/*
 * Wraps another AppCompatDelegateBase and passes calls straight through to it, adding behavior in
 * three places. attachBaseContext2 wraps the context that the inner delegate returns. onCreate and
 * onDestroy keep the shared registry of active delegates pointing at this wrapper rather than at
 * the inner delegate. The registry stays consistent only if onCreate runs before onDestroy, as in
 * the usual activity lifecycle.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public final class ForwardingAppCompatDelegate extends AppCompatDelegateBase {
    /**
     * The inner delegate that does the real work; the field is final, so it is never replaced
     * after construction.
     */
    public final AppCompatDelegateBase delegate;

    public ForwardingAppCompatDelegate(AppCompatDelegateBase appCompatDelegate) {
        super();
        this.delegate = appCompatDelegate;
    }

    @Override
    public final void setContentView(int layoutResId) {
        this.delegate.setContentView(layoutResId);
    }

    @Override
    public final void setContentView(View view) {
        this.delegate.setContentView(view);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        this.delegate.setContentView(view, params);
    }

    @Override
    public final void setSupportActionBar(Toolbar toolbar) {
        this.delegate.setSupportActionBar(toolbar);
    }

    @Override
    public final void setTheme(int themeResId) {
        this.delegate.setTheme(themeResId);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.delegate.setTitle(charSequence);
    }

    @Override
    public final SupportActionMode startSupportActionMode(SupportActionModeCallback callback) {
        // Throws a NullPointerException on a null callback before the inner delegate sees it.
        callback.getClass();
        return this.delegate.startSupportActionMode(callback);
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        this.delegate.addContentView(view, params);
    }

    @Override
    public final boolean applyDayNight() {
        return this.delegate.applyDayNight();
    }

    @Override
    public final Context attachBaseContext2(Context context) {
        // Both the incoming and the returned context are null-checked, so a null from the inner
        // delegate fails here rather than inside ContextWrapping.wrap.
        context.getClass();
        Context attachedContext = this.delegate.attachBaseContext2(context);
        attachedContext.getClass();
        return ContextWrapping.wrap(attachedContext);
    }

    @Override
    public final View findViewById(int id) {
        return this.delegate.findViewById(id);
    }

    @Override
    public final DrawerToggleDelegate getDrawerToggleDelegate() {
        return this.delegate.getDrawerToggleDelegate();
    }

    @Override
    public final int getLocalNightMode() {
        return this.delegate.getLocalNightMode();
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return this.delegate.getMenuInflater();
    }

    @Override
    public final ActionBarDelegate getSupportActionBar() {
        return this.delegate.getSupportActionBar();
    }

    @Override
    public final void installViewFactory() {
        this.delegate.installViewFactory();
    }

    @Override
    public final void invalidateOptionsMenu() {
        this.delegate.invalidateOptionsMenu();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.delegate.onConfigurationChanged(configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AppCompatDelegateBase appCompatDelegate = this.delegate;
        // The inner delegate's onCreate runs before the swap below, so any registry entry for it
        // is removed afterwards and this wrapper takes its place.
        appCompatDelegate.onCreate(bundle);
        // Register this wrapper in place of the wrapped delegate
        synchronized(AppCompatDelegateBase.activeDelegatesLock) {
            AppCompatDelegateBase.removeActiveDelegate(appCompatDelegate);
        }
        AppCompatDelegateBase.addActiveDelegate(this);
    }

    @Override
    public final void onDestroy() {
        // Inner teardown runs first; then the wrapper, which onCreate registered, is removed under
        // the shared lock.
        this.delegate.onDestroy();
        synchronized(AppCompatDelegateBase.activeDelegatesLock) {
            AppCompatDelegateBase.removeActiveDelegate(this);
        }
    }

    @Override
    public final void onPostCreate(Bundle bundle) {
        this.delegate.onPostCreate(bundle);
    }

    @Override
    public final void onPostResume() {
        this.delegate.onPostResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.delegate.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        this.delegate.onStart();
    }

    @Override
    public final void onStop() {
        this.delegate.onStop();
    }

    @Override
    public final boolean requestWindowFeature(int featureId) {
        return this.delegate.requestWindowFeature(featureId);
    }
}
