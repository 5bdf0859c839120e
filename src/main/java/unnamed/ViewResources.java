/*
 * Holds two integer resource identifiers as non-final static fields.
 */
package unnamed;

public abstract class ViewResources {
    public static int report_drawn = 2131297106;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131297412;
}
