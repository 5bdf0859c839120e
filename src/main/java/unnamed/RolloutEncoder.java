/*
 * Stateless encoder that writes a rollout assignment as two fields, rolloutId then variantId,
 * through the encoder context.
 */
package unnamed;

import java.io.IOException;

public final class RolloutEncoder implements Encoder {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();
    public static final FieldDescriptor ROLLOUT_ID_DESCRIPTOR = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor VARIANT_ID_DESCRIPTOR = FieldDescriptor.of("variantId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast unchecked, and the accessor cast means the assignment must also
        // be a RolloutAccessor, or it throws ClassCastException.
        RolloutAssignment rolloutAssignment = (RolloutAssignment) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(ROLLOUT_ID_DESCRIPTOR, ((RolloutAccessor) rolloutAssignment).rolloutId);
        objectEncoderContext.add(VARIANT_ID_DESCRIPTOR, ((RolloutAccessor) rolloutAssignment).variantId);
    }
}
