package com.google.ar.rendercore.rendering.common;

import android.support.annotation.IntDef;

import com.google.ar.rendercore.resources.ReferenceCountedResource;
import com.google.ar.rendercore.utilities.Preconditions;

import java.io.InputStream;
import java.net.URI;
import java.util.concurrent.Callable;

/**
 * An object representing an image stream that can be sampled in the shader.
 *
 * <p>{@link Texture} objects can be applied to a {@link Material} in order to customize the
 * appearance of the {@link Renderable}.
 */
public abstract class Texture extends ReferenceCountedResource {
  private static final String TAG = Texture.class.getSimpleName();

  /** Intended use case for a given texture. Used for optimizing texture processing. */
  @IntDef({USAGE_COLOR, USAGE_NORMAL, USAGE_DATA})
  public @interface Usage {}
  /** Texture containing color data. */
  public static final int USAGE_COLOR = 0;

  /** Texture containing normal maps. */
  public static final int USAGE_NORMAL = 1;

  /** Texture containing some other data (such as alpha or gray). */
  public static final int USAGE_DATA = 2;

  /** Default texture usage. */
  public static final int USAGE_DEFAULT = USAGE_COLOR;

  /**
   * Creates a new {@code Texture} object from a raw resource.
   *
   * @param usage The intended use of the texture, used for optimizing texture processing.
   * @param id Resource id of the texture to be created.
   */
  public static Texture load(Renderer renderer, @Texture.Usage int usage, int id) {
    // Note the order of the arguments: this overload takes (usage, id), but the one it calls takes
    // (id, usage). The raw resource id, boxed to Integer, becomes the cache key. The resource is
    // opened only when the creator is called.
    return load(renderer, id, usage, () -> renderer.getContext().getResources().openRawResource(id));
  }

  /**
   * Creates a new {@link Texture} object from a URI, which also serves as the key for re-use.
   *
   * @param usage  The intended use of the texture, used for optimizing texture processing.
   * @param sourceUri URI of the texture to be created.
   */
  public static Texture load(Renderer renderer, @Texture.Usage int usage, URI sourceUri) {
    // The URI is both the source of the data and the key, so loading one URI twice with the same
    // usage maps to one key.
    Callable<InputStream> inputStreamCreator = LoadHelper.fromUri(renderer, sourceUri);
    return renderer.loadTexture(sourceUri, usage, inputStreamCreator);
  }

  /**
   * Loads a {@link Texture} from a {@link InputStream}.
   *
   * @param id - id to serve as key for re-use, together with the usage
   * @param usage - The intended use of the texture, used for optimizing texture processing.
   * @param inputStreamCreator - creates the input stream that contains the texture data.
   */
  public static Texture load(
      Renderer renderer,
      Object id,
      @Texture.Usage int usage,
      Callable<InputStream> inputStreamCreator) {
    // The id is checked first, so a call where both id and renderer are null reports the id.
    // Renderer.loadTexture checks id and creator again.
    Preconditions.checkNotNull(id, "Parameter \"id\" was null.");
    Preconditions.checkNotNull(renderer, "Parameter \"renderer\" was null.");
    Preconditions.checkNotNull(inputStreamCreator, "Parameter \"inputStreamCreator\" was null.");
    return renderer.loadTexture(id, usage, inputStreamCreator);
  }
}
