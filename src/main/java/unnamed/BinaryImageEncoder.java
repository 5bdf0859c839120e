/*
 * Writes a binary image description into an encoder context as four named fields: the base address
 * and size as longs, the name as given, and the uuid as bytes.
 */
package unnamed;

import java.io.IOException;

public final class BinaryImageEncoder implements Encoder {
    public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();
    public static final EncoderField BASE_ADDRESS_KEY = EncoderField.of("baseAddress");
    public static final EncoderField SIZE_KEY = EncoderField.of("size");
    public static final EncoderField NAME_KEY = EncoderField.of("name");
    public static final EncoderField UUID_KEY = EncoderField.of("uuid");

    @Override
    public final void encode(Object value, Object output) throws IOException {
        BinaryImageInfo image = (BinaryImageInfo) value;
        EncoderContext context = (EncoderContext) output;
        // The value must really be a BinaryImageRecord to reach its fields, or this cast throws
        // ClassCastException.
        BinaryImageRecord record = (BinaryImageRecord) image;
        context.addLong(BASE_ADDRESS_KEY, record.baseAddress);
        context.addLong(SIZE_KEY, record.size);
        context.add(NAME_KEY, record.name);
        String uuid = record.uuid;
        // A null uuid is passed on as null rather than encoded to bytes.
        context.add(UUID_KEY, uuid != null ? uuid.getBytes(ReportCharsets.DEFAULT) : null);
    }
}
