/*
 * Wraps a ByteBuffer in an ImageDecoder.Source and decodes it through the shared kj1 instance. The
 * pji methods a and b cast their untyped source to ByteBuffer and forward to the typed methods.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements pji {

    public final kj1 decoder = new kj1();

    @Override
    public aji a(Object nonByteBufferSource, int width, int height, jif options) throws IOException {
        return decodeBuffer((ByteBuffer) nonByteBufferSource, width, height, options);
    }

    @Override
    public boolean b(Object nonByteBufferSource, jif options) {
        return canDecodeBuffer((ByteBuffer) nonByteBufferSource, options);
    }

    public aji decodeBuffer(ByteBuffer source, int width, int height, jif options) throws IOException {
        final ImageDecoder.Source src = ImageDecoder.createSource(source);
        return decoder.c(src, width, height, options);
    }

    public boolean canDecodeBuffer(ByteBuffer source, jif options) {
        // Accepts every buffer, whatever the options.
        return true;
    }
}
