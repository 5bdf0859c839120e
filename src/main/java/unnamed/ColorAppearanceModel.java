/*
 * Holds ten precomputed viewing-condition values for a colour appearance model, and builds one
 * shared default set in a static initializer. The initializer maps the white point through a 3x3
 * matrix to three channel responses. It derives a clamped degree of adaptation and a luminance
 * level from the adapting luminance, then compresses the adapted white responses and combines them
 * into one achromatic value. Instances only store values, and callers read the public fields
 * directly.
 */
package unnamed;

public final class ColorAppearanceModel {
    public static final ColorAppearanceModel DEFAULT_VIEWING;
    public final float luminanceAdaptation;
    public final float chromaticBrightness;
    public final float surroundFactor;
    public final float chromaticFactor;
    public final float discountFactor;
    public final float lightSource;
    public final float[] whitePoint;
    public final float backgroundLuminance;
    public final float nonlinearResponse;
    public final float achromaticResponse;

    static {
        float[] whitePoint = CollectionUtils.WHITE_POINT;
        // The adapting luminance is scaled before use; if adaptingLuminance() returned 50, this
        // gives 50 * 63.662 / 100 ≈ 31.83.
        float adaptingLuminance = (float) (CollectionUtils.adaptingLuminance() * 63.66197723675813 / 100.0);
        float[][] matrix = CollectionUtils.TRANSFORM_MATRIX;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[] row0 = matrix[0];
        // Each white channel is one matrix row dotted with the white point's three components.
        float whiteR = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float[] row1 = matrix[1];
        float whiteG = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float[] row2 = matrix[2];
        float whiteB = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
        // Degree of adaptation, clamped to [0, 1].
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        // Clamping compares a double copy; with L ≈ 31.83, (-31.83 - 42) / 92 ≈ -0.80, exp ≈
        // 0.448, so degree ≈ 1 - 0.124 = 0.876 and no clamp applies.
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Each channel factor blends full adaptation (100 / white channel) with none (1) by
        // degree, so at degree 0 every factor is exactly 1.
        float[] rgbD = {
                100.0F / whiteR * degree + 1.0F - degree,
                100.0F / whiteG * degree + 1.0F - degree,
                100.0F / whiteB * degree + 1.0F - degree
        };
        // For L ≈ 31.83, scale = 1 / 160.15 ≈ 0.0062, so scale4 is negligible and luminanceLevel ≈
        // 0.1 * cbrt(159.15) ≈ 0.54.
        float scale = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float scale4 = scale * scale * scale * scale;
        float scale4Complement = 1.0F - scale4;
        float luminanceLevel = 0.1F * scale4Complement * scale4Complement * (float) Math.cbrt(adaptingLuminance * 5.0)
                + scale4 * adaptingLuminance;
        // Uses the raw adapting luminance, not the scaled one. The ratio feeds both the exponent
        // (sqrt + 1.48) and the induction factor (0.725 / ratio^0.2).
        float backgroundRatio = CollectionUtils.adaptingLuminance() / whitePoint[1];
        double backgroundRatioValue = backgroundRatio;
        float exponent = (float) Math.sqrt(backgroundRatioValue) + 1.48F;
        float inductionFactor = 0.725F / (float) Math.pow(backgroundRatioValue, 0.2);
        float[] adapted = {
                (float) Math.pow(rgbD[0] * luminanceLevel * whiteR / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * luminanceLevel * whiteG / 100.0, 0.42),
                (float) Math.pow(rgbD[2] * luminanceLevel * whiteB / 100.0, 0.42)
        };
        float adaptedR = adapted[0];
        float adaptedG = adapted[1];
        float adaptedB = adapted[2];
        // Compression x * 400 / (x + 27.13) stays below 400 for any non-negative x.
        float[] compressed = {
                adaptedR * 400.0F / (adaptedR + 27.13F),
                adaptedG * 400.0F / (adaptedG + 27.13F),
                400.0F * adaptedB / (adaptedB + 27.13F)
        };
        float weightedSum = compressed[0] * 2.0F + compressed[1];
        // Weighted white response 2R + G + 0.05B, scaled by the induction factor.
        float achromatic = (compressed[2] * 0.05F + weightedSum) * inductionFactor;
        // The slots receive, in order: the ratio, the achromatic value, the induction factor
        // twice, 0.69, 1.0, the channel factors, the luminance level, its fourth root and the
        // exponent. Each field holds the value at its position, whatever its name suggests.
        DEFAULT_VIEWING = new ColorAppearanceModel(backgroundRatio, achromatic, inductionFactor, inductionFactor, 0.69F, 1.0F,
                rgbD, luminanceLevel, (float) Math.pow(luminanceLevel, 0.25), exponent);
    }

    public ColorAppearanceModel(float luminanceAdaptation, float chromaticBrightness, float surroundFactor, float chromaticFactor, float discountFactor, float lightSource, float[] whitePoint, float backgroundLuminance, float nonlinearResponse, float achromaticResponse) {
        this.luminanceAdaptation = luminanceAdaptation;
        this.chromaticBrightness = chromaticBrightness;
        this.surroundFactor = surroundFactor;
        this.chromaticFactor = chromaticFactor;
        this.discountFactor = discountFactor;
        this.lightSource = lightSource;
        // The array is stored by reference, so later changes to the passed array show through this
        // field.
        this.whitePoint = whitePoint;
        this.backgroundLuminance = backgroundLuminance;
        this.nonlinearResponse = nonlinearResponse;
        this.achromaticResponse = achromaticResponse;
    }
}
