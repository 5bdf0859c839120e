package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class LayoutBinding implements RootViewBinding {
  public final View rootView;

  public final View secondView;

  public final int viewType;

  @Override
  public final View getRoot() {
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
