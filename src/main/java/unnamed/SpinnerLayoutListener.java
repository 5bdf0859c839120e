/*
 * Global layout listener with three modes. Modes 0 and 1 watch a view's measured height or width
 * and pass the view to a callback each time that non-zero size changes. They remove themselves
 * once a layout pass reports the same size as the last callback. Mode 2 runs once for a
 * SmartMaterialSpinner: it removes itself, computes a content width and writes that width and a
 * line count into one-element arrays supplied by the caller.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import java.io.Serializable;

public final class SpinnerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Object subject;
    public final Object target;
    /**
     * Holds the last reported size as an Integer in modes 0 and 1, and the width output array in
     * mode 2.
     */
    public Serializable cachedValue;

    /**
     * For modes 0 (height) and 1 (width), the view is observed and the function receives it on
     * each size change.
     */
    public SpinnerLayoutListener(View view, Function1 function1, int mode) {
        this.mode = mode;
        this.subject = view;
        this.target = function1;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.mode;
        Object subject = this.subject;
        Object target = this.target;
        switch (i) {
            case 0:
                View view = (View) subject;
                Integer num = (Integer) this.cachedValue;
                // An unchanged height means the size has settled, so the listener removes itself.
                // For example, heights 0, 300 and 300 give one callback at 300 and removal on the
                // third pass.
                if (num != null && num.intValue() == view.getMeasuredHeight()) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                } else if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
                    Integer num2 = (Integer) this.cachedValue;
                    int measuredHeight = view.getMeasuredHeight();
                    if (num2 == null || num2.intValue() != measuredHeight) {
                        this.cachedValue = Integer.valueOf(view.getMeasuredHeight());
                        ((Function1) target).invoke(view);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 1:
                View view2 = (View) subject;
                Integer num3 = (Integer) this.cachedValue;
                // Same logic as mode 0, but keyed on the measured width instead of the height.
                if (num3 != null && num3.intValue() == view2.getMeasuredWidth()) {
                    view2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                } else if (view2.getMeasuredWidth() > 0 && view2.getMeasuredHeight() > 0) {
                    Integer num4 = (Integer) this.cachedValue;
                    int measuredWidth = view2.getMeasuredWidth();
                    if (num4 == null || num4.intValue() != measuredWidth) {
                        this.cachedValue = Integer.valueOf(view2.getMeasuredWidth());
                        ((Function1) target).invoke(view2);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                SmartMaterialSpinner smartMaterialSpinner = (SmartMaterialSpinner) target;
                // Removing itself first means this work runs only on the first layout pass.
                smartMaterialSpinner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = smartMaterialSpinner.getWidth() - smartMaterialSpinner.getPaddingRight();
                // Content width is the width minus both paddings and twice K0. For example, width
                // 400, paddings 16 and 16 and K0 8 give 352.
                int contentWidth = (width - smartMaterialSpinner.getPaddingLeft()) - (smartMaterialSpinner.K0 * 2);
                int[] widthOut = (int[]) this.cachedValue;
                widthOut[0] = contentWidth;
                smartMaterialSpinner.d(smartMaterialSpinner.i1, smartMaterialSpinner.J, contentWidth);
                ((int[]) subject)[0] = Math.max(smartMaterialSpinner.T0, smartMaterialSpinner.L.getLineCount());
                return;
        }
    }

    /**
     * Mode 2 constructor. Both arrays need at least one element, because index 0 is written. The
     * width array is kept in cachedValue and the line-count array in subject.
     */
    public SpinnerLayoutListener(SmartMaterialSpinner smartMaterialSpinner, int[] widthOut, int[] lineCountOut) {
        this.mode = 2;
        this.target = smartMaterialSpinner;
        this.cachedValue = widthOut;
        this.subject = lineCountOut;
    }
}
