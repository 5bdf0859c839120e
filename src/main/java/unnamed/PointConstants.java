package unnamed;

import android.graphics.PointF;

public final class PointConstants extends GraphicsBase {
    static {
        // The point is created and not kept.
        new PointF(2.0F, 2.0F);
    }
}
