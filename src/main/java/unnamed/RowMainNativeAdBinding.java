/*
 * View binding for the main native ad row, whose root LinearLayout also serves as the content
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class RowMainNativeAdBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout root;

    public RowMainNativeAdBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.root = linearLayout;
        this.contentLayout = linearLayout2;
    }

    public static RowMainNativeAdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching, then added by hand when z is true; with z true, a null
        // parent throws NullPointerException at addView.
        View viewInflate = layoutInflater.inflate(LayoutResIds.row_main_native_ad, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        if (viewInflate != null) {
            LinearLayout linearLayout = (LinearLayout) viewInflate;
            // The same view fills both fields, so root and contentLayout are one object.
            return new RowMainNativeAdBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
