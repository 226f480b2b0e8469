package com.peltador.android.api.cms;

import com.google.common.base.g;
import com.google.common.base.h;
import com.google.common.base.k;

/**
 * Holds one attribute that may be null; no shown path rejects null, so builder, copy and
 * with-method all accept it.
 */
public final class ImmutableBaseSectionConfig implements BaseSectionConfig {
  private final String sectionIconBaseUrl;

  /**
   * Only the builder and withSectionIconBaseUrl call this, so the final field never changes after
   * construction.
   */
  private ImmutableBaseSectionConfig(String sectionIconBaseUrl) {
    this.sectionIconBaseUrl = sectionIconBaseUrl;
  }

  /**
   * @return The value of the {@code sectionIconBaseUrl} attribute
   */
  @Override
  public String sectionIconBaseUrl() {
    return sectionIconBaseUrl;
  }

  /**
   * Copy the current immutable object with a value for {@code sectionIconBaseUrl} attribute.
   * An equality check is used to prevent copying if the value is the same.
   * @param value A new value for {@code sectionIconBaseUrl}
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBaseSectionConfig withSectionIconBaseUrl(String value) {
    // Returning this means callers may get the same instance back; that is fine because it has no
    // mutable state.
    if (h.equal(sectionIconBaseUrl, value)) return this;
    return new ImmutableBaseSectionConfig(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseSectionConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseSectionConfig
        && equalTo((ImmutableBaseSectionConfig) another);
  }

  private boolean equalTo(ImmutableBaseSectionConfig another) {
    return h.equal(sectionIconBaseUrl, another.sectionIconBaseUrl);
  }

  /**
   * Computes a hash code from attributes: {@code sectionIconBaseUrl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and adds 5381 << 5, giving 177573 plus the attribute's hash; int overflow
    // wraps silently.
    int result = 5381;
    result += (result << 5) + h.hashCode(sectionIconBaseUrl);
    return result;
  }

  /**
   * Prints the immutable value {@code BaseSectionConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return g.pi("BaseSectionConfig")
        .bfb()
        .t("sectionIconBaseUrl", sectionIconBaseUrl)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link BaseSectionConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseSectionConfig instance
   */
  public static ImmutableBaseSectionConfig copyOf(BaseSectionConfig instance) {
    // An existing instance is shared, not duplicated, because its only field is final.
    if (instance instanceof ImmutableBaseSectionConfig) {
      return (ImmutableBaseSectionConfig) instance;
    }
    return ImmutableBaseSectionConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseSectionConfig ImmutableBaseSectionConfig}.
   * <pre>
   * ImmutableBaseSectionConfig.builder()
   *    .sectionIconBaseUrl(String) // {@link BaseSectionConfig#sectionIconBaseUrl() sectionIconBaseUrl}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseSectionConfig builder
   */
  public static ImmutableBaseSectionConfig.Builder builder() {
    return new ImmutableBaseSectionConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseSectionConfig ImmutableBaseSectionConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Starts null, so build() with nothing set produces an instance whose sectionIconBaseUrl is
     * null.
     */
    private java.lang.String sectionIconBaseUrl;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseSectionConfig} instance.
     * A null value does not replace a present value.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(BaseSectionConfig instance) {
      k.checkNotNull(instance, "instance");
      String sectionIconBaseUrlValue = instance.sectionIconBaseUrl();
      if (sectionIconBaseUrlValue != null) {
        sectionIconBaseUrl(sectionIconBaseUrlValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BaseSectionConfig#sectionIconBaseUrl() sectionIconBaseUrl} attribute.
     * @param sectionIconBaseUrl The value for sectionIconBaseUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sectionIconBaseUrl(String sectionIconBaseUrl) {
      this.sectionIconBaseUrl = sectionIconBaseUrl;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseSectionConfig ImmutableBaseSectionConfig}.
     * @return An immutable instance of BaseSectionConfig
     */
    public ImmutableBaseSectionConfig build() {
      // The builder keeps its state, so later setter calls never affect an instance already built.
      return new ImmutableBaseSectionConfig(sectionIconBaseUrl);
    }
  }
}
