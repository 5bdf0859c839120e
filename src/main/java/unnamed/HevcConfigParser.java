/*
 * Reads an HEVC decoder configuration record into the NAL length size, one buffer of parameter-set
 * units each prefixed with a start code, and picture properties taken from the first sequence
 * parameter set. parse makes two passes over the unit arrays: the first sizes the output, then it
 * rewinds to copy the units and decode the SPS. The constructor only stores the results.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class HevcConfigParser {

    /**
     * Empty when the record has no units; otherwise a single array holding every unit, each
     * preceded by the 4-byte start code.
     */
    public final List nalUnits;
    public final int nalLengthSize;
    public final int width;
    public final int height;
    public final int cropLeft;
    public final int cropRight;
    public final int cropTop;
    public final float pixelAspectRatio;
    public final String codecString;

    public HevcConfigParser(List nalUnits, int nalLengthSize, int width, int height, int cropLeft, int cropRight, int cropTop, float pixelAspectRatio, String codecString) {
        this.nalUnits = nalUnits;
        this.nalLengthSize = nalLengthSize;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropRight = cropRight;
        this.cropTop = cropTop;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecString = codecString;
    }

    /**
     * Out-of-bounds reads from a truncated or inconsistent record become MediaParseException. If
     * no type-33 unit is present, width, height and crops stay -1, the aspect ratio stays 1.0 and
     * the codec string stays null.
     */
    public static HevcConfigParser parse(ParsableBuffer buffer) throws MediaParseException {
        try {
            buffer.skip(21);
            // Only the low two bits hold the length size minus one, so nalLengthSize ranges from 1
            // to 4. Example: 0xFF gives 3, so the size is 4.
            int lengthSizeMinusOne = buffer.readUnsignedByte() & 3;
            int arrayCount = buffer.readUnsignedByte();
            int startPosition = buffer.position;
            int totalLength = 0;
            // This first pass only sizes the output: each unit needs its length plus 4 bytes for
            // the start code. Example: units of 24 and 8 bytes need 28 + 12 = 40.
            for (int arrayIndex = 0; arrayIndex < arrayCount; arrayIndex++) {
                buffer.skip(1);
                int unitCount = buffer.readUnsignedShort();
                for (int unitIndex = 0; unitIndex < unitCount; unitIndex++) {
                    int unitLength = buffer.readUnsignedShort();
                    totalLength += unitLength + 4;
                    buffer.skip(unitLength);
                }
            }
            // Rewinds to the first array header so the second pass reads the same bytes.
            buffer.setPosition(startPosition);
            byte[] data = new byte[totalLength];
            int offset = 0;
            int width = -1;
            int height = -1;
            int cropLeft = -1;
            int cropRight = -1;
            int cropTop = -1;
            float pixelAspectRatio = 1.0F;
            String codecString = null;
            for (int arrayIndex = 0; arrayIndex < arrayCount; arrayIndex++) {
                // The low 6 bits of the array header byte give the NAL unit type.
                int unitType = buffer.readUnsignedByte() & 63;
                int unitCount = buffer.readUnsignedShort();
                for (int unitIndex = 0; unitIndex < unitCount; unitIndex++) {
                    int unitLength = buffer.readUnsignedShort();
                    System.arraycopy(NalUnits.START_CODE, 0, data, offset, 4);
                    int unitStart = offset + 4;
                    System.arraycopy(buffer.data, buffer.position, data, unitStart, unitLength);
                    int unitEnd = unitStart + unitLength;
                    // Only the first unit of type 33 is parsed for the stream properties.
                    if (unitType == 33 && unitIndex == 0) {
                        // Skips the 2-byte NAL unit header, so parseSps starts at the payload.
                        int spsStart = unitStart + 2;
                        SpsData sps = NalUnits.parseSps(data, spsStart, unitEnd);

                        width = sps.width;
                        height = sps.height;
                        cropLeft = sps.cropLeft;
                        cropRight = sps.cropRight;
                        cropTop = sps.cropTop;
                        pixelAspectRatio = sps.pixelAspectRatio;
                        codecString = AnnotationUtils.hevcCodecString(sps.profileSpace, sps.tierFlag, sps.profileIdc, sps.compatibilityFlags, sps.constraintBytes, sps.levelIdc);
                        offset = spsStart;
                    }
                    buffer.skip(unitLength);
                    offset = unitEnd;
                }
            }
            List units = totalLength == 0 ? Collections.emptyList() : Collections.singletonList(data);
            return new HevcConfigParser(units, lengthSizeMinusOne + 1, width, height, cropLeft, cropRight, cropTop, pixelAspectRatio, codecString);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw MediaParseException.malformed(e, "Error parsing HEVC config");
        }
    }
}
