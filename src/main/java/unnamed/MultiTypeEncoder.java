/*
 * One Encoder class whose $id picks its behavior. Id 1 writes a Map.Entry into the
 * ObjectEncoderContext passed as the second argument, as a KEY field and a VALUE field. Id 0 and
 * any other id reject the object with an EncodingException naming its class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MultiTypeEncoder implements Encoder {
    public final int $id;

    public MultiTypeEncoder(int $id) {
        this.$id = $id;
    }

    @Override
    public final void encode(Object p1, Object p2) throws IOException {
        switch (this.$id) {
            case 0:
                Class<?> cls = p1.getClass();
                // getCanonicalName returns null for anonymous or local classes, so the message
                // then ends in null; a null p1 throws NullPointerException instead.
                throw new EncodingException("Couldn't find encoder for type " + cls.getCanonicalName());

            case 1:
                Map.Entry entry = (Map.Entry) p1;
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) p2;
                objectEncoderContext.add(MapEntryFields.KEY, entry.getKey());
                objectEncoderContext.add(MapEntryFields.VALUE, entry.getValue());
                return;

            default:
                Class<?> cls2 = p1.getClass();
                throw new EncodingException("Couldn't find encoder for type " + cls2.getCanonicalName());
        }
    }
}
