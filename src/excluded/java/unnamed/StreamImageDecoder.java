/*
 * Decodes image input streams by buffering each stream with StreamBuffers.fromStream into an
 * ImageDecoder source and passing it, with the requested size and options, to an
 * ImageDecoderDelegate. The Object overloads cast the source to InputStream, so other source types
 * fail with ClassCastException.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class StreamImageDecoder implements ResourceDecoder2 {
 public final ImageDecoderDelegate bitmapDecoder = new ImageDecoderDelegate();

 @Override
 public DecodedResource decode(Object source, int width, int height, Options options) throws IOException {
  return this.decodeStream((InputStream)source, width, height, options);
 }

 @Override
 public boolean canDecode(Object source, Options options) {
  return this.canDecodeStream((InputStream)source, options);
 }

 public DecodedResource decodeStream(InputStream source, int width, int height, Options options) throws IOException {
  ImageDecoder.Source decoderSource = ImageDecoder.createSource(StreamBuffers.fromStream(source));
  return this.bitmapDecoder.decode(decoderSource, width, height, options);
 }

 public boolean canDecodeStream(InputStream source, Options options) {
  // Accepts every stream without reading from it.
  return true;
 }
}
