/*
 * Holds one static int resource identifier for a Glide custom view target tag.
 */
package unnamed;

public abstract class GlideViewIds {
    public static int glide_custom_view_target_tag = 2131296693;
}
