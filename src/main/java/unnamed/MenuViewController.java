/*
 * Declares the contract for a view bound to a menu model: initialised, updated and refreshed,
 * saving and restoring its state as a Parcelable, handling item and submenu selection, and
 * expanding or collapsing action items.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

public interface MenuViewController {

    void initForMenu(Context context, MenuModel menu);

    void updateMenuView(MenuModel menu, boolean cleared);

    Parcelable saveState();

    void restoreState(Parcelable state);

    void refreshItems();

    boolean onSubMenuSelected(MenuItemModel subMenu);

    boolean onItemSelected(MenuItemModel item);

    void setCallback(MenuViewCallback callback);

    int getId();

    boolean collapseActionItem();

    boolean expandActionItem(SubMenuModel item);
}
