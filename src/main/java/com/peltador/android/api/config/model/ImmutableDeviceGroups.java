package com.peltador.android.api.config.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Either set may be null, and null stays distinct from an empty set, so equals treats the two as
 * different.
 */
public final class ImmutableDeviceGroups extends DeviceGroups {
  private final ImmutableSet<String> samsungDeal;
  private final ImmutableSet<String> samsungInternationalDeal;

  private ImmutableDeviceGroups(
      ImmutableSet<String> samsungDeal,
      ImmutableSet<String> samsungInternationalDeal) {
    this.samsungDeal = samsungDeal;
    this.samsungInternationalDeal = samsungInternationalDeal;
  }

  /**
   * @return The value of the {@code samsungDeal} attribute
   */
  @Override
  public ImmutableSet<String> samsungDeal() {
    return samsungDeal;
  }

  /**
   * @return The value of the {@code samsungInternationalDeal} attribute
   */
  @Override
  public ImmutableSet<String> samsungInternationalDeal() {
    return samsungInternationalDeal;
  }

  /**
   * Copy the current immutable object by replacing the {@link DeviceGroups#samsungDeal() samsungDeal} attribute with the specified value.
   * <p>This copy method is a <i>varargs</i> equivalent of using a builder.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeviceGroups withSamsungDeal(String... elements) {
    // A null array sets the attribute to null. Otherwise the elements are copied into an
    // ImmutableSet, which drops duplicates, keeps first-seen order and rejects null elements.
    // Unlike the Iterable overload, this always returns a new instance.
    if (elements == null) return new ImmutableDeviceGroups(null, this.samsungInternationalDeal);
    ImmutableSet<String> newValue = elements != null ? ImmutableSet.copyOf(elements) : null;
    return new ImmutableDeviceGroups(newValue, this.samsungInternationalDeal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceGroups#samsungDeal() samsungDeal} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for samsungDeal
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeviceGroups withSamsungDeal(Iterable<String> value) {
    // Only the very same set reference returns this. An equal set held in a different object still
    // produces a new instance.
    if (this.samsungDeal == value) return this;
    // A null value stays null rather than becoming an empty set.
    ImmutableSet<String> newValue = value == null ? null : ImmutableSet.copyOf(value);
    return new ImmutableDeviceGroups(newValue, this.samsungInternationalDeal);
  }

  /**
   * Copy the current immutable object by replacing the {@link DeviceGroups#samsungInternationalDeal() samsungInternationalDeal} attribute with the specified value.
   * <p>This copy method is a <i>varargs</i> equivalent of using a builder.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeviceGroups withSamsungInternationalDeal(String... elements) {
    // This follows the same null and copy rules as withSamsungDeal(String...), and it always
    // returns a new instance.
    if (elements == null) return new ImmutableDeviceGroups(this.samsungDeal, null);
    ImmutableSet<String> newValue = elements != null ? ImmutableSet.copyOf(elements) : null;
    return new ImmutableDeviceGroups(this.samsungDeal, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceGroups#samsungInternationalDeal() samsungInternationalDeal} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for samsungInternationalDeal
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeviceGroups withSamsungInternationalDeal(Iterable<String> value) {
    if (this.samsungInternationalDeal == value) return this;
    ImmutableSet<String> newValue = value == null ? null : ImmutableSet.copyOf(value);
    return new ImmutableDeviceGroups(this.samsungDeal, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeviceGroups} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeviceGroups
        && equalTo((ImmutableDeviceGroups) another);
  }

  private boolean equalTo(ImmutableDeviceGroups another) {
    // Objects.equal tolerates null, so two null sets are equal and a null set never equals an
    // empty one.
    return Objects.equal(samsungDeal, another.samsungDeal)
        && Objects.equal(samsungInternationalDeal, another.samsungInternationalDeal);
  }

  /**
   * Computes a hash code from attributes: {@code samsungDeal}, {@code samsungInternationalDeal}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This uses the same h * 33 + x scheme as the other value types. Objects.hashCode is used
    // because either set may be null.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(samsungDeal);
    h += (h << 5) + Objects.hashCode(samsungInternationalDeal);
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceGroups} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // A null set is left out of the printed form.
    return MoreObjects.toStringHelper("DeviceGroups")
        .omitNullValues()
        .add("samsungDeal", samsungDeal)
        .add("samsungInternationalDeal", samsungInternationalDeal)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DeviceGroups} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeviceGroups instance
   */
  public static ImmutableDeviceGroups copyOf(DeviceGroups instance) {
    if (instance instanceof ImmutableDeviceGroups) {
      return (ImmutableDeviceGroups) instance;
    }
    return ImmutableDeviceGroups.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeviceGroups ImmutableDeviceGroups}.
   * <pre>
   * ImmutableDeviceGroups.builder()
   *    .addSamsungDeal|addAllSamsungDeal(String) // {@link DeviceGroups#samsungDeal() samsungDeal} elements
   *    .addSamsungInternationalDeal|addAllSamsungInternationalDeal(String) // {@link DeviceGroups#samsungInternationalDeal() samsungInternationalDeal} elements
   *    .build();
   * </pre>
   * @return A new ImmutableDeviceGroups builder
   */
  public static ImmutableDeviceGroups.Builder builder() {
    return new ImmutableDeviceGroups.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeviceGroups ImmutableDeviceGroups}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {

    /**
     * A null builder means the attribute was never touched. build() then yields a null set, not an
     * empty one.
     */
    private ImmutableSet.Builder<String> samsungDeal = null;
    private ImmutableSet.Builder<String> samsungInternationalDeal = null;

    private Builder() {
    }

    /**
     * Adds one element to {@link DeviceGroups#samsungDeal() samsungDeal} set.
     * @param element A samsungDeal element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSamsungDeal(String element) {
      // The set builder is created on first use, so any add call turns a null attribute into a
      // non-null set.
      if (samsungDeal == null) {
        samsungDeal = ImmutableSet.builder();
      }
      // ImmutableSet.Builder throws NullPointerException on a null element. Duplicates are
      // collapsed when build() runs.
      samsungDeal.add(element);
      return this;
    }

    /**
     * Adds elements to {@link DeviceGroups#samsungDeal() samsungDeal} set.
     * @param elements An array of samsungDeal elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSamsungDeal(String... elements) {
      if (samsungDeal == null) {
        samsungDeal = ImmutableSet.builder();
      }
      samsungDeal.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DeviceGroups#samsungDeal() samsungDeal} set.
     * @param elements An iterable of samsungDeal elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder samsungDeal(Iterable<String> elements) {
      // Passing null resets the attribute to null. Any other iterable discards previously added
      // elements before its own elements are added.
      if (elements == null) {
        this.samsungDeal = null;
        return this;
      }
      this.samsungDeal = ImmutableSet.builder();
      return addAllSamsungDeal(elements);
    }

    /**
     * Adds elements to {@link DeviceGroups#samsungDeal() samsungDeal} set.
     * @param elements An iterable of samsungDeal elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSamsungDeal(Iterable<String> elements) {
      // A null iterable throws NullPointerException here, whereas samsungDeal(Iterable) treats
      // null as a reset.
      Preconditions.checkNotNull(elements, "samsungDeal element");
      if (samsungDeal == null) {
        samsungDeal = ImmutableSet.builder();
      }
      samsungDeal.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link DeviceGroups#samsungInternationalDeal() samsungInternationalDeal} set.
     * @param element A samsungInternationalDeal element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSamsungInternationalDeal(String element) {
      // The builder is created lazily, which makes the attribute non-null from the first add.
      if (samsungInternationalDeal == null) {
        samsungInternationalDeal = ImmutableSet.builder();
      }
      samsungInternationalDeal.add(element);
      return this;
    }

    /**
     * Adds elements to {@link DeviceGroups#samsungInternationalDeal() samsungInternationalDeal} set.
     * @param elements An array of samsungInternationalDeal elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSamsungInternationalDeal(String... elements) {
      if (samsungInternationalDeal == null) {
        samsungInternationalDeal = ImmutableSet.builder();
      }
      samsungInternationalDeal.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DeviceGroups#samsungInternationalDeal() samsungInternationalDeal} set.
     * @param elements An iterable of samsungInternationalDeal elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder samsungInternationalDeal(Iterable<String> elements) {
      // Passing null resets the attribute to null. Any other value first replaces the builder,
      // dropping earlier elements.
      if (elements == null) {
        this.samsungInternationalDeal = null;
        return this;
      }
      this.samsungInternationalDeal = ImmutableSet.builder();
      return addAllSamsungInternationalDeal(elements);
    }

    /**
     * Adds elements to {@link DeviceGroups#samsungInternationalDeal() samsungInternationalDeal} set.
     * @param elements An iterable of samsungInternationalDeal elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSamsungInternationalDeal(Iterable<String> elements) {
      // A null iterable throws NullPointerException. Elements are appended to anything already
      // added.
      Preconditions.checkNotNull(elements, "samsungInternationalDeal element");
      if (samsungInternationalDeal == null) {
        samsungInternationalDeal = ImmutableSet.builder();
      }
      samsungInternationalDeal.addAll(elements);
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
    public final Builder from(DeviceGroups instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Elements are added to what this builder already holds, not replaced. A null set on the
      // source is skipped and leaves this attribute unchanged.
      Set<String> samsungDealSet = instance.samsungDeal();
      if (samsungDealSet != null) {
        addAllSamsungDeal(samsungDealSet);
      }
      Set<String> samsungInternationalDealSet = instance.samsungInternationalDeal();
      if (samsungInternationalDealSet != null) {
        addAllSamsungInternationalDeal(samsungInternationalDealSet);
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeviceGroups ImmutableDeviceGroups}.
     * @return An immutable instance of DeviceGroups
     */
    public ImmutableDeviceGroups build() {
      // Attributes that were never set stay null rather than becoming empty sets.
      return new ImmutableDeviceGroups(
          samsungDeal == null ? null : samsungDeal.build(),
          samsungInternationalDeal == null ? null : samsungInternationalDeal.build());
    }
  }
}
