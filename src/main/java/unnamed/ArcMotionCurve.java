/*
 * Evaluates one segment of motion along a quarter ellipse. calculateAngle turns a time into an
 * angle and stores its sine and cosine, and computeArcX/Y and computeVectorX/Y read those stored
 * values, so calculateAngle must run first for a given time. computeXPosition and computeYPosition
 * instead move in a straight line between the start and end coordinates. Every time value is
 * normalised by subtracting startTime and multiplying by durationScale.
 */
package unnamed;

public final class ArcMotionCurve {
    public static final double[] SINE_TABLE = new double[91];
    public double[] easeData;
    public double arcLength;
    public double startTime;
    public double endTime;
    public double startX;
    public double endX;
    public double startY;
    public double endY;
    public double durationScale;
    public double radiusX;
    public double radiusY;
    public double centerX;
    public double centerY;
    public double scaleFactor;
    public double sinAngle;
    public double cosAngle;
    public boolean flipped;
    public boolean isHorizontal;

    /**
     * Takes the direction (radiusX·cos, −radiusY·sin), scales it to length scaleFactor, and
     * reverses it when flipped.
     */
    public final double computeVectorX() {
        double dx = radiusX * cosAngle;
        double dy = -radiusY * sinAngle;
        double scale = scaleFactor / Math.hypot(dx, dy);
        return flipped ? -dx * scale : dx * scale;
    }

    public final double computeVectorY() {
        double dx = radiusX * cosAngle;
        double dy = -radiusY * sinAngle;
        double scale = scaleFactor / Math.hypot(dx, dy);
        return flipped ? -dy * scale : dy * scale;
    }

    /**
     * No clamping is applied. With startTime 2 and durationScale 0.5, time 3 gives fraction 0.5,
     * which is halfway from startX to endX. Times outside the range extrapolate past the ends.
     */
    public final double computeXPosition(double d) {
        double d2 = (d - startTime) * durationScale;
        return (endX - startX) * d2 + startX;
    }

    public final double computeYPosition(double d) {
        double d2 = (d - startTime) * durationScale;
        return (endY - startY) * d2 + startY;
    }

    public final double computeArcX() {
        return radiusX * sinAngle + centerX;
    }

    public final double computeArcY() {
        return radiusY * cosAngle + centerY;
    }

    public final void calculateAngle(double d) {
        // When flipped, the fraction is measured back from endTime instead of forward from
        // startTime. A fraction at or below 0 yields 0, and one at or above 1 yields 1.
        double d3 = (flipped ? endTime - d : d - startTime) * durationScale;
        double d4 = 0.0;
        if (!(d3 <= 0.0)) {
            d4 = 1.0;
            if (!(d3 >= 1.0)) {
                // linear interpolation between neighbouring entries of the lookup table
                double position = d3 * (easeData.length - 1);
                // For a table of 5 entries and fraction 0.6, position is 2.4, so the result lies
                // 40% of the way from entry 2 to entry 3. The check against 1.0 above keeps index
                // + 1 inside the table.
                int index = (int) position;
                double low = easeData[index];
                d4 = (easeData[index + 1] - low) * (position - index) + low;
            }
        }
        // Maps the eased fraction 0..1 onto 0..π/2 radians, a quarter turn.
        double angle = d4 * 1.5707963267948966;
        sinAngle = Math.sin(angle);
        cosAngle = Math.cos(angle);
    }
}
