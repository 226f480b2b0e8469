/*
 * Immutable value type for TextureSampler holding five int sampler settings: minification and
 * magnification filters plus wrap modes for the S, T and R axes. Instances are created only
 * through the nested Builder, whose build() checks that every setter was called before invoking
 * the private constructor. Equality and hashing use all five values, so samplers with identical
 * settings behave as the same map key.
 */
package com.google.ar.rendercore.rendering.common;

final class AutoValue_TextureSampler extends TextureSampler {

  private final int minFilter;

  private final int magFilter;

  private final int wrapModeS;

  private final int wrapModeT;

  private final int wrapModeR;

  /**
   * Private, so build() is the only way to create an instance.
   */
  private AutoValue_TextureSampler(
      int minFilter,
      int magFilter,
      int wrapModeS,
      int wrapModeT,
      int wrapModeR) {
    this.minFilter = minFilter;
    this.magFilter = magFilter;
    this.wrapModeS = wrapModeS;
    this.wrapModeT = wrapModeT;
    this.wrapModeR = wrapModeR;
  }

  @Override
  public int getMinFilter() {
    return minFilter;
  }

  @Override
  public int getMagFilter() {
    return magFilter;
  }

  @Override
  public int getWrapModeS() {
    return wrapModeS;
  }

  @Override
  public int getWrapModeT() {
    return wrapModeT;
  }

  @Override
  public int getWrapModeR() {
    return wrapModeR;
  }

  @Override
  public String toString() {
    return "TextureSampler{"
        + "minFilter=" + minFilter + ", "
        + "magFilter=" + magFilter + ", "
        + "wrapModeS=" + wrapModeS + ", "
        + "wrapModeT=" + wrapModeT + ", "
        + "wrapModeR=" + wrapModeR
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextureSampler) {
      TextureSampler that = (TextureSampler) o;
      // Reads the other side through its getters, so any TextureSampler implementation with the
      // same five values compares equal.
      return (this.minFilter == that.getMinFilter())
          && (this.magFilter == that.getMagFilter())
          && (this.wrapModeS == that.getWrapModeS())
          && (this.wrapModeT == that.getWrapModeT())
          && (this.wrapModeR == that.getWrapModeR());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is XORed in and then multiplied by 1000003, with int overflow wrapping. Field
    // order therefore matters: swapping the wrapModeS and wrapModeT values usually changes the
    // hash.
    int h = 1000003;
    h ^= minFilter;
    h *= 1000003;
    h ^= magFilter;
    h *= 1000003;
    h ^= wrapModeS;
    h *= 1000003;
    h ^= wrapModeT;
    h *= 1000003;
    h ^= wrapModeR;
    return h;
  }

  static final class Builder extends TextureSampler.Builder {
    /**
     * Boxed Integer so that null means the setter was never called, which build() reports.
     */
    private Integer minFilter;
    private Integer magFilter;
    private Integer wrapModeS;
    private Integer wrapModeT;
    private Integer wrapModeR;
    Builder() {
    }
    @Override
    public TextureSampler.Builder setMinFilter(int minFilter) {
      this.minFilter = minFilter;
      return this;
    }
    @Override
    public TextureSampler.Builder setMagFilter(int magFilter) {
      this.magFilter = magFilter;
      return this;
    }
    @Override
    public TextureSampler.Builder setWrapModeS(int wrapModeS) {
      this.wrapModeS = wrapModeS;
      return this;
    }
    @Override
    public TextureSampler.Builder setWrapModeT(int wrapModeT) {
      this.wrapModeT = wrapModeT;
      return this;
    }
    @Override
    public TextureSampler.Builder setWrapModeR(int wrapModeR) {
      this.wrapModeR = wrapModeR;
      return this;
    }
    @Override
    public TextureSampler build() {
      // Gathers the name of every unset property. For example, with only the two filters set, the
      // exception message ends " wrapModeS wrapModeT wrapModeR".
      String missing = "";
      if (this.minFilter == null) {
        missing += " minFilter";
      }
      if (this.magFilter == null) {
        missing += " magFilter";
      }
      if (this.wrapModeS == null) {
        missing += " wrapModeS";
      }
      if (this.wrapModeT == null) {
        missing += " wrapModeT";
      }
      if (this.wrapModeR == null) {
        missing += " wrapModeR";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every field was checked non-null above, so unboxing here cannot throw.
      return new AutoValue_TextureSampler(
          this.minFilter,
          this.magFilter,
          this.wrapModeS,
          this.wrapModeT,
          this.wrapModeR);
    }
  }

}
