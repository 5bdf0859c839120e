/*
 * Stateless encoder that writes a PrequestWrapper's prequest value under the single field name
 * prequest through the encoder context.
 */
package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements Encoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final FieldDescriptor PREQUEST_DESCRIPTOR = FieldDescriptor.of("prequest");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast unchecked, so wrong types throw ClassCastException.
        PrequestWrapper prequestWrapper = (PrequestWrapper) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(PREQUEST_DESCRIPTOR, ((PrequestAccessor) prequestWrapper).prequest);
    }
}
