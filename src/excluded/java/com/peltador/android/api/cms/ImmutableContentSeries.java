package com.peltador.android.api.cms;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Immutable implementation of {@link ContentSeries}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableContentSeries.builder()}.
 */
public final class ImmutableContentSeries implements ContentSeries {
  private final Optional<String> name;
  private final Optional<String> displayName;

  private ImmutableContentSeries(Optional<String> name, Optional<String> displayName) {
    this.name = name;
    this.displayName = displayName;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public Optional<String> name() {
    return name;
  }

  /**
   * @return The value of the {@code displayName} attribute
   */
  @Override
  public Optional<String> displayName() {
    return displayName;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentSeries#name() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentSeries withName(String value) {
    // The result of Optional.ds is compared with the current value, and this instance is reused
    // when they are equal.
    Optional<String> newValue = Optional.ds(value);
    return this.name.equals(newValue) ? this : new ImmutableContentSeries(newValue, this.displayName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentSeries#name() name} attribute.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentSeries withName(Optional<String> value) {
    // Optional equality compares contents, so a different Optional holding an equal value still
    // returns this instance.
    if (this.name.equals(value)) return this;
    return new ImmutableContentSeries(value, this.displayName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentSeries#displayName() displayName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for displayName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentSeries withDisplayName(String value) {
    Optional<String> newValue = Optional.ds(value);
    return this.displayName.equals(newValue) ? this : new ImmutableContentSeries(this.name, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentSeries#displayName() displayName} attribute.
   * @param value A new value for displayName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentSeries withDisplayName(Optional<String> value) {
    if (this.displayName.equals(value)) return this;
    return new ImmutableContentSeries(this.name, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableContentSeries} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableContentSeries
        && equalTo((ImmutableContentSeries) another);
  }

  /**
   * Both attributes must match. Absent equals only absent, and present values are compared by
   * their contents.
   */
  private boolean equalTo(ImmutableContentSeries another) {
    return name.equals(another.name)
        && displayName.equals(another.displayName);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code displayName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + attribute hash, and int overflow wraps silently. Starting from
    // 5381, the first step gives 177573 + name.hashCode(). Attribute order feeds the result, so
    // reordering these lines changes every hash.
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + displayName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ContentSeries} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues leaves null entries out of the printed form.
    return MoreObjects.toStringHelper("ContentSeries")
        .omitNullValues()
        .add("name", name.uf())
        .add("displayName", displayName.uf())
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ContentSeries} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ContentSeries instance
   */
  public static ImmutableContentSeries copyOf(ContentSeries instance) {
    // An instance that is already immutable is returned as the same reference, so no new object is
    // created.
    if (instance instanceof ImmutableContentSeries) {
      return (ImmutableContentSeries) instance;
    }
    return ImmutableContentSeries.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableContentSeries ImmutableContentSeries}.
   * <pre>
   * ImmutableContentSeries.builder()
   *    .name(Optional&lt;String&gt; | String) // optional {@link ContentSeries#name() name}
   *    .displayName(Optional&lt;String&gt; | String) // optional {@link ContentSeries#displayName() displayName}
   *    .build();
   * </pre>
   * @return A new ImmutableContentSeries builder
   */
  public static ImmutableContentSeries.Builder builder() {
    return new ImmutableContentSeries.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableContentSeries ImmutableContentSeries}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both attributes start absent, so build() has no required attributes and never fails.
     */
    private Optional<String> name = Optional.absent();
    private Optional<String> displayName = Optional.absent();

    private Builder() {
    }

    /**
     * Initializes the value for the {@link ContentSeries#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      this.name = Optional.ds(name);
      return this;
    }

    /**
     * Initializes the value for the {@link ContentSeries#name() name} attribute.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(Optional<String> name) {
      // equals, hashCode and toString call methods on this field, so the Optional passed here must
      // not be null.
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link ContentSeries#displayName() displayName} attribute.
     * @param displayName The value for displayName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder displayName(String displayName) {
      this.displayName = Optional.ds(displayName);
      return this;
    }

    /**
     * Initializes the value for the {@link ContentSeries#displayName() displayName} attribute.
     * @param displayName The value for displayName
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder displayName(Optional<String> displayName) {
      this.displayName = displayName;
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
    public final Builder from(ContentSeries instance) {
      // A null instance throws NullPointerException with the message "instance".
      Preconditions.checkNotNull(instance, "instance");
      Optional<String> nameOptional = instance.name();
      // An absent source value is skipped, so a value already set on this builder survives. from()
      // merges into the builder rather than resetting it.
      if (nameOptional.isPresent()) {
        name(nameOptional);
      }
      Optional<String> displayNameOptional = instance.displayName();
      if (displayNameOptional.isPresent()) {
        displayName(displayNameOptional);
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableContentSeries ImmutableContentSeries}.
     * @return An immutable instance of ContentSeries
     */
    public ImmutableContentSeries build() {
      return new ImmutableContentSeries(name, displayName);
    }
  }
}
