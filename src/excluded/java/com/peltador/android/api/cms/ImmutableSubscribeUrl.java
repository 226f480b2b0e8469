package com.peltador.android.api.cms;

import com.google.common.base.Optional;
import com.google.common.base.g;
import com.google.common.base.Preconditions;

/**
 * Immutable SubscribeUrl with two optional attributes. Nothing is required, so an empty builder
 * builds an instance with both absent.
 */
public final class ImmutableSubscribeUrl
        implements SubscribeUrl {
    private final Optional<String> type;
    private final Optional<String> url;

    private ImmutableSubscribeUrl(Optional<String> type, Optional<String> url) {
        this.type = type;
        this.url = url;
    }

    /**
     * @return The value of the {@code type} attribute
     */
    @Override
    public Optional<String> type() {
        return type;
    }

    /**
     * @return The value of the {@code url} attribute
     */
    @Override
    public Optional<String> url() {
        return url;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SubscribeUrl#type() type} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for type
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSubscribeUrl withType(String value) {
        // The String is wrapped first so that the comparison uses the same Optional form that gets
        // stored.
        Optional<String> newValue = Optional.cY(value);
        if (this.type.equals(newValue)) return this;
        return new ImmutableSubscribeUrl(newValue, this.url);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SubscribeUrl#type() type} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for type
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSubscribeUrl withType(Optional<String> value) {
        // Optional equality compares contents, so an equal present value, or two absent values,
        // returns this.
        if (this.type.equals(value)) return this;
        return new ImmutableSubscribeUrl(value, this.url);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SubscribeUrl#url() url} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for url
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSubscribeUrl withUrl(String value) {
        Optional<String> newValue = Optional.cY(value);
        if (this.url.equals(newValue)) return this;
        return new ImmutableSubscribeUrl(this.type, newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SubscribeUrl#url() url} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for url
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSubscribeUrl withUrl(Optional<String> value) {
        if (this.url.equals(value)) return this;
        return new ImmutableSubscribeUrl(this.type, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSubscribeUrl} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSubscribeUrl
                && equalTo((ImmutableSubscribeUrl) another);
    }

    private boolean equalTo(ImmutableSubscribeUrl another) {
        return type.equals(another.type)
                && url.equals(another.url);
    }

    /**
     * Computes a hash code from attributes: {@code type}, {@code url}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same scheme as the other value types: h = 33 * h + next, starting at 5381 and wrapping
        // on overflow.
        int h = 5381;
        h += (h << 5) + type.hashCode();
        h += (h << 5) + url.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SubscribeUrl} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return g.jg("SubscribeUrl")
                .omitNullValues()
                .add("type", type.vR())
                .add("url", url.vR())
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link SubscribeUrl} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable SubscribeUrl instance
     */
    public static ImmutableSubscribeUrl copyOf(SubscribeUrl instance) {
        // Instances never change, so an existing one is returned as is.
        if (instance instanceof ImmutableSubscribeUrl) {
            return (ImmutableSubscribeUrl) instance;
        }
        return ImmutableSubscribeUrl.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableSubscribeUrl ImmutableSubscribeUrl}.
     * <pre>
     * ImmutableSubscribeUrl.builder()
     *    .type(String) // optional {@link SubscribeUrl#type() type}
     *    .url(String) // optional {@link SubscribeUrl#url() url}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableSubscribeUrl builder
     */
    public static ImmutableSubscribeUrl.Builder builder() {
        return new ImmutableSubscribeUrl.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSubscribeUrl ImmutableSubscribeUrl}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe.</em>
     */
    public static final class Builder {
        /**
         * Both attributes default to absent, so build needs no init bits and never throws.
         */
        private Optional<String> type = Optional.absent();
        private Optional<String> url = Optional.absent();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code SubscribeUrl} instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSubscribeUrl.Builder from(SubscribeUrl instance) {
            Preconditions.checkNotNull(instance, "instance");
            // Only present values are copied. An absent value on instance leaves whatever this
            // builder already holds, so several sources can be layered with repeated calls.
            Optional<String> typeOptional = instance.type();
            if (typeOptional.isPresent()) {
                type(typeOptional);
            }
            Optional<String> urlOptional = instance.url();
            if (urlOptional.isPresent()) {
                url(urlOptional);
            }
            return this;
        }

        /**
         * Initializes the optional value {@link SubscribeUrl#type() type} to type.
         *
         * @param type The value for type
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSubscribeUrl.Builder type(String type) {
            this.type = Optional.cY(type);
            return this;
        }

        /**
         * Initializes the optional value {@link SubscribeUrl#type() type} to type.
         *
         * @param type The value for type
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSubscribeUrl.Builder type(Optional<String> type) {
            // Stored as given; unlike the String overload, no wrapping happens here.
            this.type = type;
            return this;
        }

        /**
         * Initializes the optional value {@link SubscribeUrl#url() url} to url.
         *
         * @param url The value for url
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSubscribeUrl.Builder url(String url) {
            this.url = Optional.cY(url);
            return this;
        }

        /**
         * Initializes the optional value {@link SubscribeUrl#url() url} to url.
         *
         * @param url The value for url
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSubscribeUrl.Builder url(Optional<String> url) {
            this.url = url;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSubscribeUrl ImmutableSubscribeUrl}.
         *
         * @return An immutable instance of SubscribeUrl
         */
        public ImmutableSubscribeUrl build() {
            return new ImmutableSubscribeUrl(type, url);
        }
    }
}
