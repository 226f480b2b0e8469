/*
 * Immutable description of a device and its OS, created only through the nested Builder. The
 * Builder tracks its seven required attributes in a bitmask and refuses to build until all are
 * set. osBuild and isComputer are optional and default to absent. equals and hashCode cover all
 * nine fields, and toString labels the value MobileAgentInfo and leaves out absent optionals.
 */
package com.peltador.android.analytics.properties;

import com.google.common.base.Optional;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

public final class ImmutableMobileAgentInfo implements MobileAgentInfo {
    private final String osMajor;
    private final String osValue;
    /**
     * Absent when the build number was never set; the field itself is never null.
     */
    private final Optional<String> osBuild;
    private final String device;
    private final boolean isMobile;
    private final boolean isMobileDevice;
    private final boolean isTablet;
    private final String osMinor;
    /**
     * Absent unless setComputer was called.
     */
    private final Optional<Boolean> isComputer;

    /**
     * The constructor does no checks of its own; the Builder has already rejected missing or null
     * required values.
     */
    private ImmutableMobileAgentInfo(String osMajor, String osValue, Optional<String> osBuild, String device, boolean isMobile, boolean isMobileDevice, boolean isTablet, String osMinor, Optional<Boolean> isComputer) {
        this.osMajor = osMajor;
        this.osValue = osValue;
        this.osBuild = osBuild;
        this.device = device;
        this.isMobile = isMobile;
        this.isMobileDevice = isMobileDevice;
        this.isTablet = isTablet;
        this.osMinor = osMinor;
        this.isComputer = isComputer;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each field is compared with equals or ==. Required strings are null-checked by the Builder
     * and optionals are never null, so none of these calls meets a null receiver.
     */
    private boolean isEqualTo(ImmutableMobileAgentInfo another) {
        return osMajor.equals(another.osMajor)
                && osValue.equals(another.osValue)
                && osBuild.equals(another.osBuild)
                && device.equals(another.device)
                && isMobile == another.isMobile
                && isMobileDevice == another.isMobileDevice
                && isTablet == another.isTablet
                && osMinor.equals(another.osMinor)
                && isComputer.equals(another.isComputer);
    }

    @Override
    public String device() {
        return device;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Only another ImmutableMobileAgentInfo can be equal. Some other MobileAgentInfo
        // implementation with the same values is not equal.
        return obj instanceof ImmutableMobileAgentInfo
                && isEqualTo((ImmutableMobileAgentInfo) obj);
    }

    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + fieldHash, because (h << 5) + h equals 33h, and int
        // overflow simply wraps. For example, the first step gives 5381 * 33 + osMajor.hashCode(),
        // which is 177573 + osMajor.hashCode().
        int h = 5381;
        h += (h << 5) + osMajor.hashCode();
        h += (h << 5) + osValue.hashCode();
        h += (h << 5) + osBuild.hashCode();
        h += (h << 5) + device.hashCode();
        // Guava's Booleans.hashCode gives 1231 for true and 1237 for false, the same as
        // Boolean.hashCode.
        h += (h << 5) + com.google.common.primitives.Booleans.hashCode(isMobile);
        h += (h << 5) + com.google.common.primitives.Booleans.hashCode(isMobileDevice);
        h += (h << 5) + com.google.common.primitives.Booleans.hashCode(isTablet);
        h += (h << 5) + osMinor.hashCode();
        h += (h << 5) + isComputer.hashCode();
        return h;
    }

    @Override
    public Optional<Boolean> isComputer() {
        return isComputer;
    }

    @Override
    public boolean isMobile() {
        return isMobile;
    }

    @Override
    public boolean isMobileDevice() {
        return isMobileDevice;
    }

    @Override
    public boolean isTablet() {
        return isTablet;
    }

    @Override
    public Optional<String> osBuild() {
        return osBuild;
    }

    @Override
    public String osMajor() {
        return osMajor;
    }

    @Override
    public String osMinor() {
        return osMinor;
    }

    @Override
    public String osValue() {
        return osValue;
    }

    @Override
    public String toString() {
        // orNull turns an absent optional into null, and omitNullValues then drops that entry from
        // the text.
        return MoreObjects.toStringHelper("MobileAgentInfo")
                .omitNullValues()
                .add("osMajor", osMajor)
                .add("osValue", osValue)
                .add("osBuild", osBuild.orNull())
                .add("device", device)
                .add("isMobile", isMobile)
                .add("isMobileDevice", isMobileDevice)
                .add("isTablet", isTablet)
                .add("osMinor", osMinor)
                .add("isComputer", isComputer.orNull())
                .toString();
    }

    /**
     * Collects values for ImmutableMobileAgentInfo. Setters can be called in any order and as
     * often as needed, and the last value wins. build() does not reset the builder, so calling it
     * again gives an equal instance.
     */
    public static final class Builder {
        private static final long INIT_BIT_OS_MAJOR = 0x1L;
        private static final long INIT_BIT_OS_VALUE = 0x2L;
        private static final long INIT_BIT_DEVICE = 0x4L;
        private static final long INIT_BIT_IS_MOBILE = 0x8L;
        private static final long INIT_BIT_IS_MOBILE_DEVICE = 0x10L;
        private static final long INIT_BIT_IS_TABLET = 0x20L;
        private static final long INIT_BIT_OS_MINOR = 0x40L;
        /**
         * 0x7f sets the seven low bits, one for each required attribute. A required setter clears
         * its bit, so a zero value means everything required was set. For example, calling only
         * setOsMajor and setDevice leaves 0x7f & ~0x1 & ~0x4 = 0x7a.
         */
        private long initBits = 0x7fL;

        private String osMajor;
        private String osValue;
        private Optional<String> osBuild = Optional.absent();
        private String device;
        private boolean isMobile;
        private boolean isMobileDevice;
        private boolean isTablet;
        private String osMinor;
        private Optional<Boolean> isComputer = Optional.absent();

        private Builder() {
        }

        /**
         * Lists the names whose bits are still set, in a fixed order. With 0x7a that is [osValue,
         * isMobile, isMobileDevice, isTablet, osMinor].
         */
        private String missingAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_OS_MAJOR) != 0) {
                attributes.add("osMajor");
            }
            if ((initBits & INIT_BIT_OS_VALUE) != 0) {
                attributes.add("osValue");
            }
            if ((initBits & INIT_BIT_DEVICE) != 0) {
                attributes.add("device");
            }
            if ((initBits & INIT_BIT_IS_MOBILE) != 0) {
                attributes.add("isMobile");
            }
            if ((initBits & INIT_BIT_IS_MOBILE_DEVICE) != 0) {
                attributes.add("isMobileDevice");
            }
            if ((initBits & INIT_BIT_IS_TABLET) != 0) {
                attributes.add("isTablet");
            }
            if ((initBits & INIT_BIT_OS_MINOR) != 0) {
                attributes.add("osMinor");
            }
            return "Cannot build MobileAgentInfo, some of required attributes are not set " + attributes;
        }

        /**
         * Throws IllegalStateException naming every missing required attribute. Optional
         * attributes never block the build.
         */
        public ImmutableMobileAgentInfo build() {
            if (initBits != 0) {
                throw new IllegalStateException(missingAttributesMessage());
            }
            return new ImmutableMobileAgentInfo(osMajor, osValue, osBuild, device, isMobile, isMobileDevice, isTablet, osMinor, isComputer);
        }

        public final Builder setDevice(String device) {
            // A null device throws NullPointerException with message "device", and the bit stays
            // set.
            this.device = Preconditions.checkNotNull(device, "device");
            initBits &= ~INIT_BIT_DEVICE;
            return this;
        }

        /**
         * Optional, so no bit is cleared. Once set, the value cannot go back to absent.
         */
        public final Builder setComputer(boolean isComputer) {
            this.isComputer = Optional.of(isComputer);
            return this;
        }

        public final Builder setMobile(boolean isMobile) {
            this.isMobile = isMobile;
            initBits &= ~INIT_BIT_IS_MOBILE;
            return this;
        }

        public final Builder setMobileDevice(boolean isMobileDevice) {
            this.isMobileDevice = isMobileDevice;
            initBits &= ~INIT_BIT_IS_MOBILE_DEVICE;
            return this;
        }

        public final Builder setTablet(boolean isTablet) {
            this.isTablet = isTablet;
            initBits &= ~INIT_BIT_IS_TABLET;
            return this;
        }

        public final Builder setOsBuild(String osBuild) {
            // Guava's Optional.of rejects null with a NullPointerException, so a null build number
            // cannot be stored. Omitting the call leaves it absent.
            this.osBuild = Optional.of(osBuild);
            return this;
        }

        public final Builder setOsMajor(String osMajor) {
            this.osMajor = Preconditions.checkNotNull(osMajor, "osMajor");
            initBits &= ~INIT_BIT_OS_MAJOR;
            return this;
        }

        public final Builder setOsMinor(String osMinor) {
            this.osMinor = Preconditions.checkNotNull(osMinor, "osMinor");
            initBits &= ~INIT_BIT_OS_MINOR;
            return this;
        }

        public final Builder setOsValue(String osValue) {
            this.osValue = Preconditions.checkNotNull(osValue, "osValue");
            initBits &= ~INIT_BIT_OS_VALUE;
            return this;
        }
    }
}
