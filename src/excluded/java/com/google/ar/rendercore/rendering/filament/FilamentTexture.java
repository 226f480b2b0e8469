/*
 * Wraps a Filament texture that is filled from decoded bitmap data or bound to an external stream.
 * Loading is split in two: loadTextureAsset queues a LoadTextureTask with the renderer's asset
 * loader, loadData decodes the bitmap into a direct buffer and records its size, and createAsset
 * uploads it via buildFilamentResource. Every rebuild releases the previous Filament texture and
 * takes a fresh id, so users can detect a reload through getId. The ready flag becomes true only
 * after a build, and until then getDefaultTexture supplies the renderer's shared 4x4 placeholder.
 */
package com.google.ar.rendercore.rendering.filament;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.filament.Engine;
import com.google.android.filament.Stream;
import com.google.ar.rendercore.rendering.common.AssetHolder;
import com.google.ar.rendercore.rendering.common.AssetLoadTask;
import com.google.ar.rendercore.rendering.common.LoadHelper;
import com.google.ar.rendercore.rendering.common.Texture;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.concurrent.Callable;

/** A Filament implementation of {@link Texture}. */
class FilamentTexture extends Texture implements AssetHolder {
  private static final String TAG = FilamentTexture.class.getSimpleName();
  private static final int DEFAULT_TEXTURE_COLOR = 0xff777777;

  /**
   * Id meaning no texture; allocateNewId never returns it.
   */
  private static final int ID_NO_DATA = 0;
  private static final int INT_SIZE_IN_BYTES = 4;
  /**
   * Requested level count for loaded textures; any value above 1 makes buildFilamentResource call
   * generateMipmaps.
   */
  private static final int MIP_LEVELS_TO_GENERATE = 0xff;

  private final FilamentRenderer renderer;
  private com.google.android.filament.Texture texture;
  private int id = ID_NO_DATA;
  /**
   * Per-instance counter starting at 0, so the first id handed out is 1.
   */
  private int lastUsedId;
  private boolean ready;
  private int width;
  private int height;
  private int depth;
  private String filename;

  public FilamentTexture(FilamentRenderer renderer) {
    this.renderer = renderer;
    ready = false;
  }

  /**
   * Ids run 1, 2, … up to Integer.MAX_VALUE, wrap to Integer.MIN_VALUE and climb through the
   * negatives; only when lastUsedId is -1 does the result reach 0, and then it throws.
   */
  private int allocateNewId() {
    int result = lastUsedId + 1;
    if (result == 0) {
      throw new AssertionError(
        "FilamentTexture ran out of unique IDs (reloaded too frequently).");
    }
    lastUsedId = result;
    return result;
  }

  /**
   * Requires width, height and depth to be set beforehand; the new texture takes the next id and
   * becomes ready once level 0 is uploaded.
   */
  private void buildFilamentResource(int type, ByteBuffer textureData, int mipLevels) {
    releaseResources();

    id = allocateNewId();
    Engine engine = renderer.getEngine();
    com.google.android.filament.Texture.InternalFormat internalFormat = getInternalFormatForUsage(type);
    com.google.android.filament.Texture.Format format = com.google.android.filament.Texture.Format.RGBA;
    com.google.android.filament.Texture.Sampler sampler = com.google.android.filament.Texture.Sampler.SAMPLER_2D;
    com.google.android.filament.Texture.Type dataType = com.google.android.filament.Texture.Type.UBYTE;
    com.google.android.filament.Texture.Builder builder = new com.google.android.filament.Texture.Builder()
      .width(width).height(height).depth(depth).levels(mipLevels).sampler(sampler).format(internalFormat);

    texture = builder.build(engine);

    com.google.android.filament.Texture.PixelBufferDescriptor pixelBufferDescriptor =
      new com.google.android.filament.Texture.PixelBufferDescriptor(
        textureData, format, dataType, INT_SIZE_IN_BYTES);
    texture.setImage(engine, 0, pixelBufferDescriptor);

    // A single-level texture, such as the default one, skips mipmap generation.
    if (mipLevels > 1) {
      texture.generateMipmaps(engine);
    }

    ready = true;
  }

  /** Returns a default 4x4 texture filled with {@link #DEFAULT_TEXTURE_COLOR}. */
  static FilamentTexture createDefaultTexture(FilamentRenderer renderer) {
    FilamentTexture defaultTexture = new FilamentTexture(renderer);
    defaultTexture.width = 4;
    defaultTexture.height = 4;
    defaultTexture.depth = 1;
    // Sixteen pixels of 4 bytes each, so the buffer is 64 bytes.
    int numPixels = defaultTexture.width * defaultTexture.height;
    ByteBuffer textureData =
      ByteBuffer.allocateDirect(defaultTexture.width * defaultTexture.height * INT_SIZE_IN_BYTES)
        .order(ByteOrder.nativeOrder());
    // The int view has its own position, so textureData's position stays 0 and is ready to upload
    // after the puts.
    IntBuffer textureDataAsInt = textureData.asIntBuffer();
    for (int i = 0; i < numPixels; i++) {
      textureDataAsInt.put(DEFAULT_TEXTURE_COLOR);
    }
    ((Buffer) textureDataAsInt).rewind();
    // Type 0 selects SRGB8_A8, and a single level means no mipmaps are generated.
    defaultTexture.buildFilamentResource(/*type=*/0, textureData, /*mipLevels=*/1);
    return defaultTexture;
  }

  /** Converts a usage type to the corresponding Filament internal format. */
  private static com.google.android.filament.Texture.InternalFormat getInternalFormatForUsage(int type) {
    com.google.android.filament.Texture.InternalFormat format = com.google.android.filament.Texture.InternalFormat.RGBA8;
    if (type != 0) {
      if (type == 1 || type == 2) {
        format = com.google.android.filament.Texture.InternalFormat.RGBA8;
      }
    } else {
      format = com.google.android.filament.Texture.InternalFormat.SRGB8_A8;
    }
    return format;
  }

  /**
   * Replaces any current texture with an external-sampler texture fed by the stream; no size is
   * given and no pixels are uploaded.
   */
  public void bindToStream(Stream stream) {
    com.google.android.filament.Texture.Sampler sampler = com.google.android.filament.Texture.Sampler.SAMPLER_EXTERNAL;
    com.google.android.filament.Texture.InternalFormat format = com.google.android.filament.Texture.InternalFormat.RGB8;

    releaseResources();
    id = allocateNewId();
    Engine engine = renderer.getEngine();
    texture = new com.google.android.filament.Texture.Builder()
      .sampler(sampler).format(format).build(engine);
    texture.setExternalStream(engine, stream);
    ready = true;
  }

  public com.google.android.filament.Texture getData() {
    return texture;
  }

  /**
   * Returns the renderer's default texture, to be used when this Texture is not ready.
   *
   * @return The default texture, so that while the asset is not available, the renderable assets
   * referencing it will have the {@link #DEFAULT_TEXTURE_COLOR} color.
   */
  FilamentTexture getDefaultTexture() {
    return renderer.getDefaultTexture();
  }

  /**
   * Only for use after texture has been loaded.
   */
  String getFilename() {
    return filename;
  }

  int getId() {
    // This changes when loading a new texture.
    return id;
  }

  /** Returns {@code true} when the image backing to Texture is loaded onto the GPU. */
  public boolean isReady() {
    return ready;
  }

  /**
   * @param usageType The usage type to use to decode the bitmap.
   * @param uri The location of the image data.
   */
  public void loadTextureAsset(int usageType, URI uri) {
    // Turns the URI into a stream creator so both overloads share one load path.
    loadTextureAsset(usageType, LoadHelper.fromUri(renderer, uri));
  }

  /**
   * @param usageType The usage type to use to decode the bitmap.
   * @param inputStreamCreator Data for the bitmap.
   */
  public void loadTextureAsset(int usageType, Callable<InputStream> inputStreamCreator) {
    // Returns after queuing; ready stays false until the task's createAsset has run.
    LoadTextureTask loadTask = new LoadTextureTask(usageType, inputStreamCreator);
    renderer.getResourceManager().getAssetLoader().runLoadTask(this, loadTask);
  }

  @Override
  public void onLoadCancelled(AssetLoadTask loadTask) {}

  @Override
  public void onLoadFinished(AssetLoadTask loadTask) {
  }

  @Override
  protected void releaseResources() {
    Engine engine = renderer.getEngine();
    if (texture != null && engine != null && engine.isValid()) {
      engine.destroyTexture(texture);
      texture = null;
    }
    id = ID_NO_DATA;
    ready = false;
  }

  /** Task that performs the texture loading work. */
  class LoadTextureTask implements AssetLoadTask {
    private final int usage;
    private final Callable<InputStream> inputStreamCreator;
    private ByteBuffer textureData;

    LoadTextureTask(int usage, Callable<InputStream> inputStreamCreator) {
      this.usage = usage;
      this.inputStreamCreator = inputStreamCreator;
    }

    // Implements AssetLoadTask.
    @Override
    public void createAsset() {
      buildFilamentResource(usage, textureData, MIP_LEVELS_TO_GENERATE);
      FilamentTexture.this.filename = filename;
    }

    // Implements AssetLoadTask.
    @Override
    public boolean loadData() throws IOException {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inScaled = false;
      // Decode the stream into a bitmap.
      Bitmap bitmap = null;
      try (InputStream inputStream = inputStreamCreator.call()) {
        bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        // AssertionError is an Error, not an Exception, so it passes through the catch blocks
        // below and leaves this method.
        if (bitmap == null) {
          throw new AssertionError(
            "Failed to decode the texture bitmap. The InputStream was not a valid bitmap.");
        }
      } catch (IOException e) {
        throw new IOException("Error loading texture data.", e);
      } catch (Exception e) {
        Log.e(TAG, "Error creating InputStream.", e);
        return false;
      }

      FilamentTexture.this.depth = 1;
      // ARGB_8888 guarantees 4 bytes per pixel, matching the RGBA unsigned-byte upload in
      // buildFilamentResource.
      if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
        throw new AssertionError("Texture must use ARGB8 format.");
      }
      FilamentTexture.this.width = bitmap.getWidth();
      FilamentTexture.this.height = bitmap.getHeight();

      // Fill the buffer with raw pixels.
      this.textureData = ByteBuffer.allocateDirect(bitmap.getByteCount());
      // The buffer is sized by getByteCount, for example 512x512 gives 1,048,576 bytes; after the
      // copy it is rewound so the upload reads from its start.
      bitmap.copyPixelsToBuffer(textureData);
      ((Buffer) this.textureData).rewind();
      // The bitmap's pixels are no longer needed once they have been copied into the direct
      // buffer.
      bitmap.recycle();
      return true;
    }
  }
}
