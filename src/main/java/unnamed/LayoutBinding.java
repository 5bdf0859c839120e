/*
 * View binding holding a root view and a second view. getRoot casts the root according to
 * viewType.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {
  public final View rootView;

  public final View secondView;

  public final int viewType;

  @Override
  public final View getRoot() {
    // viewType 0 casts to RelativeLayout; any other value casts to AppCompatImageView, which
    // throws ClassCastException if the root is of another type.
    return switch (this.viewType) {
      case 0 -> (RelativeLayout) this.rootView;
      default -> (AppCompatImageView) this.rootView;
    };
  }

  public LayoutBinding(View root, View second, int i) {
    this.viewType = i;
    this.rootView = root;
    this.secondView = second;
  }
}
