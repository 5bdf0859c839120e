package ir.elrira.finesDetail.customView.customProgressBar;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import ir.elrira.finesdetail.R;

/**
 * One dot of LinearProgressBarV2: a small filled circle that, while animating, fades in and out
 * once each duration, starting after its delay.
 */
public class ProgressDot extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int size;
    private ObjectAnimator animator;

    public ProgressDot(Context context) {
        super(context);
        size = Math.round(8 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.color_primary));
    }

    // The dot and half a dot of space on each side.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size * 2, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(size, size / 2f, size / 2f, paint);
    }

    public void startAnimating(int duration, int delay) {
        stopAnimating();
        animator = ObjectAnimator.ofFloat(this, "alpha", 0.2f, 1f, 0.2f);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stopAnimating() {
        if (animator != null)
            animator.cancel();
        setAlpha(1f);
    }
}
