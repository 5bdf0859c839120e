/*
 * Opens the keyboard for an EditText without keeping the view alive.
 */
package unnamed;

import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class ShowKeyboardAction extends mu0 {
    /**
     * A weak reference lets the view be collected while this action is still queued; get may then
     * return null, which is passed on to ev0.a as is.
     */
    public final WeakReference<EditText> textRef;

    public ShowKeyboardAction(EditText editText) {
        this.textRef = new WeakReference<>(editText);
    }

    @Override
    public final void a() {
        ev0.a(this.textRef.get(), 1);
    }
}
