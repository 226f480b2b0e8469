package com.google.ar.rendercore.rendering.common;

import android.support.annotation.IntDef;

import com.google.auto.value.AutoValue;

/**
 * AutoValue generates AutoValue_TextureSampler with equality by value, so two samplers with the
 * same five settings compare equal.
 */
@AutoValue
public abstract class TextureSampler {

  /**
   * The texture minification function is used whenever the level-of-detail function used when
   * sampling from the texture determines that the texture should be minified.
   */
  @IntDef({
    // MinFilter accepts all six values, 0 to 5. MagFilter accepts only NEAREST and LINEAR, because
    // mipmap selection applies only when minifying. The filter and wrap constants reuse the same
    // numbers: CLAMP_TO_EDGE and NEAREST are both 0. Only the IntDef annotations tell them apart.
    NEAREST,
    LINEAR,
    NEAREST_MIPMAP_NEAREST,
    LINEAR_MIPMAP_NEAREST,
    NEAREST_MIPMAP_LINEAR,
    LINEAR_MIPMAP_LINEAR
  })
  public @interface MinFilter {}

  /**
   * Returns the value of the texel nearest the texture coordinates.
   *
   * @see #LINEAR_MIPMAP_LINEAR
   * @see #MinFilter
   * @see #MagFilter
   */
  public static final int NEAREST = 0;

  /**
   * Returns the weighted average of the four texels that are closest to the center of the pixel
   * being textured.
   *
   * @see #NEAREST
   * @see #LINEAR_MIPMAP_LINEAR
   * @see #MinFilter
   * @see #MagFilter
   */
  public static final int LINEAR = 1;

  /**
   * Chooses the mipmap image that most closely matches the size of the pixel being textured and
   * uses the NEAREST criterion to produce a texture value.
   *
   * @see #NEAREST_MIPMAP_LINEAR
   * @see #MinFilter
   */
  public static final int NEAREST_MIPMAP_NEAREST = 2;

  /**
   * Chooses the mipmap image that most closely matches the size of the pixel being textured and
   * uses the LINEAR criterion to produce a texture value.
   *
   * @see #LINEAR
   * @see #LINEAR_MIPMAP_NEAREST
   * @see #MinFilter
   */
  public static final int LINEAR_MIPMAP_NEAREST = 3;

  /**
   * Chooses the two mipmap images which most closely match the size of the pixel being textured and
   * uses the NEAREST criterion to produce a texture value from each mipmap. The final texture value
   * is a weighted average of those two values.
   *
   * @see #NEAREST
   * @see #LINEAR_MIPMAP_LINEAR
   * @see #MinFilter
   */
  public static final int NEAREST_MIPMAP_LINEAR = 4;

  /**
   * Chooses the two mipmap images which most closely match the size of the pixel being textured and
   * uses the LINEAR criterion to produce a texture value from each mipmap. The final texture value
   * is a weighted average of those two values.
   *
   * @see #NEAREST_MIPMAP_LINEAR
   * @see #LINEAR
   * @see #MinFilter
   */
  public static final int LINEAR_MIPMAP_LINEAR = 5;

  /**
   * The texture magnification function is used whenever the level-of-detail function used when
   * sampling from the texture determines that the texture should be magnified.
   */
  @IntDef({NEAREST, LINEAR})
  public @interface MagFilter {}

  /** The texture wrapping mode to use when texture coordinates fall outside of the [0, 1] range. */
  @IntDef({CLAMP_TO_EDGE, REPEAT, MIRRORED_REPEAT})
  public @interface WrapMode {}

  /**
   * Texture coordinates will be clamped to the [0, 1] range, so the edge texels are repeated
   * outside of that domain.
   *
   * @see #MIRRORED_REPEAT
   * @see #REPEAT
   * @see #WrapMode
   */
  public static final int CLAMP_TO_EDGE = 0;

  /**
   * Texture coordinates outside the [0, 1] range will not be clamped, and will result in the image
   * being tiled out into infinity.
   *
   * @see #CLAMP_TO_EDGE
   * @see #MIRRORED_REPEAT
   * @see #WrapMode
   */
  public static final int REPEAT = 1;

  /**
   * Texture coordinates will be mirrored over each [0, 1] range boundary. That is, at each + / - 1
   * boundary crossing, the image will be flipped over.
   *
   * @see #CLAMP_TO_EDGE
   * @see #REPEAT
   * @see #WrapMode
   */
  public static final int MIRRORED_REPEAT = 2;

  /**
   * Every property gets a default here: trilinear minification, bilinear magnification, and
   * clamping on S, T and R. build() therefore succeeds even if the caller sets nothing, whereas
   * AutoValue throws when a required property is left unset.
   */
  public static Builder builder() {
    return new AutoValue_TextureSampler.Builder()
        .setMinFilter(LINEAR_MIPMAP_LINEAR)
        .setMagFilter(LINEAR)
        .setWrapMode(CLAMP_TO_EDGE);
  }

  /**
   * The texture minification function is used whenever the level-of-detail function used when
   * sampling from the texture determines that the texture should be minified.
   */
  @MinFilter
  public abstract int getMinFilter();

  /**
   * The texture magnification function is used whenever the level-of-detail function used when
   * sampling from the texture determines that the texture should be magnified.
   */
  @MagFilter
  public abstract int getMagFilter();

  /** The texture wrapping mode to use when texture coordinates fall outside of the [0, 1] range. */
  @WrapMode
  public abstract int getWrapModeS();

  /**
   * The texture wrapping mode to use when texture coordinates fall outside of the [0, 1] range.
   */
  @WrapMode
  public abstract int getWrapModeT();

  /**
   * The texture wrapping mode to use when texture coordinates fall outside of the [0, 1] range.
   *
   * <p>This field is only used if texture is cube map or if texture coordinates include `r` as
   * well.
   */
  @WrapMode
  public abstract int getWrapModeR();

  /** Builder for a {@link TextureSampler}. */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setMinFilter(@MinFilter int minFilter);

    public abstract Builder setMagFilter(@MagFilter int magFilter);

    /** Sets both min and max filters to the same value. */
    Builder setMinMagFilter(int minMagFilter) {
      // Only NEAREST or LINEAR suit both setters. A mipmap value would leave the mag filter
      // outside MagFilter.
      return setMinFilter(minMagFilter).setMagFilter(minMagFilter);
    }

    public abstract Builder setWrapModeS(@WrapMode int wrapModeS);

    public abstract Builder setWrapModeT(@WrapMode int wrapModeT);

    public abstract Builder setWrapModeR(@WrapMode int wrapModeR);

    /** Sets wrap mode for all wrap axes to the same value. */
    Builder setWrapMode(int wrapMode) {
      // This writes the same mode to S, T and R. R matters only for cube maps or three-component
      // coordinates.
      return setWrapModeS(wrapMode).setWrapModeT(wrapMode).setWrapModeR(wrapMode);
    }

    public abstract TextureSampler build();
  }
}
