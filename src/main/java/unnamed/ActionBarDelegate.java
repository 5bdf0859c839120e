/*
 * Defines the contract for an action bar implementation. Subclasses must supply key handling,
 * display options, a themed context, visibility, title refresh, the background, and the home,
 * navigation, title and logo settings. Optional features default to inactive: overflow, expanded
 * and menu-open report false, key shortcuts go unhandled, startActionMode returns null and
 * dismissPopups does nothing. A subclass therefore overrides only the features it supports.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import androidx.appcompat.view.ActionMode;

public abstract class ActionBarDelegate {

    public abstract boolean performKeyAction(int keyCode, KeyEvent keyEvent);

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public boolean isOverflowReserved() {
        return false;
    }

    /**
     * Returns null, so by default no action mode is started and the caller receives no mode object
     * to act on.
     */
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return null;
    }

    public abstract boolean isShowing();

    public abstract void refreshTitle();

    public boolean onKeyShortcut(KeyEvent keyEvent) {
        return false;
    }

    public boolean isExpanded() {
        return false;
    }

    public abstract void setBackgroundDrawable(Drawable drawable);

    public void dismissPopups() {
    }

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setHomeUp(boolean enabled);

    public abstract void setNavigationMode(int mode);

    public boolean isMenuOpen() {
        return false;
    }

    public abstract void setDisplayShowTitle(boolean enabled);

    public abstract void setDisplayUseLogo(boolean enabled);

    public abstract void setWindowTitle(CharSequence charSequence);
}
