/*
 * Pushes progress computed by the inherited computeProgress onto a view. It calls
 * MotionLayout.setProgress directly and returns the inherited handled flag.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MotionProgressUpdater extends ProgressSetter {
    public boolean reflectionFailed;

    @Override
    public final boolean setProgress2(float f, long time, MotionContext motionContext, View view) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(computeProgress(f, time, motionContext, view));
        } else {
            // Once any view has lacked the method, the flag stays set, so every later
            // non-MotionLayout view returns false without a lookup.
            if (reflectionFailed) {
                return false;
            }
            // Other views are driven through a reflective setProgress(float), if they have one
            Method method;
            try {
                method = view.getClass().getMethod("setProgress", float.class);
            } catch (NoSuchMethodException e) {
                reflectionFailed = true;
                method = null;
            }
            if (method != null) {
                try {
                    // Access and invocation errors are ignored here; the result still comes from
                    // handled.
                    method.invoke(view, computeProgress(f, time, motionContext, view));
                } catch (IllegalAccessException | InvocationTargetException e) {}
            }
        }
        return handled;
    }
}
