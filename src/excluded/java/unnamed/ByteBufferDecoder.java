/*
 * Decodes a GifDecoder source into a bitmap resource by wrapping the decoder's next frame with the
 * shared bitmap pool, and it accepts every source.
 */
package unnamed;

public final class ByteBufferDecoder implements ResourceDecoder {

    public final BitmapPool bitmapPool;

    public ByteBufferDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource decode(Object obj, int i, int j, Options options) {
        return decodeImage((GifDecoder) obj, i, j, options);
    }

    @Override
    public boolean handles(Object obj, Options options) {
        return canHandle((GifDecoder) obj, options);
    }

    public Resource decodeImage(GifDecoder byteBuffer, int i, int j, Options options) {
        // The requested width, height and options are not used; the frame is wrapped exactly as
        // the decoder returns it.
        return BitmapResource.obtain(byteBuffer.getNextFrame(), bitmapPool);
    }

    public boolean canHandle(GifDecoder byteBuffer, Options options) {
        return true;
    }
}
