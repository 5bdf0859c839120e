/*
 * Draws debug overlays for a motion path on a Canvas: the sampled path, circles at its start and
 * end, diamond handles at key positions, and dashed measurement guides with numeric labels.
 * drawPathWithHandles is the entry point. It reads the points, controlPoints and pointTypes arrays
 * and pointCount, which must be filled before it runs, and calls the measure helpers for each
 * handle. The paints are configured once in the constructor and shared by all calls, and
 * textBounds is reused as scratch space for measuring text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionPathDrawer {
    public final MotionLayout layout;
    public final Paint linePaint;
    public final Paint circlePaint;
    public final Paint dashPaint;
    public final Paint textPaint;
    public final Rect textBounds;
    public final Paint pathPaint;
    /**
     * Reused for each handle's diamond. The constructor does not create it, so it must be assigned
     * before drawPathWithHandles runs.
     */
    public Path path;
    public final float[] scratchCoords;
    /**
     * Flat x,y pairs of the sampled path. The first pair is the start and the last pair is the
     * end, and every helper reads those two ends.
     */
    public float[] points;
    /**
     * Handle coordinates, where the pair at index i*2 belongs to handle i.
     */
    public final float[] controlPoints;
    /**
     * One type per key position, indexed by handle index minus one.
     */
    public final int[] pointTypes;
    /**
     * Number of valid entries in pointTypes, scanned when the interpolation mode is 4.
     */
    public int pointCount;

    /**
     * Draws two sides of the box spanned by the start and end points. The first is a horizontal
     * line along the larger y, from the smaller x to the larger x. The second is a vertical line
     * along the smaller x, from the smaller y to the larger y.
     */
    public final void drawBoundingBox(Canvas canvas) {
        float f = points[0];
        float f2 = points[1];
        float f3 = points[points.length - 2];
        float f4 = points[points.length - 1];
        float f5 = Math.min(f, f3);
        float f6 = Math.max(f2, f4);
        float f7 = Math.max(f, f3);
        float f8 = Math.max(f2, f4);
        canvas.drawLine(f5, f6, f7, f8, dashPaint);
        f5 = Math.min(f, f3);
        f6 = Math.min(f2, f4);
        f7 = Math.min(f, f3);
        f8 = Math.max(f2, f4);
        canvas.drawLine(f5, f6, f7, f8, dashPaint);
    }

    public final void drawDiagonalMeasure(Canvas canvas, float x, float y) {
        float startX = points[0];
        float startY = points[1];
        float endX = points[points.length - 2];
        float endY = points[points.length - 1];
        // length is the distance from start to end, and it is used as a divisor below.
        float length = (float) Math.hypot(startX - endX, startY - endY);
        float dx = endX - startX;
        float dy = endY - startY;
        // projection of the point onto the line from start to end
        float t = ((y - startY) * dy + (x - startX) * dx) / (length * length);
        // t is the fraction along the start-to-end line where the projected point falls. For
        // example, start (0,0), end (10,0) and point (4,3) give t = 0.4 and a projection of (4,0).
        float projX = dx * t + startX;
        float projY = t * dy + startY;
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(projX, projY);
        float distance = (float) Math.hypot(projX - x, projY - y);
        // The label is the perpendicular distance as a fraction of the line length, truncated to
        // two decimals. For example, distance 3 over length 10 gives (int)30 / 100 = 0.3.
        String str = "" + (int) (distance * 100.0f / length) / 100.0f;
        textPaint.getTextBounds(str, 0, str.length(), textBounds);
        // Centres the label along the perpendicular segment and offsets it 20 units from the path.
        canvas.drawTextOnPath(str, path, distance / 2.0f - textBounds.width() / 2, -20.0f, textPaint);
        canvas.drawLine(x, y, projX, projY, dashPaint);
    }

    public final void drawHorizontalMeasure(Canvas canvas, float x, float y) {
        float startX = points[0];
        float startY = points[1];
        float endX = points[points.length - 2];
        float endY = points[points.length - 1];
        float minX = Math.min(startX, endX);
        float maxY = Math.max(startY, endY);
        // dx is measured from the box's left edge, and dy from its larger-y edge up to the handle.
        float dx = x - Math.min(startX, endX);
        float dy = Math.max(startY, endY) - y;
        // Horizontal fraction rounded to two decimals: dx 25 over a width of 100 gives (int)(25 +
        // 0.5) / 100 = 0.25.
        String str = "" + (int) (dx * 100.0f / Math.abs(endX - startX) + 0.5) / 100.0f;
        textPaint.getTextBounds(str, 0, str.length(), textBounds);
        // Centres the label over the span from the box's left edge to the handle, 20 units above
        // the handle.
        canvas.drawText(str, dx / 2.0f - textBounds.width() / 2 + minX, y - 20.0f, textPaint);
        canvas.drawLine(x, y, Math.min(startX, endX), y, dashPaint);
        String str2 = "" + (int) (dy * 100.0f / Math.abs(endY - startY) + 0.5) / 100.0f;
        textPaint.getTextBounds(str2, 0, str2.length(), textBounds);
        // Places the vertical label 5 units right of the handle, centred between the handle and
        // the larger y.
        canvas.drawText(str2, x + 5.0f, maxY - (dy / 2.0f - textBounds.height() / 2), textPaint);
        canvas.drawLine(x, y, x, Math.max(startY, endY), dashPaint);
    }

    /**
     * Mode 4 chooses guides per key position from pointTypes: type 1 draws the start-end diagonal,
     * and type 0 draws the box. Modes 2, 3 and 6 apply a single guide kind (diagonal, box or
     * percent) to every handle.
     */
    public final void drawPathWithHandles(Canvas canvas, int interpolation, int pointsLength, ViewMotionPath motion) {
        int width;
        int height;
        Paint paint = dashPaint;
        int[] types = pointTypes;
        // Scans the valid types first so that the diagonal and the box are each drawn at most
        // once, however many handles need them.
        if (interpolation == 4) {
            boolean hasDiagonal = false;
            boolean hasBox = false;
            for (int index = 0; index < pointCount; index++) {
                int type = types[index];
                if (type == 1) {
                    hasDiagonal = true;
                }
                if (type == 0) {
                    hasBox = true;
                }
            }
            if (hasDiagonal) {
                canvas.drawLine(points[0], points[1], points[points.length - 2], points[points.length - 1], paint);
            }
            if (hasBox) {
                drawBoundingBox(canvas);
            }
        }
        if (interpolation == 2) {
            canvas.drawLine(points[0], points[1], points[points.length - 2], points[points.length - 1], paint);
        }
        if (interpolation == 3) {
            drawBoundingBox(canvas);
        }
        // drawLines treats each consecutive group of four floats as a separate segment.
        canvas.drawLines(this.points, linePaint);
        // The moving view's size feeds the percent guide, and a missing view counts as 0 by 0.
        View view = motion.view;
        if (view != null) {
            width = view.getWidth();
            height = motion.view.getHeight();
        } else {
            width = 0;
            height = 0;
        }
        // Skips the first and last entries, which are the path ends. Handle index maps to key
        // position index - 1.
        for (int index = 1; index < pointsLength - 1; index++) {
            // In mode 4, a handle whose type is 0 gets no diamond and no guide.
            if (interpolation != 4 || types[index - 1] != 0) {
                float x = controlPoints[index * 2];
                float y = controlPoints[index * 2 + 1];
                path.reset();
                // Builds a diamond centred on the handle with half-diagonals of 10 units.
                path.moveTo(x, y + 10.0f);
                path.lineTo(x + 10.0f, y);
                path.lineTo(x, y - 10.0f);
                path.lineTo(x - 10.0f, y);
                path.close();
                int previous = index - 1;
                PathPosition position = (PathPosition) motion.keyPositions.get(previous);
                Paint paint2 = pathPaint;
                if (interpolation == 4) {
                    int type = types[previous];
                    if (type == 1) {
                        drawDiagonalMeasure(canvas, x - 0.0f, y - 0.0f);
                    } else if (type == 0) {
                        drawHorizontalMeasure(canvas, x - 0.0f, y - 0.0f);
                    } else if (type == 2) {
                        drawPercentMeasure(canvas, x - 0.0f, y - 0.0f, width, height);
                    }
                    canvas.drawPath(path, paint2);
                }
                if (interpolation == 2) {
                    drawDiagonalMeasure(canvas, x - 0.0f, y - 0.0f);
                }
                if (interpolation == 3) {
                    drawHorizontalMeasure(canvas, x - 0.0f, y - 0.0f);
                }
                if (interpolation == 6) {
                    drawPercentMeasure(canvas, x - 0.0f, y - 0.0f, width, height);
                }
                canvas.drawPath(this.path, paint2);
            }
        }
        // Marks both path ends with circles of radius 8 when points holds at least one pair.
        if (this.points.length > 1) {
            canvas.drawCircle(this.points[0], this.points[1], 8.0f, this.circlePaint);
            canvas.drawCircle(this.points[this.points.length - 2], this.points[this.points.length - 1], 8.0f, this.circlePaint);
        }
    }

    /**
     * Labels the handle position as a fraction of the travel the layout leaves the view on each
     * axis, computed as (handle - view size / 2) / (layout size - view size) and rounded to two
     * decimals.
     */
    public final void drawPercentMeasure(Canvas canvas, float x, float y, int viewWidth, int viewHeight) {
        float offset = (x - viewWidth / 2) * 100.0f;
        View view = this.layout;
        // With a layout 1000 wide, a view 200 wide and handle x 500: (500 - 100) * 100 / 800 = 50,
        // and (int)(50 + 0.5) / 100 gives 0.5. viewWidth / 2 uses integer division.
        String str = "" + (int) (offset / (view.getWidth() - viewWidth) + 0.5) / 100.0f;
        textPaint.getTextBounds(str, 0, str.length(), textBounds);
        canvas.drawText(str, x / 2.0f - textBounds.width() / 2 + 0.0f, y - 20.0f, textPaint);
        float min = Math.min(0.0f, 1.0f);
        canvas.drawLine(x, y, min, y, dashPaint);
        // Same calculation on the vertical axis, using the layout height and viewHeight.
        String str2 = "" + (int) ((y - viewHeight / 2) * 100.0f / (view.getHeight() - viewHeight) + 0.5) / 100.0f;
        textPaint.getTextBounds(str2, 0, str2.length(), textBounds);
        canvas.drawText(str2, x + 5.0f, 0.0f - (y / 2.0f - textBounds.height() / 2), textPaint);
        canvas.drawLine(x, y, x, Math.max(0.0f, 1.0f), dashPaint);
    }

    public MotionPathDrawer(MotionLayout motionLayout) {
        layout = motionLayout;
        textBounds = new Rect();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(-21965);
        linePaint.setStrokeWidth(2.0f);
        Paint.Style style = Paint.Style.STROKE;
        linePaint.setStyle(style);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(-2067046);
        circlePaint.setStrokeWidth(2.0f);
        circlePaint.setStyle(style);
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(-13391360);
        dashPaint.setStrokeWidth(2.0f);
        dashPaint.setStyle(style);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(-13391360);
        // Text size is 12 scaled by the display density, so labels keep a similar physical size
        // across screens.
        textPaint.setTextSize(motionLayout.getContext().getResources().getDisplayMetrics().density * 12.0f);
        scratchCoords = new float[8];
        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
        // Every guide drawn with dashPaint uses a pattern of 4 units drawn and 8 units skipped.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4.0f, 8.0f}, 0.0f));
        // 100 floats hold 50 x,y handle pairs, matching the 50 type slots.
        controlPoints = new float[100];
        pointTypes = new int[50];
    }

}
