/*
 * Decodes compressed image bytes from a media input buffer into a bitmap for media3 image
 * rendering. The nested Factory reports support by MIME type and builds decoders that carry a
 * fixed size limit, or -1 for none. Each decode call reads the input's backing array, picks a
 * maximum dimension and decodes through BitmapDecoding. It then stamps the output with the input
 * timestamp. Released output buffers are handed back to the base decoder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.image.ImageDecoderException;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ImageDecoder2 extends SimpleDecoder2<DecoderInputBuffer, ImageOutputBuffer2, ImageDecoderException> implements ImageDecoderApi {
    public final Context context;
    public final int maxSize;

    public static final class Factory implements ImageDecoderApi.Factory {
        public final Context context;
        public int maxSize;

        public Factory(Context context) {
            this(context, null);
        }

        public Factory(Context context, DecoderOptions decoderOptions) {
            this.context = context;
            // The value -1 means no fixed limit, so each decode derives one from the display.
            this.maxSize = -1;
        }

        @Override
        public ImageDecoder2 createImageDecoder() {
            return new ImageDecoder2(this.context, null, this.maxSize);
        }

        @Override
        public int supportsFormat(Format format) {
            String mimeType = format.sampleMimeType;
            if (mimeType == null || !MimeTypeUtil.isImage(mimeType)) {
                return RendererCapabilities.create(0);
            }
            if (Throwables.isDecodableImageMimeType(format.sampleMimeType)) {
                return RendererCapabilities.create(4);
            }
            return RendererCapabilities.create(1);
        }
    }

    private ImageDecoder2(Context context, DecoderOptions decoderOptions, int maxSize) {
        // Each buffer array has length one, so the base decoder works with a single input and a
        // single output buffer.
        super(new DecoderInputBuffer[1], new ImageOutputBuffer2[1]);
        this.context = context;
        this.maxSize = maxSize;
    }

    private int getRequestedMaxSize(Context context, Format format) {
        // A limit set on the factory wins; without a context the limit falls back to 4096.
        if (this.maxSize != -1) {
            return this.maxSize;
        }
        if (context == null) {
            return 4096;
        }
        // No explicit limit: derive one from the display size, scaled by the tile grid.
        Point displaySize = Throwables.getDisplaySize(context);
        int width = displaySize.x;
        int height = displaySize.y;
        if (format != null) {
            int tileCountHorizontal = format.tileCountHorizontal;
            if (tileCountHorizontal != -1) {
                width *= tileCountHorizontal;
            }
            int tileCountVertical = format.tileCountVertical;
            if (tileCountVertical != -1) {
                height *= tileCountVertical;
            }
        }
        // For example, a 1080x1920 display with no tile counts gives 1920*2-1 = 3839, and a 2x3
        // tile grid gives max(2160, 5760)*2-1 = 11519.
        return (Math.max(width, height) * 2) - 1;
    }

    private void releaseImageBuffer(ImageOutputBuffer2 outputBuffer) {
        releaseOutputBuffer(outputBuffer);
    }

    @Override
    public ImageDecoderException decode(DecoderInputBuffer decoderInputBuffer, ImageOutputBuffer2 outputBuffer, boolean reset) {
        ByteBuffer byteBuffer = (ByteBuffer) Assertions2.checkNotNull(decoderInputBuffer.data);
        // The input must be backed by an array at offset zero, so array() starts with the image
        // bytes and remaining() gives their length.
        Assertions2.checkState(byteBuffer.hasArray());
        Assertions2.checkArgument(byteBuffer.arrayOffset() == 0);
        try {
            // Failures come back as a returned exception rather than being thrown, and null
            // signals success.
            outputBuffer.bitmap = BitmapDecoding.decode(byteBuffer.array(), byteBuffer.remaining(), null, getRequestedMaxSize(this.context, decoderInputBuffer.format));
            outputBuffer.timeUs = decoderInputBuffer.timeUs;
            return null;
        } catch (ParserException e) {
            return new ImageDecoderException("Could not decode image data with BitmapFactory.", e);
        } catch (IOException e) {
            return new ImageDecoderException(e);
        }
    }

    @Override
    public ImageDecoderException createUnexpectedDecodeException(Throwable error) {
        return new ImageDecoderException("Unexpected decode error", error);
    }

    @Override
    public DecoderInputBuffer createInputBuffer() {
        return new DecoderInputBuffer(1);
    }

    @Override
    public ImageOutputBuffer2 createOutputBuffer() {
        return new ImageOutputBuffer2() {
            @Override
            public final void release() {
                ImageDecoder2.this.releaseImageBuffer(this);
            }
        };
    }

    public interface DecoderOptions {
    }
}
