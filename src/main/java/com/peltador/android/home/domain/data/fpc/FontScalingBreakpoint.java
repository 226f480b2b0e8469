/*
 * Value type pairing a float fontScaleThreshold with an int fallbackScreenSizes, with equality and
 * hashing over both, and a generated Moshi adapter.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FontScalingBreakpoint {
  private final float fontScaleThreshold;

  private final int fallbackScreenSizes;

  public FontScalingBreakpoint(float fontScaleThreshold, int fallbackScreenSizes) {
    this.fontScaleThreshold = fontScaleThreshold;
    this.fallbackScreenSizes = fallbackScreenSizes;
  }

  public final int getFallbackScreenSizes() {
    return fallbackScreenSizes;
  }

  public final float getFontScaleThreshold() {
    return fontScaleThreshold;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FontScalingBreakpoint)) return false;
    FontScalingBreakpoint fontScalingBreakpoint = (FontScalingBreakpoint) o;
    // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f, which
    // matches floatToIntBits in hashCode.
    if (Float.compare(fontScaleThreshold, fontScalingBreakpoint.fontScaleThreshold) != 0) {
      return false;
    }
    return fallbackScreenSizes == fontScalingBreakpoint.fallbackScreenSizes;
  }

  @Override
  public int hashCode() {
    // Example: threshold 0.0f has bits 0, so the hash is just fallbackScreenSizes, such as 3.
    // Large bit patterns overflow the multiply and wrap around.
    int result = Float.floatToIntBits(fontScaleThreshold);
    result = result * 31;
    result += fallbackScreenSizes;
    return result;
  }

  @Override
  public String toString() {
    return "FontScalingBreakpoint(fontScaleThreshold=" + fontScaleThreshold + ", fallbackScreenSizes=" + fallbackScreenSizes + ")";
  }
}
