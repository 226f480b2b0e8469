/*
 * Immutable Condition holding an optional device group and an optional build type. The nested
 * Builder starts both as absent, accepts each as a plain string or an Optional, and build passes
 * them straight to the private constructor. copyOf reuses an existing ImmutableCondition or runs
 * any other Condition through from. The with methods replace one field in a new instance and
 * return this when the new value equals the current one, while equals, hashCode and toString cover
 * both fields.
 */
package com.peltador.android.api.config.model.overrides;

import com.google.common.base.Optional;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public final class ImmutableCondition implements Condition {
    private final Optional<String> deviceGroup;
    private final Optional<String> buildType;

    private ImmutableCondition(
            Optional<String> deviceGroup,
            Optional<String> buildType) {
        this.deviceGroup = deviceGroup;
        this.buildType = buildType;
    }

    public static Builder builder() {
        return new Builder();

    }

    public static ImmutableCondition copyOf(Condition instance) {
        if (instance instanceof ImmutableCondition) {
            return (ImmutableCondition) instance;
        }
        return ImmutableCondition.builder()
                .from(instance)
                .build();
    }

    private boolean equalTo(ImmutableCondition another) {
        return deviceGroup.equals(another.deviceGroup)
                && buildType.equals(another.buildType);
    }

    @Override
    public boolean equals(final Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCondition
                && equalTo((ImmutableCondition) another);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + deviceGroup.hashCode();
        // Expands to 33 × (177573 + deviceGroup hash) + buildType hash, with int arithmetic
        // wrapping on overflow, so the first field weighs 33 times the second.
        h += (h << 5) + buildType.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Absent fields become null through orNull and are then left out of the text.
        return MoreObjects.toStringHelper("Condition")
                .omitNullValues()
                .add("deviceGroup", deviceGroup.orNull())
                .add("buildType", buildType.orNull())
                .toString();
    }

    @Override
    public Optional<String> deviceGroup() {
        return deviceGroup;
    }

    @Override
    public Optional<String> buildType() {
        return buildType;
    }

    public final ImmutableCondition withDeviceGroup(String value) {
        // Optional.of rejects null, so clearing a field needs the Optional overload with
        // Optional.absent().
        Optional<String> newValue = Optional.of(value);
        if (this.deviceGroup.equals(newValue)) return this;
        return new ImmutableCondition(newValue, this.buildType);
    }

    public final ImmutableCondition withDeviceGroup(Optional<String> value) {
        if (this.deviceGroup.equals(value)) return this;
        return new ImmutableCondition(value, this.buildType);
    }

    public final ImmutableCondition withBuildType(String value) {
        Optional<String> newValue = Optional.of(value);
        if (this.buildType.equals(newValue)) return this;
        return new ImmutableCondition(this.deviceGroup, newValue);
    }

    public final ImmutableCondition withBuildType(Optional<String> value) {
        if (this.buildType.equals(value)) return this;
        return new ImmutableCondition(this.deviceGroup, value);
    }

    /**
     * Builds instances of type {@link ImmutableCondition ImmutableCondition}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code ImmutableCondition.Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Both fields start absent, so two Conditions built with no setter calls are equal.
         */
        private Optional<String> deviceGroup = Optional.absent();
        private Optional<String> buildType = Optional.absent();

        private Builder() {
        }

        public final Builder from(Condition instance) {
            Preconditions.checkNotNull(instance, "instance");
            Optional<String> deviceGroupValue = instance.deviceGroup();
            // Only present values overwrite, so from(a).from(b) merges them: if a has device group
            // "tablet" and b only has build type "debug", the result carries both.
            if (deviceGroupValue.isPresent()) {
                deviceGroup(deviceGroupValue);
            }
            Optional<String> buildTypeValue = instance.buildType();
            if (buildTypeValue.isPresent()) {
                buildType(buildTypeValue);
            }
            return this;
        }

        /**
         * The Optional overloads let callers reset a field to absent, which the String overloads
         * cannot do.
         */
        public final Builder deviceGroup(Optional<String> deviceGroup) {
            this.deviceGroup = deviceGroup;
            return this;
        }

        public final Builder deviceGroup(String deviceGroup) {
            this.deviceGroup = Optional.of(deviceGroup);
            return this;
        }

        public final Builder buildType(Optional<String> buildType) {
            this.buildType = buildType;
            return this;
        }

        public final Builder buildType(String buildType) {
            this.buildType = Optional.of(buildType);
            return this;
        }

        public ImmutableCondition build() {
            // Attributes never set keep their Optional.absent() starting values.
            return new ImmutableCondition(deviceGroup, buildType);
        }
    }
}
