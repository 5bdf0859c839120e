/*
 * Runs one of five bottom-sheet dialog actions against a shared BottomSheetDialogHolder, with $id
 * choosing the action, and always returns Unit. Id 0 and any id outside 1 to 3 set the sheet
 * view's vertical translation from an int argument. Id 1 runs once the root layout is ready: it
 * animates toward the stored peek value and slides the action buttons in. Id 2 follows a changing
 * sheet offset, and id 3 computes the peek value and stores it in taggedHolder.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DialogSheetCallback extends BaseLambda implements Function1 {
    public final int $id;
    public final BottomSheetDialogHolder this$0;

    public DialogSheetCallback(BottomSheetDialogHolder $receiver, int $id) {
        super(1);
        this.$id = $id;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        int $id = this.$id;
        Unit unit = Unit.INSTANCE;
        BottomSheetDialogHolder this$0 = this.this$0;
        switch ($id) {
            case 0: {
                int intValue = ((Number) p1).intValue();
                final View view = BottomSheetDialogHolder.getSheetView(this$0);
                view.setTranslationY(intValue);
                return unit;
            }

            case 1: {
                ViewGroup rootLayout = (ViewGroup) p1;
                // Fails fast with NullPointerException when no root layout is passed.
                rootLayout.getClass();
                BottomSheetBehavior bottomSheetBehavior = this$0.behavior;
                // Without a behavior the peek animation is skipped, but the buttons still slide in
                // below.
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.G(0);
                    bottomSheetBehavior.H(4);
                    View bottomSheetView = this$0.bottomSheetView;
                    if (bottomSheetView == null) {
                        Intrinsics.throwUninitialized("bottomSheetView");
                        throw null;
                    }
                    // Reads the peek value through taggedHolder, the same holder that case 3
                    // writes to.
                    int intValue2 = ((Number) this$0.taggedHolder.getValue(BottomSheetDialogHolder.PROPERTIES[1], this$0)).intValue();
                    AnimatorEndCallback endListener = new AnimatorEndCallback(4, this);
                    // A zero value starts no animator; otherwise the animator is tied to the sheet
                    // view's attach state through AttachStateListener before it starts.
                    if (intValue2 != 0) {
                        ValueAnimator animator = Log3.createAnimator(0, intValue2, 250L, new SheetStateCallback(1, 7, bottomSheetBehavior), endListener);
                        AnimatorHolder animatorHolder = new AnimatorHolder(animator, 2);
                        bottomSheetView.addOnAttachStateChangeListener(new AttachStateListener(bottomSheetView, animatorHolder));
                        animator.start();
                    }
                }
                DialogActionButtonLayout dialogActionButtonLayout = this$0.buttonsLayout;
                if (dialogActionButtonLayout == null) {
                    Intrinsics.throwUninitialized("buttonsLayout");
                    throw null;
                }
                // Slide-in runs only once the buttons layout has been laid out, because its
                // measured height is the starting offset.
                if (TypeAnnotationUtils.isLaidOut(dialogActionButtonLayout)) {
                    View buttonsLayout = this$0.buttonsLayout;
                    if (buttonsLayout == null) {
                        Intrinsics.throwUninitialized("buttonsLayout");
                        throw null;
                    }
                    int height = buttonsLayout.getMeasuredHeight();
                    View buttonsLayout2 = this$0.buttonsLayout;
                    if (buttonsLayout2 == null) {
                        Intrinsics.throwUninitialized("buttonsLayout");
                        throw null;
                    }
                    // Buttons start pushed down by their own measured height, for example 120 px,
                    // and only then become visible. The animator is built from 120 to 0 with 180L,
                    // reports to a DialogSheetCallback with id 4, and starts after a 100 ms delay.
                    buttonsLayout2.setTranslationY(height);
                    buttonsLayout2.setVisibility(0);
                    ValueAnimator listener = Log3.createAnimator(height, 0, 180L, new DialogSheetCallback(this$0, 4), LocaleVariant.VARIANT_28);
                    View buttonsLayout3 = this$0.buttonsLayout;
                    if (buttonsLayout3 == null) {
                        Intrinsics.throwUninitialized("buttonsLayout");
                        throw null;
                    }
                    AnimatorHolder animatorHolder = new AnimatorHolder(listener, 1);
                    buttonsLayout3.addOnAttachStateChangeListener(new AttachStateListener(buttonsLayout3, animatorHolder));
                    listener.setStartDelay(100L);
                    listener.start();
                }
                return unit;
            }
            case 2: {
                int intValue3 = ((Number) p1).intValue();
                int measuredHeight = BottomSheetDialogHolder.getSheetView(this$0).getMeasuredHeight();
                // Offsets from 1 up to the sheet height lift the sheet: with a height of 800, an
                // offset of 300 gives a translation of 500. An offset above 800 pins the
                // translation at 0, and a zero or negative offset leaves it unchanged.
                if (1 <= intValue3 ? measuredHeight >= intValue3 : false) {
                    BottomSheetDialogHolder.getSheetView(this$0).setTranslationY(measuredHeight - intValue3);
                }
                else {
                    if (intValue3 > 0) {
                        BottomSheetDialogHolder.getSheetView(this$0).setTranslationY(0.0f);
                    }
                }
                // The holder gets the raw offset every time, even when the translation was left
                // unchanged.
                this$0.updateOffset(intValue3);
                return unit;
            }
            case 3: {
                ViewGroup sheetView = (ViewGroup) p1;
                sheetView.getClass();
                // Stores the smaller of the peek height and the measured sheet height: a peek
                // height of 600 with a 400-tall sheet stores 400.
                int i = Math.min(this$0.getPeekHeight(), sheetView.getMeasuredHeight());
                this$0.taggedHolder.value = Integer.valueOf(Math.min(i, this$0.getPeekHeight()));
                return unit;
            }

            default: {
                int intValue4 = ((Number) p1).intValue();
                final View sheetView2 = BottomSheetDialogHolder.getSheetView(this$0);
                sheetView2.setTranslationY(intValue4);
                return unit;
            }
        }
    }
}
