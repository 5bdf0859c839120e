/*
 * Holds two MaterialButton references as a ViewBinding and reports the first button as the root
 * view.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonPairViewHolder implements ViewBinding {
    public final MaterialButton first;
    public final MaterialButton second;
    public ButtonPairViewHolder(MaterialButton view1, MaterialButton view2) {
        this.first = view1;
        this.second = view2;
    }

    @Override
    public final View getRoot() {
        // There is no separate container view, so the first button serves as the root and the
        // second is reachable only through its field.
        return first;
    }
}
