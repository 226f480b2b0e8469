package com.peltador.android.api.cms;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable implementation of {@link PlaylistRef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePlaylistRef.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutablePlaylistRef.copyOf()}.
 */
public final class ImmutablePlaylistRef implements PlaylistRef {
  /**
   * This attribute is required and the builder rejects null, so equals and hashCode call methods
   * on it directly.
   */
  private final Long idValue;
  private final Optional<String> headline;
  private final Optional<String> shortDescription;
  private final Optional<String> type;

  private ImmutablePlaylistRef(
      Long idValue,
      Optional<String> headline,
      Optional<String> shortDescription,
      Optional<String> type) {
    this.idValue = idValue;
    this.headline = headline;
    this.shortDescription = shortDescription;
    this.type = type;
  }

  /**
   * @return The value of the {@code idValue} attribute
   */
  @Override
  public Long idValue() {
    return idValue;
  }

  /**
   * @return The value of the {@code headline} attribute
   */
  @Override
  public Optional<String> headline() {
    return headline;
  }

  /**
   * @return The value of the {@code shortDescription} attribute
   */
  @Override
  public Optional<String> shortDescription() {
    return shortDescription;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public Optional<String> type() {
    return type;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaylistRef#idValue() idValue} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for idValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylistRef withIdValue(Long value) {
    // The equality shortcut runs before the null check. A null value fails the shortcut and then
    // throws NullPointerException below, so idValue never becomes null through this method.
    if (this.idValue.equals(value)) return this;
    Long newValue = Preconditions.checkNotNull(value, "idValue");
    return new ImmutablePlaylistRef(newValue, this.headline, this.shortDescription, this.type);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaylistRef#headline() headline} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headline
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylistRef withHeadline(String value) {
    Optional<String> newValue = Optional.ds(value);
    // A new instance is created only when the result of Optional.ds differs from the current
    // headline.
    return this.headline.equals(newValue) ? this : new ImmutablePlaylistRef(this.idValue, newValue, this.shortDescription, this.type);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaylistRef#headline() headline} attribute.
   * @param value A new value for headline
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylistRef withHeadline(Optional<String> value) {
    // Optional equality compares contents, so an equal but distinct Optional still returns this
    // instance.
    if (this.headline.equals(value)) return this;
    return new ImmutablePlaylistRef(this.idValue, value, this.shortDescription, this.type);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaylistRef#shortDescription() shortDescription} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shortDescription
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylistRef withShortDescription(String value) {
    Optional<String> newValue = Optional.ds(value);
    return this.shortDescription.equals(newValue) ? this : new ImmutablePlaylistRef(this.idValue, this.headline, newValue, this.type);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaylistRef#shortDescription() shortDescription} attribute.
   * @param value A new value for shortDescription
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylistRef withShortDescription(Optional<String> value) {
    if (this.shortDescription.equals(value)) return this;
    return new ImmutablePlaylistRef(this.idValue, this.headline, value, this.type);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaylistRef#type() type} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylistRef withType(String value) {
    Optional<String> newValue = Optional.ds(value);
    return this.type.equals(newValue) ? this : new ImmutablePlaylistRef(this.idValue, this.headline, this.shortDescription, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaylistRef#type() type} attribute.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylistRef withType(Optional<String> value) {
    if (this.type.equals(value)) return this;
    return new ImmutablePlaylistRef(this.idValue, this.headline, this.shortDescription, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlaylistRef} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlaylistRef
        && equalTo((ImmutablePlaylistRef) another);
  }

  /**
   * All four attributes must match. idValue is compared by numeric value, and the Optionals are
   * compared by contents.
   */
  private boolean equalTo(ImmutablePlaylistRef another) {
    return idValue.equals(another.idValue)
        && headline.equals(another.headline)
        && shortDescription.equals(another.shortDescription)
        && type.equals(another.type);
  }

  /**
   * Computes a hash code from attributes: {@code idValue}, {@code headline}, {@code shortDescription}, {@code type}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + attribute hash, with silent int overflow. The first step gives
    // 177573 + idValue.hashCode(). Changing the attribute order changes the hash.
    int h = 5381;
    h += (h << 5) + idValue.hashCode();
    h += (h << 5) + headline.hashCode();
    h += (h << 5) + shortDescription.hashCode();
    h += (h << 5) + type.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PlaylistRef} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // idValue is never null here, so it always prints. omitNullValues drops only null entries.
    return MoreObjects.toStringHelper("PlaylistRef")
        .omitNullValues()
        .add("idValue", idValue)
        .add("headline", headline.uf())
        .add("shortDescription", shortDescription.uf())
        .add("type", type.uf())
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PlaylistRef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlaylistRef instance
   */
  public static ImmutablePlaylistRef copyOf(PlaylistRef instance) {
    // An already-immutable value comes back as the same reference and is not rebuilt.
    if (instance instanceof ImmutablePlaylistRef) {
      return (ImmutablePlaylistRef) instance;
    }
    return ImmutablePlaylistRef.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlaylistRef ImmutablePlaylistRef}.
   * <pre>
   * ImmutablePlaylistRef.builder()
   *    .idValue(Long) // required {@link PlaylistRef#idValue() idValue}
   *    .headline(Optional&lt;String&gt; | String) // optional {@link PlaylistRef#headline() headline}
   *    .shortDescription(Optional&lt;String&gt; | String) // optional {@link PlaylistRef#shortDescription() shortDescription}
   *    .type(Optional&lt;String&gt; | String) // optional {@link PlaylistRef#type() type}
   *    .build();
   * </pre>
   * @return A new ImmutablePlaylistRef builder
   */
  public static ImmutablePlaylistRef.Builder builder() {
    return new ImmutablePlaylistRef.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlaylistRef ImmutablePlaylistRef}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. A bit that is still set in initBits means that
     * attribute is missing.
     */
    private static final long INIT_BIT_ID_VALUE = 0x1L;
    /**
     * The builder starts with the idValue bit set, so build() fails until idValue is supplied.
     */
    private long initBits = 0x1L;

    private Long idValue;
    private Optional<String> headline = Optional.absent();
    private Optional<String> shortDescription = Optional.absent();
    private Optional<String> type = Optional.absent();

    private Builder() {
    }

    /**
     * Initializes the value for the {@link PlaylistRef#idValue() idValue} attribute.
     * @param idValue The value for idValue 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder idValue(Long idValue) {
      this.idValue = Preconditions.checkNotNull(idValue, "idValue");
      // This clears the bit, for example 1 & ~1 = 0. Calling idValue again keeps initBits at 0 and
      // overwrites the earlier value.
      initBits &= ~INIT_BIT_ID_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaylistRef#headline() headline} attribute.
     * @param headline The value for headline 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder headline(String headline) {
      this.headline = Optional.ds(headline);
      return this;
    }

    /**
     * Initializes the value for the {@link PlaylistRef#headline() headline} attribute.
     * @param headline The value for headline
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder headline(Optional<String> headline) {
      this.headline = headline;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaylistRef#shortDescription() shortDescription} attribute.
     * @param shortDescription The value for shortDescription 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder shortDescription(String shortDescription) {
      this.shortDescription = Optional.ds(shortDescription);
      return this;
    }

    /**
     * Initializes the value for the {@link PlaylistRef#shortDescription() shortDescription} attribute.
     * @param shortDescription The value for shortDescription
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder shortDescription(Optional<String> shortDescription) {
      this.shortDescription = shortDescription;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaylistRef#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      this.type = Optional.ds(type);
      return this;
    }

    /**
     * Initializes the value for the {@link PlaylistRef#type() type} attribute.
     * @param type The value for type
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(Optional<String> type) {
      this.type = type;
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlaylistRef instance) {
      Preconditions.checkNotNull(instance, "instance");
      // idValue is always copied and replaces any earlier value. A null id from the source throws
      // NullPointerException here.
      idValue(instance.idValue());
      Optional<String> headlineOptional = instance.headline();
      // Absent optional values on the source are skipped, so values already set on this builder
      // survive. from() merges rather than resets.
      if (headlineOptional.isPresent()) {
        headline(headlineOptional);
      }
      Optional<String> shortDescriptionOptional = instance.shortDescription();
      if (shortDescriptionOptional.isPresent()) {
        shortDescription(shortDescriptionOptional);
      }
      Optional<String> typeOptional = instance.type();
      if (typeOptional.isPresent()) {
        type(typeOptional);
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlaylistRef ImmutablePlaylistRef}.
     * @return An immutable instance of PlaylistRef
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePlaylistRef build() {
      // Any remaining bit means a required attribute was never set. Nothing is constructed in that
      // case.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePlaylistRef(idValue, headline, shortDescription, type);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // The missing names are listed, for example "[idValue]" when idValue() was never called.
      if ((initBits & INIT_BIT_ID_VALUE) != 0) attributes.add("idValue");
      return "Cannot build PlaylistRef, some of required attributes are not set " + attributes;
    }
  }
}
