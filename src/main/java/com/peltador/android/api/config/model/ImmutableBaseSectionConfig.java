package com.peltador.android.api.config.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * Immutable implementation of {@link BaseSectionConfig}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBaseSectionConfig.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableBaseSectionConfig.copyOf()}.
 */
public final class ImmutableBaseSectionConfig extends BaseSectionConfig {
    /**
     * The only attribute, and it may be null. The with method, equals, hashCode and the builder
     * all accept a null value.
     */
    private final String sectionIconBaseUrl;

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
     * Copy the current immutable object by setting a <i>nullable</i> value for the {@link BaseSectionConfig#sectionIconBaseUrl() sectionIconBaseUrl} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for sectionIconBaseUrl (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseSectionConfig withSectionIconBaseUrl(String value) {
        // Unlike the with methods of ImmutableAppConfig, nothing here rejects null; null is a
        // valid value to set.
        if (Objects.equal(this.sectionIconBaseUrl, value)) return this;
        return new ImmutableBaseSectionConfig(value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableBaseSectionConfig} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableBaseSectionConfig
                && equalTo((ImmutableBaseSectionConfig) another);
    }

    private boolean equalTo(ImmutableBaseSectionConfig another) {
        return Objects.equal(sectionIconBaseUrl, another.sectionIconBaseUrl);
    }

    /**
     * Computes a hash code from attributes: {@code sectionIconBaseUrl}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // One step of the same scheme as ImmutableAppConfig: hash = 5381 * 33 + term = 177573 +
        // term.
        int hash = 5381;
        hash += (hash << 5) + Objects.hashCode(sectionIconBaseUrl);
        return hash;
    }

    /**
     * Prints the immutable value {@code BaseSectionConfig} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("BaseSectionConfig")
                .omitNullValues()
                .add("sectionIconBaseUrl", sectionIconBaseUrl)
                .toString();
    }

    /**
     * @return A new immutable BaseSectionConfig instance
     */
    public static ImmutableBaseSectionConfig copyOf(BaseSectionConfig instance) {
        // An existing ImmutableBaseSectionConfig is returned as is, not copied.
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
     *    .sectionIconBaseUrl(String) // nullable {@link BaseSectionConfig#sectionIconBaseUrl() sectionIconBaseUrl}
     *    .build();
     * </pre>
     *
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
        private String sectionIconBaseUrl;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code BaseSectionConfig} instance.
         * A {@code null} value in the given instance does not replace the current value.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(BaseSectionConfig instance) {
            Preconditions.checkNotNull(instance, "instance");
            String sectionIconBaseUrlValue = instance.sectionIconBaseUrl();
            // Because null is skipped, from() cannot clear a value already set on this builder;
            // call sectionIconBaseUrl(null) for that.
            if (sectionIconBaseUrlValue != null) {
                sectionIconBaseUrl(sectionIconBaseUrlValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link BaseSectionConfig#sectionIconBaseUrl() sectionIconBaseUrl} attribute.
         *
         * @param sectionIconBaseUrl The value for sectionIconBaseUrl (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder sectionIconBaseUrl(String sectionIconBaseUrl) {
            this.sectionIconBaseUrl = sectionIconBaseUrl;
            return this;
        }

        /**
         * Builds a new {@link ImmutableBaseSectionConfig ImmutableBaseSectionConfig}.
         *
         * @return An immutable instance of BaseSectionConfig
         */
        public ImmutableBaseSectionConfig build() {
            // There are no required attributes, so build() never fails. An untouched builder gives
            // a null sectionIconBaseUrl.
            return new ImmutableBaseSectionConfig(sectionIconBaseUrl);
        }
    }
}
