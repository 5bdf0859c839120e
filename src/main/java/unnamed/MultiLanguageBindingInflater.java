/*
 * Function object that inflates the multi-language fragment layout and wraps it in a
 * FragmentMultiLanguageBinding. It inflates without attaching and adds the view to the parent
 * itself when asked. It then looks up five child views in a fixed order. The first missing view
 * stops the search; its resource name is reported and null is returned. FACTORY gives the base
 * class arity 3 and the target's name and signature.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MultiLanguageBindingInflater extends FunctionRefBase implements TriFunction {
    public static final MultiLanguageBindingInflater FACTORY = new MultiLanguageBindingInflater(3, FragmentMultiLanguageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lir/elrira/pishkhanhelper/databinding/FragmentMultiLanguageBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // getClass makes a null inflater fail at once with NullPointerException.
        layoutInflater.getClass();
        // With attach false, inflate returns the layout's own root, which the binding later casts
        // to ConstraintLayout. Attaching, when requested, is done by hand on the next lines.
        View viewInflate = layoutInflater.inflate(LayoutIds.fragment_multi_language, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // i always holds the ID being checked, so after a failed lookup it names the missing view
        // in the report below.
        int i = ViewIds.english_lang;
        RadioButton radioButton = (RadioButton) ViewFinder.findChildViewById(viewInflate, i);
        if (radioButton != null) {
            i = ViewIds.img_header;
            // The header image and the prompt text are only checked for presence. The binding
            // keeps the root, both radio buttons and the group.
            if (((AppCompatImageView) ViewFinder.findChildViewById(viewInflate, i)) != null) {
                i = ViewIds.language_container;
                RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(viewInflate, i);
                if (radioGroup != null) {
                    i = ViewIds.persian_lang;
                    RadioButton radioButton2 = (RadioButton) ViewFinder.findChildViewById(viewInflate, i);
                    if (radioButton2 != null) {
                        i = ViewIds.tv_choose_prefer_language;
                        if (((TextView) ViewFinder.findChildViewById(viewInflate, i)) != null) {
                            return new FragmentMultiLanguageBinding((ConstraintLayout) viewInflate, radioButton, radioGroup, radioButton2);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        io.sentry.x1.h("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    public MultiLanguageBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
