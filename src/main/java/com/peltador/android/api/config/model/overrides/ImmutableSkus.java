package com.peltador.android.api.config.model.overrides;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;

/**
 * Immutable implementation of {@link Skus}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSkus.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableSkus.copyOf()}.
 */
public final class ImmutableSkus
        implements Skus {
    /**
     * The three string attributes are sets, so each SKU appears at most once and their equality
     * ignores order. currentSkus is a list of lists, where order counts.
     */
    private final ImmutableSet<String> previousSkus;
    /**
     * Only the outer list is an ImmutableList. The element type List<StoreOverride> makes no
     * immutability promise of its own.
     */
    private final ImmutableList<List<StoreOverride>> currentSkus;
    private final ImmutableSet<String> nytSkus;
    private final ImmutableSet<String> nytPremierSkus;

    /**
     * Stores the four collections as given; only the with-methods and Builder.build() call it.
     */
    private ImmutableSkus(
            ImmutableSet<String> previousSkus,
            ImmutableList<List<StoreOverride>> currentSkus,
            ImmutableSet<String> nytSkus,
            ImmutableSet<String> nytPremierSkus) {
        this.previousSkus = previousSkus;
        this.currentSkus = currentSkus;
        this.nytSkus = nytSkus;
        this.nytPremierSkus = nytPremierSkus;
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
    public ImmutableList<List<StoreOverride>> currentSkus() {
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
     * Copy the current immutable object with elements that replace the content of {@link Skus#previousSkus() previousSkus}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSkus withPreviousSkus(String... elements) {
        // No reference check here, so even an argument with the same contents, or none at all,
        // yields a new instance.
        ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
        return new ImmutableSkus(newValue, this.currentSkus, this.nytSkus, this.nytPremierSkus);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Skus#previousSkus() previousSkus}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of previousSkus elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSkus withPreviousSkus(Iterable<String> elements) {
        // Returns this only when handed the very set this instance holds, such as the result of
        // previousSkus(). An equal but different collection is still turned into a new instance.
        if (this.previousSkus == elements) return this;
        ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
        return new ImmutableSkus(newValue, this.currentSkus, this.nytSkus, this.nytPremierSkus);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Skus#currentSkus() currentSkus}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    @SafeVarargs
    public final ImmutableSkus withCurrentSkus(List<StoreOverride>... elements) {
        // Always returns a new instance. @SafeVarargs is allowed here because the method is final.
        ImmutableList<List<StoreOverride>> newValue = ImmutableList.copyOf(elements);
        return new ImmutableSkus(this.previousSkus, newValue, this.nytSkus, this.nytPremierSkus);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Skus#currentSkus() currentSkus}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of currentSkus elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSkus withCurrentSkus(Iterable<? extends List<StoreOverride>> elements) {
        // Only the identical list object held here returns this; an equal list is copied.
        if (this.currentSkus == elements) return this;
        ImmutableList<List<StoreOverride>> newValue = ImmutableList.copyOf(elements);
        return new ImmutableSkus(this.previousSkus, newValue, this.nytSkus, this.nytPremierSkus);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Skus#nytSkus() nytSkus}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSkus withNytSkus(String... elements) {
        // Always a new instance, as for withPreviousSkus(String...).
        ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
        return new ImmutableSkus(this.previousSkus, this.currentSkus, newValue, this.nytPremierSkus);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Skus#nytSkus() nytSkus}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of nytSkus elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSkus withNytSkus(Iterable<String> elements) {
        // Reference rule as for withPreviousSkus(Iterable): an equal set held in another object is
        // copied.
        if (this.nytSkus == elements) return this;
        ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
        return new ImmutableSkus(this.previousSkus, this.currentSkus, newValue, this.nytPremierSkus);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Skus#nytPremierSkus() nytPremierSkus}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSkus withNytPremierSkus(String... elements) {
        // Always a new instance, as for withPreviousSkus(String...).
        ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
        return new ImmutableSkus(this.previousSkus, this.currentSkus, this.nytSkus, newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Skus#nytPremierSkus() nytPremierSkus}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of nytPremierSkus elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSkus withNytPremierSkus(Iterable<String> elements) {
        // Only the identical set object returns this.
        if (this.nytPremierSkus == elements) return this;
        ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
        return new ImmutableSkus(this.previousSkus, this.currentSkus, this.nytSkus, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSkus} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Skus is an interface, so any other implementation with the same SKUs is never equal to
        // this class.
        return another instanceof ImmutableSkus
                && equalTo((ImmutableSkus) another);
    }

    private boolean equalTo(ImmutableSkus another) {
        // The set comparisons ignore order. The currentSkus comparison does not, so [[a], [b]] and
        // [[b], [a]] differ.
        return previousSkus.equals(another.previousSkus)
                && currentSkus.equals(another.currentSkus)
                && nytSkus.equals(another.nytSkus)
                && nytPremierSkus.equals(another.nytPremierSkus);
    }

    /**
     * Computes a hash code from attributes: {@code previousSkus}, {@code currentSkus}, {@code nytSkus}, {@code nytPremierSkus}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same h = 33 * h + hash scheme over four attributes. With all-zero hashes, h runs 177573,
        // 5859909, 193376997, then wraps to 2086473605. A set's hash ignores element order and a
        // list's does not, matching equals.
        int h = 5381;
        h += (h << 5) + previousSkus.hashCode();
        h += (h << 5) + currentSkus.hashCode();
        h += (h << 5) + nytSkus.hashCode();
        h += (h << 5) + nytPremierSkus.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code Skus} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("Skus")
                .omitNullValues()
                .add("previousSkus", previousSkus)
                .add("currentSkus", currentSkus)
                .add("nytSkus", nytSkus)
                .add("nytPremierSkus", nytPremierSkus)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link Skus} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable Skus instance
     */
    public static ImmutableSkus copyOf(Skus instance) {
        // Returns the argument itself, since its collections are already immutable types.
        if (instance instanceof ImmutableSkus) {
            return (ImmutableSkus) instance;
        }
        // Starts from an empty builder, so from() fills every collection solely from the source.
        return ImmutableSkus.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableSkus ImmutableSkus}.
     * <pre>
     * ImmutableSkus.builder()
     *    .addPreviousSkus|addAllPreviousSkus(String) // {@link Skus#previousSkus() previousSkus} elements
     *    .addCurrentSkus|addAllCurrentSkus(List&amp;lt;StoreOverride&amp;gt;) // {@link Skus#currentSkus() currentSkus} elements
     *    .addNytSkus|addAllNytSkus(String) // {@link Skus#nytSkus() nytSkus} elements
     *    .addNytPremierSkus|addAllNytPremierSkus(String) // {@link Skus#nytPremierSkus() nytPremierSkus} elements
     *    .build();
     * </pre>
     *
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
        private ImmutableSet.Builder<String> previousSkus = ImmutableSet.builder();
        private ImmutableList.Builder<List<StoreOverride>> currentSkus = ImmutableList.builder();
        private ImmutableSet.Builder<String> nytSkus = ImmutableSet.builder();
        private ImmutableSet.Builder<String> nytPremierSkus = ImmutableSet.builder();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Skus} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Skus instance) {
            // Elements are added to what the builder already holds, not substituted. Two from()
            // calls merge both sources; use previousSkus(Iterable) and its siblings to replace
            // instead.
            Preconditions.checkNotNull(instance, "instance");
            addAllPreviousSkus(instance.previousSkus());
            addAllCurrentSkus(instance.currentSkus());
            addAllNytSkus(instance.nytSkus());
            addAllNytPremierSkus(instance.nytPremierSkus());
            return this;
        }

        /**
         * Adds one element to {@link Skus#previousSkus() previousSkus} set.
         *
         * @param element A previousSkus element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addPreviousSkus(String element) {
            // A SKU added twice appears once in the built set.
            this.previousSkus.add(element);
            return this;
        }

        /**
         * Adds elements to {@link Skus#previousSkus() previousSkus} set.
         *
         * @param elements An array of previousSkus elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addPreviousSkus(String... elements) {
            this.previousSkus.add(elements);
            return this;
        }


        /**
         * Sets or replaces all elements for {@link Skus#previousSkus() previousSkus} set.
         *
         * @param elements An iterable of previousSkus elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder previousSkus(Iterable<String> elements) {
            // The old builder is discarded before adding, so everything added earlier, including
            // through from(), is dropped.
            this.previousSkus = ImmutableSet.builder();
            return addAllPreviousSkus(elements);
        }

        /**
         * Adds elements to {@link Skus#previousSkus() previousSkus} set.
         *
         * @param elements An iterable of previousSkus elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllPreviousSkus(Iterable<String> elements) {
            this.previousSkus.addAll(elements);
            return this;
        }


        /**
         * Adds one element to {@link Skus#currentSkus() currentSkus} list.
         *
         * @param element A currentSkus element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addCurrentSkus(List<StoreOverride> element) {
            this.currentSkus.add(element);
            return this;
        }

        /**
         * Adds elements to {@link Skus#currentSkus() currentSkus} list.
         *
         * @param elements An array of currentSkus elements
         * @return {@code this} builder for use in a chained invocation
         */
        @SafeVarargs
        public final Builder addCurrentSkus(List<StoreOverride>... elements) {
            // @SafeVarargs is allowed here because the method is final.
            this.currentSkus.add(elements);
            return this;
        }


        /**
         * Sets or replaces all elements for {@link Skus#currentSkus() currentSkus} list.
         *
         * @param elements An iterable of currentSkus elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder currentSkus(Iterable<? extends List<StoreOverride>> elements) {
            // Discards the earlier builder first, so prior additions, including those from from(),
            // are lost.
            this.currentSkus = ImmutableList.builder();
            return addAllCurrentSkus(elements);
        }

        /**
         * Adds elements to {@link Skus#currentSkus() currentSkus} list.
         *
         * @param elements An iterable of currentSkus elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllCurrentSkus(Iterable<? extends List<StoreOverride>> elements) {
            this.currentSkus.addAll(elements);
            return this;
        }


        /**
         * Adds one element to {@link Skus#nytSkus() nytSkus} set.
         *
         * @param element A nytSkus element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addNytSkus(String element) {
            this.nytSkus.add(element);
            return this;
        }

        /**
         * Adds elements to {@link Skus#nytSkus() nytSkus} set.
         *
         * @param elements An array of nytSkus elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addNytSkus(String... elements) {
            this.nytSkus.add(elements);
            return this;
        }


        /**
         * Sets or replaces all elements for {@link Skus#nytSkus() nytSkus} set.
         *
         * @param elements An iterable of nytSkus elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder nytSkus(Iterable<String> elements) {
            // Discards earlier nytSkus additions before adding the new ones.
            this.nytSkus = ImmutableSet.builder();
            return addAllNytSkus(elements);
        }

        /**
         * Adds elements to {@link Skus#nytSkus() nytSkus} set.
         *
         * @param elements An iterable of nytSkus elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllNytSkus(Iterable<String> elements) {
            this.nytSkus.addAll(elements);
            return this;
        }


        /**
         * Adds one element to {@link Skus#nytPremierSkus() nytPremierSkus} set.
         *
         * @param element A nytPremierSkus element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addNytPremierSkus(String element) {
            this.nytPremierSkus.add(element);
            return this;
        }

        /**
         * Adds elements to {@link Skus#nytPremierSkus() nytPremierSkus} set.
         *
         * @param elements An array of nytPremierSkus elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addNytPremierSkus(String... elements) {
            this.nytPremierSkus.add(elements);
            return this;
        }


        /**
         * Sets or replaces all elements for {@link Skus#nytPremierSkus() nytPremierSkus} set.
         *
         * @param elements An iterable of nytPremierSkus elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder nytPremierSkus(Iterable<String> elements) {
            // Discards earlier nytPremierSkus additions before adding the new ones.
            this.nytPremierSkus = ImmutableSet.builder();
            return addAllNytPremierSkus(elements);
        }

        /**
         * Adds elements to {@link Skus#nytPremierSkus() nytPremierSkus} set.
         *
         * @param elements An iterable of nytPremierSkus elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllNytPremierSkus(Iterable<String> elements) {
            this.nytPremierSkus.addAll(elements);
            return this;
        }

        /**
         * Builds a new {@link ImmutableSkus ImmutableSkus}.
         *
         * @return An immutable instance of Skus
         */
        public ImmutableSkus build() {
            // Each call builds new collections from the builder's current contents.
            return new ImmutableSkus(
                    previousSkus.build(),
                    currentSkus.build(),
                    nytSkus.build(),
                    nytPremierSkus.build());
        }
    }
}
