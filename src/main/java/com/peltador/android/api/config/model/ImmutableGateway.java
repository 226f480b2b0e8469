package com.peltador.android.api.config.model;

import com.google.common.base.Optional;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Value object with four optional strings. Every field must itself be a non-null Optional, because
 * equalTo, hashCode and toString call methods on each field with no null check.
 */
public final class ImmutableGateway implements Gateway {

  private final Optional<String> buttonCopy;
  private final Optional<String> mainCopy;
  private final Optional<String> offerCopy;
  private final Optional<String> offerImageUrl;

  private ImmutableGateway(
      Optional<String> buttonCopy,
      Optional<String> mainCopy,
      Optional<String> offerCopy,
      Optional<String> offerImageUrl) {
    this.buttonCopy = buttonCopy;
    this.mainCopy = mainCopy;
    this.offerCopy = offerCopy;
    this.offerImageUrl = offerImageUrl;
  }

  /**
   * @return The value of the {@code buttonCopy} attribute
   */
  @Override
  public Optional<String> buttonCopy() {
    return buttonCopy;
  }

  /**
   * @return The value of the {@code mainCopy} attribute
   */
  @Override
  public Optional<String> mainCopy() {
    return mainCopy;
  }

  /**
   * @return The value of the {@code offerCopy} attribute
   */
  @Override
  public Optional<String> offerCopy() {
    return offerCopy;
  }

  /**
   * @return The value of the {@code offerImageUrl} attribute
   */
  @Override
  public Optional<String> offerImageUrl() {
    return offerImageUrl;
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Gateway#buttonCopy() buttonCopy} attribute.
   * @param value The value for buttonCopy
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGateway withButtonCopy(String value) {
    // The String is wrapped with Optional.ea before the comparison. If the wrapped value equals
    // the current one, this is returned.
    Optional<String> newValue = Optional.of(value);
    return this.buttonCopy.equals(newValue) ? this : new ImmutableGateway(newValue, this.mainCopy, this.offerCopy, this.offerImageUrl);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Gateway#buttonCopy() buttonCopy} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for buttonCopy
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGateway withButtonCopy(Optional<String> optional) {
    // Unlike the list attributes of ImmutableExclusions, the check here is by value, so an equal
    // Optional returns this. The argument is otherwise stored as given. A null Optional would be
    // stored and make equals, hashCode and toString throw NullPointerException.
    if (this.buttonCopy.equals(optional)) return this;
    return new ImmutableGateway(optional, this.mainCopy, this.offerCopy, this.offerImageUrl);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Gateway#mainCopy() mainCopy} attribute.
   * @param value The value for mainCopy
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGateway withMainCopy(String value) {
    Optional<String> newValue = Optional.of(value);
    return this.mainCopy.equals(newValue) ? this : new ImmutableGateway(this.buttonCopy, newValue, this.offerCopy, this.offerImageUrl);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Gateway#mainCopy() mainCopy} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for mainCopy
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGateway withMainCopy(Optional<String> optional) {
    // Value check as in withButtonCopy(Optional). The argument must not be null.
    if (this.mainCopy.equals(optional)) return this;
    return new ImmutableGateway(this.buttonCopy, optional, this.offerCopy, this.offerImageUrl);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Gateway#offerCopy() offerCopy} attribute.
   * @param value The value for offerCopy
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGateway withOfferCopy(String value) {
    Optional<String> newValue = Optional.of(value);
    return this.offerCopy.equals(newValue) ? this : new ImmutableGateway(this.buttonCopy, this.mainCopy, newValue, this.offerImageUrl);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Gateway#offerCopy() offerCopy} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for offerCopy
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGateway withOfferCopy(Optional<String> optional) {
    // Value check as in withButtonCopy(Optional). The argument must not be null.
    if (this.offerCopy.equals(optional)) return this;
    return new ImmutableGateway(this.buttonCopy, this.mainCopy, optional, this.offerImageUrl);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Gateway#offerImageUrl() offerImageUrl} attribute.
   * @param value The value for offerImageUrl
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGateway withOfferImageUrl(String value) {
    Optional<String> newValue = Optional.of(value);
    return this.offerImageUrl.equals(newValue) ? this : new ImmutableGateway(this.buttonCopy, this.mainCopy, this.offerCopy, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Gateway#offerImageUrl() offerImageUrl} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for offerImageUrl
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGateway withOfferImageUrl(Optional<String> optional) {
    // Value check as in withButtonCopy(Optional). The argument must not be null.
    if (this.offerImageUrl.equals(optional)) return this;
    return new ImmutableGateway(this.buttonCopy, this.mainCopy, this.offerCopy, optional);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGateway} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only other ImmutableGateway instances can compare equal. Pass a different Gateway
    // implementation through copyOf first.
    return another instanceof ImmutableGateway
        && equalTo((ImmutableGateway) another);
  }

  private boolean equalTo(ImmutableGateway another) {
    return buttonCopy.equals(another.buttonCopy)
        && mainCopy.equals(another.mainCopy)
        && offerCopy.equals(another.offerCopy)
        && offerImageUrl.equals(another.offerImageUrl);
  }

  /**
   * Computes a hash code from attributes: {@code buttonCopy}, {@code mainCopy}, {@code offerCopy}, {@code offerImageUrl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same hash * 33 + x scheme as ImmutableExclusions, over the four Optionals in declaration
    // order. If each hashed to 0, the result is 2086473605 after int wraparound.
    int hash = 5381;
    hash += (hash << 5) + buttonCopy.hashCode();
    hash += (hash << 5) + mainCopy.hashCode();
    hash += (hash << 5) + offerCopy.hashCode();
    hash += (hash << 5) + offerImageUrl.hashCode();
    return hash;
  }

  /**
   * Prints the immutable value {@code Gateway} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Gateway")
        .omitNullValues()
        .add("buttonCopy", buttonCopy.orNull())
        .add("mainCopy", mainCopy.orNull())
        .add("offerCopy", offerCopy.orNull())
        .add("offerImageUrl", offerImageUrl.orNull())
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Gateway} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Gateway instance
   */
  public static ImmutableGateway copyOf(Gateway instance) {
    // An instance that is already immutable is returned as is. Anything else is rebuilt through
    // the builder.
    if (instance instanceof ImmutableGateway) {
      return (ImmutableGateway) instance;
    }
    return ImmutableGateway.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGateway ImmutableGateway}.
   * <pre>
   * ImmutableGateway.builder()
   *    .buttonCopy(String) // optional {@link Gateway#buttonCopy() buttonCopy}
   *    .mainCopy(String) // optional {@link Gateway#mainCopy() mainCopy}
   *    .offerCopy(String) // optional {@link Gateway#offerCopy() offerCopy}
   *    .offerImageUrl(String) // optional {@link Gateway#offerImageUrl() offerImageUrl}
   *    .build();
   * </pre>
   * @return A new ImmutableGateway builder
   */
  public static ImmutableGateway.Builder builder() {
    return new ImmutableGateway.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGateway ImmutableGateway}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {

    /**
     * The fields start at Optional.absent() rather than null. This keeps the non-null rule above for
     * any attribute that is never set.
     */
    private Optional<String> buttonCopy = Optional.absent();
    private Optional<String> mainCopy = Optional.absent();
    private Optional<String> offerCopy = Optional.absent();
    private Optional<String> offerImageUrl = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Gateway} instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGateway.Builder from(Gateway instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Only present optionals are copied. from() can fill gaps but never clears a value already
      // set on the builder, and a later from() with a present value overwrites an earlier one.
      Optional<String> buttonCopyOptional = instance.buttonCopy();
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
     * Initializes the optional value {@link Gateway#buttonCopy() buttonCopy} to buttonCopy.
     * @param buttonCopy The value for buttonCopy
     * @return {@code this} builder for chained invocation
     */
    public final ImmutableGateway.Builder buttonCopy(String buttonCopy) {
      this.buttonCopy = Optional.of(buttonCopy);
      return this;
    }

    /**
     * Initializes the optional value {@link Gateway#buttonCopy() buttonCopy} to buttonCopy.
     * @param buttonCopy The value for buttonCopy
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGateway.Builder buttonCopy(Optional<String> buttonCopy) {
      // The Optional is stored as given. Passing null here produces an instance whose equals,
      // hashCode and toString throw NullPointerException.
      this.buttonCopy = buttonCopy;
      return this;
    }

    /**
     * Initializes the optional value {@link Gateway#mainCopy() mainCopy} to mainCopy.
     * @param mainCopy The value for mainCopy
     * @return {@code this} builder for chained invocation
     */
    public final ImmutableGateway.Builder mainCopy(String mainCopy) {
      this.mainCopy = Optional.of(mainCopy);
      return this;
    }

    /**
     * Initializes the optional value {@link Gateway#mainCopy() mainCopy} to mainCopy.
     * @param mainCopy The value for mainCopy
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGateway.Builder mainCopy(Optional<String> mainCopy) {
      this.mainCopy = mainCopy;
      return this;
    }

    /**
     * Initializes the optional value {@link Gateway#offerCopy() offerCopy} to offerCopy.
     * @param offerCopy The value for offerCopy
     * @return {@code this} builder for chained invocation
     */
    public final ImmutableGateway.Builder offerCopy(String offerCopy) {
      this.offerCopy = Optional.of(offerCopy);
      return this;
    }

    /**
     * Initializes the optional value {@link Gateway#offerCopy() offerCopy} to offerCopy.
     * @param offerCopy The value for offerCopy
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGateway.Builder offerCopy(Optional<String> offerCopy) {
      this.offerCopy = offerCopy;
      return this;
    }

    /**
     * Initializes the optional value {@link Gateway#offerImageUrl() offerImageUrl} to offerImageUrl.
     * @param offerImageUrl The value for offerImageUrl
     * @return {@code this} builder for chained invocation
     */
    public final ImmutableGateway.Builder offerImageUrl(String offerImageUrl) {
      this.offerImageUrl = Optional.of(offerImageUrl);
      return this;
    }

    /**
     * Initializes the optional value {@link Gateway#offerImageUrl() offerImageUrl} to offerImageUrl.
     * @param offerImageUrl The value for offerImageUrl
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGateway.Builder offerImageUrl(Optional<String> offerImageUrl) {
      this.offerImageUrl = offerImageUrl;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGateway ImmutableGateway}.
     * @return An immutable instance of Gateway
     */
    public ImmutableGateway build() {
      // Nothing is checked at build time. The builder's four Optionals go straight into the
      // instance.
      return new ImmutableGateway(buttonCopy, mainCopy, offerCopy, offerImageUrl);
    }
  }
}
