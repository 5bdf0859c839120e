/*
 * Holds two AppCompatImageView references for a view binding. The first is the root that getRoot
 * returns; the second is kept for direct access.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageViewBinding implements ViewBinding {
    public final AppCompatImageView rootView;
    public final AppCompatImageView secondaryImageView;

    public ImageViewBinding(AppCompatImageView rootView, AppCompatImageView secondaryImageView) {
        super();
        this.rootView = rootView;
        this.secondaryImageView = secondaryImageView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
