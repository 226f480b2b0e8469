package com.peltador.android.api.config.model.overrides;

import com.google.common.base.Optional;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

@SuppressWarnings({"all"})
public final class ImmutableGatewayOverride implements GatewayOverride {
  private final Optional<String> buttonCopy;
  private final Optional<String> mainCopy;
  private final Optional<String> offerCopy;
  private final Optional<String> offerImageUrl;

  private ImmutableGatewayOverride(
      Optional<String> buttonCopy,
      Optional<String> mainCopy,
      Optional<String> offerCopy,
      Optional<String> offerImageUrl) {
    this.buttonCopy = buttonCopy;
    this.mainCopy = mainCopy;
    this.offerCopy = offerCopy;
    this.offerImageUrl = offerImageUrl;
  }

  @Override
  public Optional<String> buttonCopy() {
    return buttonCopy;
  }

  @Override
  public Optional<String> mainCopy() {
    return mainCopy;
  }

  @Override
  public Optional<String> offerCopy() {
    return offerCopy;
  }

  @Override
  public Optional<String> offerImageUrl() {
    return offerImageUrl;
  }

  /** Copy current GatewayOverride with new "buttonCopy" value */
  public final ImmutableGatewayOverride withButtonCopy(String value) {
    // The String overload wraps the argument first, then compares with equals. Setting the same
    // text again returns this instead of allocating.
    final Optional<String> newValue = Optional.of(value);
    if (this.buttonCopy.equals(newValue)) return this;
    return new ImmutableGatewayOverride(newValue, this.mainCopy, this.offerCopy, this.offerImageUrl);
  }

  /** Copy current GatewayOverride with new "buttonCopy" value */
  public final ImmutableGatewayOverride withButtonCopy(Optional<String> value) {
    // Unlike the list type, these with-methods compare with equals. Any equal Optional, not only
    // the same reference, returns this unchanged.
    if (this.buttonCopy.equals(value)) return this;
    return new ImmutableGatewayOverride(value, this.mainCopy, this.offerCopy, this.offerImageUrl);
  }

  /** Copy current GatewayOverride with new "mainCopy" value */
  public final ImmutableGatewayOverride withMainCopy(String value) {
    final Optional<String> newValue = Optional.of(value);
    if (this.mainCopy.equals(newValue)) return this;
    return new ImmutableGatewayOverride(this.buttonCopy, newValue, this.offerCopy, this.offerImageUrl);
  }

  /** Copy current GatewayOverride with new "mainCopy" value */
  public final ImmutableGatewayOverride withMainCopy(Optional<String> value) {
    if (this.mainCopy.equals(value)) return this;
    return new ImmutableGatewayOverride(this.buttonCopy, value, this.offerCopy, this.offerImageUrl);
  }

  /** Copy current GatewayOverride with new "offerCopy" value */
  public final ImmutableGatewayOverride withOfferCopy(String value) {
    final Optional<String> newValue = Optional.of(value);
    if (this.offerCopy.equals(newValue)) return this;
    return new ImmutableGatewayOverride(this.buttonCopy, this.mainCopy, newValue, this.offerImageUrl);
  }

  /** Copy current GatewayOverride with new "offerCopy" value */
  public final ImmutableGatewayOverride withOfferCopy(Optional<String> value) {
    if (this.offerCopy.equals(value)) return this;
    return new ImmutableGatewayOverride(this.buttonCopy, this.mainCopy, value, this.offerImageUrl);
  }

  /** Copy current GatewayOverride with new "offerImageUrl" value */
  public final ImmutableGatewayOverride withOfferImageUrl(String value) {
    final Optional<String> newValue = Optional.of(value);
    if (this.offerImageUrl.equals(newValue)) return this;
    return new ImmutableGatewayOverride(this.buttonCopy, this.mainCopy, this.offerCopy, newValue);
  }

  /** Copy current GatewayOverride with new "offerImageUrl" value */
  public final ImmutableGatewayOverride withOfferImageUrl(Optional<String> value) {
    if (this.offerImageUrl.equals(value)) return this;
    return new ImmutableGatewayOverride(this.buttonCopy, this.mainCopy, this.offerCopy, value);
  }

  /** This instance is equal to all instances of {@code ImmutableGatewayOverride} that have equal attribute values. */
  @Override
  public boolean equals(Object another) {
    // Null and other GatewayOverride implementations fail instanceof, so only instances of this
    // class can be equal.
    if (this == another) return true;
    return another instanceof ImmutableGatewayOverride
        && equalTo((ImmutableGatewayOverride) another);
  }

  private boolean equalTo(ImmutableGatewayOverride another) {
    return buttonCopy.equals(another.buttonCopy)
        && mainCopy.equals(another.mainCopy)
        && offerCopy.equals(another.offerCopy)
        && offerImageUrl.equals(another.offerImageUrl);
  }

  /**
   * Computes a hash code from attributes: {@code buttonCopy}, {@code mainCopy}, {@code offerCopy}, {@code offerImageUrl}.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Same scheme as the other value types: h = 33 * h + attributeHash per attribute, seeded with
    // 5381. Field order here fixes the result.
    h += (h << 5) + buttonCopy.hashCode();
    h += (h << 5) + mainCopy.hashCode();
    h += (h << 5) + offerCopy.hashCode();
    h += (h << 5) + offerImageUrl.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GatewayOverride} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GatewayOverride")
        .omitNullValues()
        .add("buttonCopy", buttonCopy.orNull())
        .add("mainCopy", mainCopy.orNull())
        .add("offerCopy", offerCopy.orNull())
        .add("offerImageUrl", offerImageUrl.orNull())
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GatewayOverride} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GatewayOverride instance
   */
  public static ImmutableGatewayOverride copyOf(GatewayOverride instance) {
    // An already-immutable input is returned unchanged. Any other input is rebuilt through
    // Builder.from, where checkNotNull runs before any accessor is read.
    if (instance instanceof ImmutableGatewayOverride) {
      return (ImmutableGatewayOverride) instance;
    }
    return ImmutableGatewayOverride.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGatewayOverride ImmutableGatewayOverride}.
   * <pre>
   * ImmutableGatewayOverride.builder()
   *    .buttonCopy(com.google.common.base.Optional&lt;String&gt;) // {@link GatewayOverride#buttonCopy() buttonCopy} optional attribute
   *    .mainCopy(com.google.common.base.Optional&lt;String&gt;) // {@link GatewayOverride#mainCopy() mainCopy} optional attribute
   *    .offerCopy(com.google.common.base.Optional&lt;String&gt;) // {@link GatewayOverride#offerCopy() offerCopy} optional attribute
   *    .offerImageUrl(com.google.common.base.Optional&lt;String&gt;) // {@link GatewayOverride#offerImageUrl() offerImageUrl} optional attribute
   *    .build();
   * </pre>
   * @return A new ImmutableGatewayOverride builder
   */
  public static ImmutableGatewayOverride.Builder builder() {
    return new ImmutableGatewayOverride.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGatewayOverride ImmutableGatewayOverride}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Every field starts with an Optional object, so build never passes null for an attribute the
     * caller did not set.
     */
    private Optional<String> buttonCopy = Optional.absent();
    private Optional<String> mainCopy = Optional.absent();
    private Optional<String> offerCopy = Optional.absent();
    private Optional<String> offerImageUrl = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GatewayOverride} instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GatewayOverride instance) {
      Preconditions.checkNotNull(instance, "instance");
      Optional<String> buttonCopyOptional = instance.buttonCopy();
      // Only present values overwrite. With builder().buttonCopy("Go").from(x), where x has no
      // buttonCopy, the built value still carries "Go".
      if (buttonCopyOptional.isPresent()) {
        buttonCopy(buttonCopyOptional);
      }
      Optional<String> mainCopyOptional = instance.mainCopy();
      if (mainCopyOptional.isPresent()) {
        mainCopy(mainCopyOptional);
      }
      Optional<String> offerCopyOptional = instance.offerCopy();
      if (offerCopyOptional.isPresent()) {
        offerCopy(offerCopyOptional);
      }
      Optional<String> offerImageUrlOptional = instance.offerImageUrl();
      if (offerImageUrlOptional.isPresent()) {
        offerImageUrl(offerImageUrlOptional);
      }
      return this;
    }

    /**
     * Initializes the optional value {@link GatewayOverride#buttonCopy() buttonCopy} to buttonCopy.
     * @param buttonCopy The value for buttonCopy
     * @return {@code this} builder for chained invocation
     */
    public final Builder buttonCopy(String buttonCopy) {
      this.buttonCopy = Optional.of(buttonCopy);
      return this;
    }

    /**
     * Initializes the value for the {@link GatewayOverride#buttonCopy() buttonCopy} optional attribute.
     * @param buttonCopy The value for buttonCopy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder buttonCopy(Optional<String> buttonCopy) {
      // Stores the argument as given. It must not be null, since the built instance calls methods
      // on it.
      this.buttonCopy = buttonCopy;
      return this;
    }

    /**
     * Initializes the optional value {@link GatewayOverride#mainCopy() mainCopy} to mainCopy.
     * @param mainCopy The value for mainCopy
     * @return {@code this} builder for chained invocation
     */
    public final Builder mainCopy(String mainCopy) {
      this.mainCopy = Optional.of(mainCopy);
      return this;
    }

    /**
     * Initializes the value for the {@link GatewayOverride#mainCopy() mainCopy} optional attribute.
     * @param mainCopy The value for mainCopy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mainCopy(Optional<String> mainCopy) {
      this.mainCopy = mainCopy;
      return this;
    }

    /**
     * Initializes the optional value {@link GatewayOverride#offerCopy() offerCopy} to offerCopy.
     * @param offerCopy The value for offerCopy
     * @return {@code this} builder for chained invocation
     */
    public final Builder offerCopy(String offerCopy) {
      this.offerCopy = Optional.of(offerCopy);
      return this;
    }

    /**
     * Initializes the value for the {@link GatewayOverride#offerCopy() offerCopy} optional attribute.
     * @param offerCopy The value for offerCopy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offerCopy(Optional<String> offerCopy) {
      this.offerCopy = offerCopy;
      return this;
    }

    /**
     * Initializes the optional value {@link GatewayOverride#offerImageUrl() offerImageUrl} to offerImageUrl.
     * @param offerImageUrl The value for offerImageUrl
     * @return {@code this} builder for chained invocation
     */
    public final Builder offerImageUrl(String offerImageUrl) {
      this.offerImageUrl = Optional.of(offerImageUrl);
      return this;
    }

    /**
     * Initializes the value for the {@link GatewayOverride#offerImageUrl() offerImageUrl} optional attribute.
     * @param offerImageUrl The value for offerImageUrl
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offerImageUrl(Optional<String> offerImageUrl) {
      this.offerImageUrl = offerImageUrl;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGatewayOverride ImmutableGatewayOverride}.
     * @return An immutable instance of GatewayOverride
     */
    public ImmutableGatewayOverride build() {
      // Optionals pass straight through without rewrapping, so the builder and the built instance
      // share the same Optional objects.
      return new ImmutableGatewayOverride(buttonCopy, mainCopy, offerCopy, offerImageUrl);
    }
  }
}
