/*
 * Decodes images through android.graphics.ImageDecoder and hands each created source to a uq
 * helper. The decoder type chosen at construction decides whether the source object is read as a
 * ByteBuffer (type 0) or as an InputStream (any other type). Every source is accepted.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderWrapper implements xd3 {
    public final int decoderType;
    public final uq decoder;

    public ImageDecoderWrapper(int i) {
        this.decoderType = i;
        // Both branches create a plain uq, so the type affects only how a source is cast in a.
        switch (i) {
            case 1:
                this.decoder = new uq();
                return;
            default:
                this.decoder = new uq();
                return;
        }
    }

    @Override
    public final ud3 a(Object source, int width, int height, ep2 options) throws IOException {
        switch (this.decoderType) {
            case 0:
                return this.decoder.c(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
            default:
                // The stream is converted by ku.b before createSource; a wrong source class for
                // the type causes a ClassCastException.
                return this.decoder.c(ImageDecoder.createSource(ku.b((InputStream) source)), width, height, options);
        }
    }

    /**
     * Returns true for any source and options, so this decoder never declines input.
     */
    @Override
    public final boolean b(Object source, ep2 options) {
        return true;
    }
}
