package com.peltador.android.api.config.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;

/**
 * Value class for Skus. All five collections are Guava immutable collections, so an instance never
 * changes after construction. Every with-method returns either a new instance or this.
 */
public final class ImmutableSkus implements Skus {
  private final ImmutableSet<String> previousSkus;
  private final ImmutableMap<String, StoreOverride> currentSkus;
  private final ImmutableSet<String> nytSkus;
  private final ImmutableSet<String> nytPremierSkus;
  private final ImmutableSet<String> currentSkusOrder;

  /**
   * Private: instances come only from the Builder or the with-methods. Both pass collections
   * already built by Guava, so no field is ever null.
   */
  private ImmutableSkus(
      ImmutableSet<String> previousSkus,
      ImmutableMap<String, StoreOverride> currentSkus,
      ImmutableSet<String> nytSkus,
      ImmutableSet<String> nytPremierSkus,
      ImmutableSet<String> currentSkusOrder) {
    this.previousSkus = previousSkus;
    this.currentSkus = currentSkus;
    this.nytSkus = nytSkus;
    this.nytPremierSkus = nytPremierSkus;
    this.currentSkusOrder = currentSkusOrder;
  }

  /**
   * @return The value of the {@code previousSkus} attribute
   */
  @Override
  public ImmutableSet<String> previousSkus() {
    return previousSkus;
  }

  /**
   * @return The value of the {@code currentSkus} attribute
   */
  @Override
  public ImmutableMap<String, StoreOverride> currentSkus() {
    return currentSkus;
  }

  /**
   * @return The value of the {@code nytSkus} attribute
   */
  @Override
  public ImmutableSet<String> nytSkus() {
    return nytSkus;
  }

  /**
   * @return The value of the {@code nytPremierSkus} attribute
   */
  @Override
  public ImmutableSet<String> nytPremierSkus() {
    return nytPremierSkus;
  }

  /**
   * @return The value of the {@code currentSkusOrder} attribute
   */
  @Override
  public ImmutableSet<String> currentSkusOrder() {
    return currentSkusOrder;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Skus#previousSkus() previousSkus}.
   * The set order will be preserved.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkus withPreviousSkus(String... elements) {
    // ImmutableSet.copyOf throws NullPointerException on a null array or element. It keeps only
    // the first of any duplicates, in array order; for example ("a", "b", "a") gives [a, b].
    ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableSkus(newValue, this.currentSkus, this.nytSkus, this.nytPremierSkus, this.currentSkusOrder);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Skus#previousSkus() previousSkus}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of previousSkus elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkus withPreviousSkus(Iterable<String> elements) {
    // Only the exact set object this instance already holds short-circuits. An equal but distinct
    // set still produces a new instance.
    if (this.previousSkus == elements) return this;
    ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableSkus(newValue, this.currentSkus, this.nytSkus, this.nytPremierSkus, this.currentSkusOrder);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the map associated with
   * {@link Skus#currentSkus() currentSkus} key.
   * @param entries The entries to be added to map associated with currentSkus
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkus withCurrentSkus(Map<String, ? extends StoreOverride> entries) {
    // Same identity short-circuit for the map. ImmutableMap.copyOf rejects null keys or values
    // with NullPointerException and keeps the argument's entry order.
    if (this.currentSkus == entries) return this;
    ImmutableMap<String, StoreOverride> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableSkus(this.previousSkus, newValue, this.nytSkus, this.nytPremierSkus, this.currentSkusOrder);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Skus#nytSkus() nytSkus}.
   * The set order will be preserved.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkus withNytSkus(String... elements) {
    // Same null and duplicate rules as withPreviousSkus(String...). There is no identity check, so
    // a new instance is always returned.
    ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableSkus(this.previousSkus, this.currentSkus, newValue, this.nytPremierSkus, this.currentSkusOrder);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Skus#nytSkus() nytSkus}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of nytSkus elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkus withNytSkus(Iterable<String> elements) {
    // Same identity short-circuit as withPreviousSkus(Iterable); an equal but distinct set still
    // yields a new instance.
    if (this.nytSkus == elements) return this;
    ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableSkus(this.previousSkus, this.currentSkus, newValue, this.nytPremierSkus, this.currentSkusOrder);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Skus#nytPremierSkus() nytPremierSkus}.
   * The set order will be preserved.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkus withNytPremierSkus(String... elements) {
    // Same null and duplicate rules as withPreviousSkus(String...). A new instance is always
    // returned.
    ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableSkus(this.previousSkus, this.currentSkus, this.nytSkus, newValue, this.currentSkusOrder);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Skus#nytPremierSkus() nytPremierSkus}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of nytPremierSkus elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkus withNytPremierSkus(Iterable<String> elements) {
    // Same identity short-circuit as withPreviousSkus(Iterable).
    if (this.nytPremierSkus == elements) return this;
    ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableSkus(this.previousSkus, this.currentSkus, this.nytSkus, newValue, this.currentSkusOrder);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Skus#currentSkusOrder() currentSkusOrder}.
   * The set order will be preserved.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkus withCurrentSkusOrder(String... elements) {
    // Same null and duplicate rules as withPreviousSkus(String...). A new instance is always
    // returned.
    ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableSkus(this.previousSkus, this.currentSkus, this.nytSkus, this.nytPremierSkus, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Skus#currentSkusOrder() currentSkusOrder}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of currentSkusOrder elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkus withCurrentSkusOrder(Iterable<String> elements) {
    // Same identity short-circuit as withPreviousSkus(Iterable).
    if (this.currentSkusOrder == elements) return this;
    ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableSkus(this.previousSkus, this.currentSkus, this.nytSkus, this.nytPremierSkus, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSkus} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSkus
        && equalTo((ImmutableSkus) another);
  }

  private boolean equalTo(ImmutableSkus another) {
    // Set and map equality ignore iteration order. So two instances whose currentSkusOrder holds
    // the same SKUs in a different order are equal. No null checks are needed because the
    // constructor never receives null.
    return previousSkus.equals(another.previousSkus)
        && currentSkus.equals(another.currentSkus)
        && nytSkus.equals(another.nytSkus)
        && nytPremierSkus.equals(another.nytPremierSkus)
        && currentSkusOrder.equals(another.currentSkusOrder);
  }

  /**
   * Computes a hash code from attributes: {@code previousSkus}, {@code currentSkus}, {@code nytSkus}, {@code nytPremierSkus}, {@code currentSkusOrder}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 527 is 31 * 17. Each step multiplies by 17 and adds the next field's hash, wrapping silently
    // on int overflow. With all five collections empty (hash 0) the steps give 527, 8959, 152303,
    // 2589151, 44015567. The element hashes are order-insensitive, which keeps this consistent
    // with equals.
    int h = previousSkus.hashCode() + 527;
    h = h * 17 + currentSkus.hashCode();
    h = h * 17 + nytSkus.hashCode();
    h = h * 17 + nytPremierSkus.hashCode();
    h = h * 17 + currentSkusOrder.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Skus} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Skus")
        .add("previousSkus", previousSkus)
        .add("currentSkus", currentSkus)
        .add("nytSkus", nytSkus)
        .add("nytPremierSkus", nytPremierSkus)
        .add("currentSkusOrder", currentSkusOrder)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Skus} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Skus instance
   */
  public static ImmutableSkus copyOf(Skus instance) {
    // An instance that is already an ImmutableSkus is returned as is, not copied. A null instance
    // reaches Builder.from and throws NullPointerException with the message "instance".
    if (instance instanceof ImmutableSkus) {
      return (ImmutableSkus) instance;
    }
    return ImmutableSkus.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSkus ImmutableSkus}.
   * @return A new ImmutableSkus builder
   */
  public static ImmutableSkus.Builder builder() {
    return new ImmutableSkus.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSkus ImmutableSkus}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {

    /**
     * Each attribute has its own Guava builder. The add and put methods append to it, while the
     * setter named after the attribute first swaps in a fresh builder.
     */
    private ImmutableSet.Builder<String> previousSkusBuilder = ImmutableSet.builder();

    private ImmutableMap.Builder<String, StoreOverride> currentSkusBuilder = ImmutableMap.builder();

    private ImmutableSet.Builder<String> nytSkusBuilder = ImmutableSet.builder();

    private ImmutableSet.Builder<String> nytPremierSkusBuilder = ImmutableSet.builder();

    private ImmutableSet.Builder<String> currentSkusOrderBuilder = ImmutableSet.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Skus} instance.
     * Elements and entries of the given instance are added to those already in this builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Skus instance) {
      // This appends to whatever the builder already holds. On a non-empty builder the sets merge,
      // but a key already put into currentSkus makes build() throw IllegalArgumentException.
      Preconditions.checkNotNull(instance, "instance");
      addAllPreviousSkus(instance.previousSkus());
      putAllCurrentSkus(instance.currentSkus());
      addAllNytSkus(instance.nytSkus());
      addAllNytPremierSkus(instance.nytPremierSkus());
      addAllCurrentSkusOrder(instance.currentSkusOrder());
      return this;
    }

    /**
     * Adds one element to {@link Skus#previousSkus() previousSkus} set.
     * @param element A previousSkus element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPreviousSkus(String element) {
      // A null element is rejected here, at add time, with NullPointerException rather than at
      // build().
      previousSkusBuilder.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Skus#previousSkus() previousSkus} set.
     * @param elements An array of previousSkus elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPreviousSkus(String... elements) {
      previousSkusBuilder.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Skus#previousSkus() previousSkus} set.
     * @param elements An iterable of previousSkus elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder previousSkus(Iterable<String> elements) {
      // The fresh builder discards earlier adds, including those made by from().
      this.previousSkusBuilder = ImmutableSet.builder();
      return addAllPreviousSkus(elements);
    }

    /**
     * Adds elements to {@link Skus#previousSkus() previousSkus} set.
     * @param elements An iterable of previousSkus elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPreviousSkus(Iterable<String> elements) {
      previousSkusBuilder.addAll(elements);
      return this;
    }

    /**
     * Put one entry to the {@link Skus#currentSkus() currentSkus} map.
     * @param key The key in the currentSkus map
     * @param value The associated value in the currentSkus map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putCurrentSkus(String key, StoreOverride value) {
      // A key put twice does not overwrite the first entry. The duplicate is only detected when
      // build() runs, which then throws IllegalArgumentException.
      currentSkusBuilder.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link Skus#currentSkus() currentSkus} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putCurrentSkus(Map.Entry<String, ? extends StoreOverride> entry) {
      currentSkusBuilder.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for {@link Skus#currentSkus() currentSkus} map.
     * @param entries The entries that will be added to the currentSkus map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currentSkus(Map<String, ? extends StoreOverride> entries) {
      // The fresh builder discards earlier entries, so keys from a prior from() cannot clash with
      // these.
      this.currentSkusBuilder = ImmutableMap.builder();
      return putAllCurrentSkus(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link Skus#currentSkus() currentSkus} map.
     * @param entries The entries that will be added to the currentSkus map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllCurrentSkus(Map<String, ? extends StoreOverride> entries) {
      currentSkusBuilder.putAll(entries);
      return this;
    }

    /**
     * Adds one element to {@link Skus#nytSkus() nytSkus} set.
     * @param element A nytSkus element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addNytSkus(String element) {
      nytSkusBuilder.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Skus#nytSkus() nytSkus} set.
     * @param elements An array of nytSkus elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addNytSkus(String... elements) {
      nytSkusBuilder.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Skus#nytSkus() nytSkus} set.
     * @param elements An iterable of nytSkus elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nytSkus(Iterable<String> elements) {
      this.nytSkusBuilder = ImmutableSet.builder();
      return addAllNytSkus(elements);
    }

    /**
     * Adds elements to {@link Skus#nytSkus() nytSkus} set.
     * @param elements An iterable of nytSkus elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllNytSkus(Iterable<String> elements) {
      nytSkusBuilder.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link Skus#nytPremierSkus() nytPremierSkus} set.
     * @param element A nytPremierSkus element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addNytPremierSkus(String element) {
      nytPremierSkusBuilder.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Skus#nytPremierSkus() nytPremierSkus} set.
     * @param elements An array of nytPremierSkus elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addNytPremierSkus(String... elements) {
      nytPremierSkusBuilder.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Skus#nytPremierSkus() nytPremierSkus} set.
     * @param elements An iterable of nytPremierSkus elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nytPremierSkus(Iterable<String> elements) {
      this.nytPremierSkusBuilder = ImmutableSet.builder();
      return addAllNytPremierSkus(elements);
    }

    /**
     * Adds elements to {@link Skus#nytPremierSkus() nytPremierSkus} set.
     * @param elements An iterable of nytPremierSkus elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllNytPremierSkus(Iterable<String> elements) {
      nytPremierSkusBuilder.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link Skus#currentSkusOrder() currentSkusOrder} set.
     * @param element A currentSkusOrder element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCurrentSkusOrder(String element) {
      currentSkusOrderBuilder.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Skus#currentSkusOrder() currentSkusOrder} set.
     * @param elements An array of currentSkusOrder elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCurrentSkusOrder(String... elements) {
      currentSkusOrderBuilder.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Skus#currentSkusOrder() currentSkusOrder} set.
     * @param elements An iterable of currentSkusOrder elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currentSkusOrder(Iterable<String> elements) {
      this.currentSkusOrderBuilder = ImmutableSet.builder();
      return addAllCurrentSkusOrder(elements);
    }

    /**
     * Adds elements to {@link Skus#currentSkusOrder() currentSkusOrder} set.
     * @param elements An iterable of currentSkusOrder elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllCurrentSkusOrder(Iterable<String> elements) {
      currentSkusOrderBuilder.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableSkus ImmutableSkus}.
     * @return An immutable instance of Skus
     */
    public ImmutableSkus build() throws IllegalStateException {
      // The sets drop duplicate elements and keep first-added order. The map throws
      // IllegalArgumentException on a duplicate key. An untouched builder yields an instance with
      // five empty collections.
      return new ImmutableSkus(previousSkusBuilder.build(), currentSkusBuilder.build(), nytSkusBuilder.build(), nytPremierSkusBuilder.build(), currentSkusOrderBuilder.build());
    }
  }
}
