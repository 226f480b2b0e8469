package com.peltador.android.api.config.model.overrides;

import com.google.common.base.Optional;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

/**
 * Immutable implementation of {@link SplashPageOverride}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSplashPageOverride.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableSplashPageOverride.copyOf()}.
 */
public final class ImmutableSplashPageOverride
        extends SplashPageOverride {
    /**
     * maxDisplayCount and body are optional. displayIntervals is a list, so the order and any
     * repeated values count in equals.
     */
    private final Optional<Integer> maxDisplayCount;
    private final ImmutableList<Integer> displayIntervals;
    private final Optional<Body> body;

    private ImmutableSplashPageOverride(
            Optional<Integer> maxDisplayCount,
            ImmutableList<Integer> displayIntervals,
            Optional<Body> body) {
        this.maxDisplayCount = maxDisplayCount;
        this.displayIntervals = displayIntervals;
        this.body = body;
    }

    /**
     * @return The value of the {@code maxDisplayCount} attribute
     */
    @Override
    public Optional<Integer> maxDisplayCount() {
        return maxDisplayCount;
    }

    /**
     * @return The value of the {@code displayIntervals} attribute
     */
    @Override
    public ImmutableList<Integer> displayIntervals() {
        return displayIntervals;
    }

    /**
     * @return The value of the {@code body} attribute
     */
    @Override
    public Optional<Body> body() {
        return body;
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link SplashPageOverride#maxDisplayCount() maxDisplayCount} attribute.
     *
     * @param value The value for maxDisplayCount
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashPageOverride withMaxDisplayCount(int value) {
        // The int is boxed and compared with equals, so passing the value already held returns
        // this. This is value equality, not the reference check used for body.
        Optional<Integer> newValue = Optional.of(value);
        return this.maxDisplayCount.equals(newValue)
                ? this
                : new ImmutableSplashPageOverride(
                newValue,
                this.displayIntervals,
                this.body);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link SplashPageOverride#maxDisplayCount() maxDisplayCount} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for maxDisplayCount
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashPageOverride withMaxDisplayCount(Optional<Integer> value) {
        // Value equality as above. When the value differs, the given Optional is stored itself.
        if (this.maxDisplayCount.equals(value)) return this;
        return new ImmutableSplashPageOverride(
                value,
                this.displayIntervals,
                this.body);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link SplashPageOverride#displayIntervals() displayIntervals}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashPageOverride withDisplayIntervals(int... elements) {
        // No reference check, so this always returns a new instance. The int values end up as
        // Integer elements of the list.
        ImmutableList<Integer> newValue = ImmutableList.copyOf(Ints.asList(elements));
        return new ImmutableSplashPageOverride(this.maxDisplayCount, newValue, this.body);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link SplashPageOverride#displayIntervals() displayIntervals}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of displayIntervals elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashPageOverride withDisplayIntervals(Iterable<Integer> elements) {
        // Only the very list held here returns this. A list with the same numbers in another
        // object is copied.
        if (this.displayIntervals == elements) return this;
        ImmutableList<Integer> newValue = ImmutableList.copyOf(elements);
        return new ImmutableSplashPageOverride(this.maxDisplayCount, newValue, this.body);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SplashPageOverride#body() body} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value to set
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSplashPageOverride withBody(Optional<? extends Body> value) {
        // body is compared by reference: an equal but distinct Body gives a new instance.
        if (this.body.isPresent() == value.isPresent()
                && (!this.body.isPresent() || this.body.get() == value.get())) {
            return this;
        }
        @SuppressWarnings("unchecked") final Optional<Body> newValue = (Optional<Body>) value;
        return new ImmutableSplashPageOverride(
                this.maxDisplayCount,
                this.displayIntervals,
                newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SplashPageOverride#body() body} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value to set
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSplashPageOverride withBody(Body value) {
        // An absent body always leads to a new instance.
        if (this.body.isPresent() && this.body.get() == value) {
            return this;
        }
        final Optional<Body> newValue = Optional.of(value);
        return new ImmutableSplashPageOverride(
                this.maxDisplayCount,
                this.displayIntervals,
                newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSplashPageOverride} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSplashPageOverride
                && equalTo((ImmutableSplashPageOverride) another);
    }

    private boolean equalTo(ImmutableSplashPageOverride another) {
        // Integers compare by value here. Intervals [5, 10] and [10, 5] are not equal.
        return maxDisplayCount.equals(another.maxDisplayCount)
                && displayIntervals.equals(another.displayIntervals)
                && body.equals(another.body);
    }

    /**
     * Computes a hash code from attributes: {@code maxDisplayCount}, {@code displayIntervals}, {@code body}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Three steps of h = 33 * h + hash. With all-zero hashes, h runs 177573, 5859909,
        // 193376997.
        int h = 5381;
        h += (h << 5) + maxDisplayCount.hashCode();
        h += (h << 5) + displayIntervals.hashCode();
        h += (h << 5) + body.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SplashPageOverride} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("SplashPageOverride")
                .omitNullValues()
                .add("maxDisplayCount", maxDisplayCount.orNull())
                .add("displayIntervals", displayIntervals)
                .add("body", body.orNull())
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link SplashPageOverride} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable SplashPageOverride instance
     */
    public static ImmutableSplashPageOverride copyOf(SplashPageOverride instance) {
        // Returns the argument itself, since its fields are final and it has no setters.
        if (instance instanceof ImmutableSplashPageOverride) {
            return (ImmutableSplashPageOverride) instance;
        }
        return ImmutableSplashPageOverride.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableSplashPageOverride ImmutableSplashPageOverride}.
     * <pre>
     * ImmutableSplashPageOverride.builder()
     *    .maxDisplayCount(int) // optional {@link SplashPageOverride#maxDisplayCount() maxDisplayCount}
     *    .addDisplayIntervals|addAllDisplayIntervals(int) // {@link SplashPageOverride#displayIntervals() displayIntervals} elements
     *    .body(Body) // optional {@link SplashPageOverride#body() body}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableSplashPageOverride builder
     */
    public static ImmutableSplashPageOverride.Builder builder() {
        return new ImmutableSplashPageOverride.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSplashPageOverride ImmutableSplashPageOverride}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private Optional<Integer> maxDisplayCount = Optional.absent();
        private ImmutableList.Builder<Integer> displayIntervals = ImmutableList.builder();
        private Optional<Body> body = Optional.absent();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code SplashPageOverride} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SplashPageOverride instance) {
            Preconditions.checkNotNull(instance, "instance");
            Optional<Integer> maxDisplayCountOptional = instance.maxDisplayCount();
            // Only a present value replaces the builder's. Intervals are added to those already
            // held, so a builder holding [1] that copies [2, 3] builds [1, 2, 3].
            if (maxDisplayCountOptional.isPresent()) {
                maxDisplayCount(maxDisplayCountOptional);
            }
            addAllDisplayIntervals(instance.displayIntervals());
            Optional<Body> bodyOptional = instance.body();
            if (bodyOptional.isPresent()) {
                body(bodyOptional);
            }
            return this;
        }

        /**
         * Initializes the optional value {@link SplashPageOverride#maxDisplayCount() maxDisplayCount} to maxDisplayCount.
         *
         * @param maxDisplayCount The value for maxDisplayCount
         * @return {@code this} builder for chained invocation
         */
        public final Builder maxDisplayCount(int maxDisplayCount) {
            // The int is boxed; any earlier value, including one copied by from(), is overwritten.
            this.maxDisplayCount = Optional.of(maxDisplayCount);
            return this;
        }

        /**
         * Initializes the optional value {@link SplashPageOverride#maxDisplayCount() maxDisplayCount} to maxDisplayCount.
         *
         * @param maxDisplayCount The value for maxDisplayCount
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder maxDisplayCount(Optional<Integer> maxDisplayCount) {
            // Stored as given, so an absent Optional clears a value set before.
            this.maxDisplayCount = maxDisplayCount;
            return this;
        }

        /**
         * Adds one element to {@link SplashPageOverride#displayIntervals() displayIntervals} list.
         *
         * @param element A displayIntervals element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addDisplayIntervals(int element) {
            // The int is boxed into an Integer element.
            this.displayIntervals.add(element);
            return this;
        }

        /**
         * Adds elements to {@link SplashPageOverride#displayIntervals() displayIntervals} list.
         *
         * @param elements An array of displayIntervals elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addDisplayIntervals(int... elements) {
            this.displayIntervals.addAll(Ints.asList(elements));
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SplashPageOverride#displayIntervals() displayIntervals} list.
         *
         * @param elements An iterable of displayIntervals elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder displayIntervals(Iterable<Integer> elements) {
            // Discards earlier intervals, including those from from(), before adding.
            this.displayIntervals = ImmutableList.builder();
            return addAllDisplayIntervals(elements);
        }

        /**
         * Adds elements to {@link SplashPageOverride#displayIntervals() displayIntervals} list.
         *
         * @param elements An iterable of displayIntervals elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllDisplayIntervals(Iterable<Integer> elements) {
            this.displayIntervals.addAll(elements);
            return this;
        }

        /**
         * Initializes the optional value {@link SplashPageOverride#body() body} to body.
         *
         * @param body The value for body
         * @return {@code this} builder for chained invocation
         */
        public final Builder body(Body body) {
            this.body = Optional.of(body);
            return this;
        }

        /**
         * Initializes the optional value {@link SplashPageOverride#body() body} to body.
         *
         * @param body The value for body
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder body(Optional<? extends Body> body) {
            this.body = (Optional<Body>) body;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSplashPageOverride ImmutableSplashPageOverride}.
         *
         * @return An immutable instance of SplashPageOverride
         */
        public ImmutableSplashPageOverride build() {
            // Each call builds a new list from the intervals added so far. The optional fields are
            // passed as the same objects.
            return new ImmutableSplashPageOverride(
                    maxDisplayCount,
                    displayIntervals.build(),
                    body);
        }
    }
}
