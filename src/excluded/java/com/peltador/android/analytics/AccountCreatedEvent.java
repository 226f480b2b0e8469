/*
 * Immutable analytics record of an account creation with eleven required attributes, which can
 * only be made through its nested Builder. The Builder keeps one bit per attribute in
 * missingFlags, and each setter clears its own bit. build() refuses to construct the event until
 * every bit is clear. The constructor copies the builder's fields and computes the hash once;
 * hashCode returns that cached value, and equals uses it to reject unequal events quickly before
 * comparing fields.
 */
package com.peltador.android.analytics;

import com.google.common.collect.Lists;
import com.peltador.android.analytics.api.values.DeviceOrientation;
import com.peltador.android.analytics.api.values.Edition;
import com.peltador.android.analytics.api.values.SubscriptionLevel;

import java.util.List;

public final class AccountCreatedEvent extends AccountCreatedEvent2 
{
    private final String buildNumber;
    private final String appVersion;
    private final String networkStatus;
    private final SubscriptionLevel subscriptionLevel;
    private final String sourceApp;
    private final Long timestampSeconds;
    private final DeviceOrientation orientation;
    private final String method;
    private final Integer succeeded;
    private final Edition edition;
    private final String referringSource;
    /**
     * Hash of all eleven fields, computed once at construction; the fields are final, so none is
     * reassigned after the hash is taken.
     */
    private final int hashCodeValue;

    /**
     * Reached only from Builder.build(), after all eleven setters have run. The hash is computed
     * last because computeHashCode reads every field.
     */
    private AccountCreatedEvent(Builder builder)
    {
        this.buildNumber = builder.buildNumber;
        this.appVersion = builder.appVersion;
        this.networkStatus = builder.networkStatus;
        this.subscriptionLevel = builder.subscriptionLevel;
        this.sourceApp = builder.sourceApp;
        this.timestampSeconds = builder.timestampSeconds;
        this.orientation = builder.orientation;
        this.method = builder.method;
        this.succeeded = builder.succeeded;
        this.edition = builder.edition;
        this.referringSource = builder.referringSource;
        this.hashCodeValue = this.computeHashCode();
    }

    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Folds field hashes in declaration order with the step hash += (hash << 5) + h, which equals
     * hash * 33 + h; int overflow simply wraps around. For example, a running hash of 2 and a next
     * field hash of 1 give 2 + 64 + 1 = 67, that is 2 * 33 + 1. The seed adds 172192 and 5381 to
     * the build number's hash, and reordering the steps changes every result.
     */
    private int computeHashCode()
    {
        int hash = 172192 + this.buildNumber.hashCode() + 5381;
        hash += (hash << 5) + this.appVersion.hashCode();
        hash += (hash << 5) + this.networkStatus.hashCode();
        hash += (hash << 5) + this.subscriptionLevel.hashCode();
        hash += (hash << 5) + this.sourceApp.hashCode();
        hash += (hash << 5) + this.timestampSeconds.hashCode();
        hash += (hash << 5) + this.orientation.hashCode();
        hash += (hash << 5) + this.method.hashCode();
        hash += (hash << 5) + this.succeeded.hashCode();
        hash += (hash << 5) + this.edition.hashCode();
        hash += (hash << 5) + this.referringSource.hashCode();
        return hash;
    }

    /**
     * Different cached hashes prove the events differ. Equal hashes can still collide, so every
     * field is then compared with equals.
     */
    private boolean isEqualTo(AccountCreatedEvent other)
    {
        return this.hashCodeValue != other.hashCodeValue ? false : this.buildNumber.equals(other.buildNumber) && this.appVersion.equals(other.appVersion) && this.networkStatus.equals(other.networkStatus) && this.subscriptionLevel.equals(other.subscriptionLevel) && this.sourceApp.equals(other.sourceApp) && this.timestampSeconds.equals(other.timestampSeconds) && this.orientation.equals(other.orientation) && this.method.equals(other.method) && this.succeeded.equals(other.succeeded) && this.edition.equals(other.edition) && this.referringSource.equals(other.referringSource);
    }

    @Override
    public DeviceOrientation orientation()
    {
        return this.orientation;
    }

    @Override
    public String sourceApp()
    {
        return this.sourceApp;
    }

    @Override
    public Integer getSucceeded()
    {
        return this.succeeded;
    }

    @Override
    public String getReferringSource()
    {
        return this.referringSource;
    }

    @Override
    public Edition getEdition()
    {
        return this.edition;
    }

    /**
     * Only another AccountCreatedEvent can be equal; the class is final, so no subclass can make
     * the comparison asymmetric.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        } else
        {
            return other instanceof AccountCreatedEvent && this.isEqualTo((AccountCreatedEvent)other);
        }
    }

    @Override
    public String networkStatus()
    {
        return this.networkStatus;
    }

    @Override
    public int hashCode()
    {
        return this.hashCodeValue;
    }

    @Override
    public SubscriptionLevel subscriptionLevel()
    {
        return this.subscriptionLevel;
    }

    @Override
    public String method()
    {
        return this.method;
    }

    /**
     * Passes each attribute name with its field value, in declaration order, under the label
     * AccountCreatedEventInstance.
     */
    @Override
    public String toString()
    {
        return com.google.common.base.g.c("AccountCreatedEventInstance").i().c("buildNumber", this.buildNumber).c("appVersion", this.appVersion).c("networkStatus", this.networkStatus).c("subscriptionLevel", this.subscriptionLevel).c("sourceApp", this.sourceApp).c("timestampSeconds", this.timestampSeconds).c("orientation", this.orientation).c("method", this.method).c("succeeded", this.succeeded).c("edition", this.edition).c("referringSource", this.referringSource).toString();
    }

    @Override
    public String getBuildNumber() {
        return buildNumber;
    }

    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public Long getTimestampSeconds() {
        return timestampSeconds;
    }

    /**
     * Mutable builder whose private constructor means instances come only from
     * AccountCreatedEvent.builder(). Setters return this for chaining and may be called in any
     * order; calling a setter again replaces the value.
     */
    static final class Builder extends AccountCreatedEvent2.Builder2
    {

        private String buildNumber;
        private String appVersion;
        private String networkStatus;
        private SubscriptionLevel subscriptionLevel;
        private String sourceApp;
        private Long timestampSeconds;
        private DeviceOrientation orientation;
        private String method;
        private Integer succeeded;
        private Edition edition;
        private String referringSource;
        // one bit per required attribute that has not been set yet
        private long missingFlags = 2047L;

        private Builder()
        {
        }

        /**
         * Collects the names of the attributes whose bits are still set, in bit order. For
         * example, if only appVersion and method were never set, missingFlags is 2 | 128 = 130 and
         * the message ends with [appVersion, method].
         */
        private String missingAttributesMessage()
        {
            List attributes = Lists.newArrayList();
            if ((this.missingFlags & 1L) != 0L)
            {
                attributes.add("buildNumber");
            }

            if ((this.missingFlags & 2L) != 0L)
            {
                attributes.add("appVersion");
            }

            if ((this.missingFlags & 4L) != 0L)
            {
                attributes.add("networkStatus");
            }

            if ((this.missingFlags & 8L) != 0L)
            {
                attributes.add("subscriptionLevel");
            }

            if ((this.missingFlags & 16L) != 0L)
            {
                attributes.add("sourceApp");
            }

            if ((this.missingFlags & 32L) != 0L)
            {
                attributes.add("timestampSeconds");
            }

            if ((this.missingFlags & 64L) != 0L)
            {
                attributes.add("orientation");
            }

            if ((this.missingFlags & 128L) != 0L)
            {
                attributes.add("method");
            }

            if ((this.missingFlags & 256L) != 0L)
            {
                attributes.add("succeeded");
            }

            if ((this.missingFlags & 512L) != 0L)
            {
                attributes.add("edition");
            }

            if ((this.missingFlags & 1024L) != 0L)
            {
                attributes.add("referringSource");
            }

            return "Cannot build AccountCreatedEventInstance, some of required attributes are not set " + attributes;
        }

        @Override
        public final Builder setAppVersion(String value)
        {
            this.appVersion = com.google.common.base.k.o(value, "appVersion");
            // -3L is ~2L, with every bit set except the appVersion bit, so the AND clears only
            // that bit. Each setter below uses the negated bit minus one in the same way, and
            // repeating it leaves the bit cleared.
            this.missingFlags &= -3L;
            return this;
        }

        @Override
        public AccountCreatedEvent build()
        {
            // Any bit still set means some setter was never called; the exception message lists
            // each such attribute.
            if (this.missingFlags != 0L)
            {
                throw new IllegalStateException(this.missingAttributesMessage());
            } else
            {
                return new AccountCreatedEvent(this);
            }
        }

        @Override
        public final Builder setBuildNumber(String value)
        {
            this.buildNumber = com.google.common.base.k.o(value, "buildNumber");
            // -2L is ~1L and clears the buildNumber bit.
            this.missingFlags &= -2L;
            return this;
        }

        @Override
        public final Builder setEdition(Edition value)
        {
            this.edition = com.google.common.base.k.o(value, "edition");
            // -513L is ~512L and clears the edition bit.
            this.missingFlags &= -513L;
            return this;
        }

        @Override
        public final Builder setMethod(String value)
        {
            this.method = com.google.common.base.k.o(value, "method");
            this.missingFlags &= -129L;
            return this;
        }

        @Override
        public final Builder setNetworkStatus(String value)
        {
            this.networkStatus = com.google.common.base.k.o(value, "networkStatus");
            this.missingFlags &= -5L;
            return this;
        }

        @Override
        public final Builder setOrientation(DeviceOrientation value)
        {
            this.orientation = com.google.common.base.k.o(value, "orientation");
            this.missingFlags &= -65L;
            return this;
        }

        @Override
        public final Builder setReferringSource(String value)
        {
            this.referringSource = com.google.common.base.k.o(value, "referringSource");
            // -1025L is ~1024L and clears the referringSource bit, the highest of the eleven.
            this.missingFlags &= -1025L;
            return this;
        }

        @Override
        public final Builder setSourceApp(String value)
        {
            this.sourceApp = com.google.common.base.k.o(value, "sourceApp");
            this.missingFlags &= -17L;
            return this;
        }

        @Override
        public final Builder setSubscriptionLevel(SubscriptionLevel value)
        {
            this.subscriptionLevel = com.google.common.base.k.o(value, "subscriptionLevel");
            this.missingFlags &= -9L;
            return this;
        }

        @Override
        public final Builder setSucceeded(Integer value)
        {
            this.succeeded = com.google.common.base.k.o(value, "succeeded");
            this.missingFlags &= -257L;
            return this;
        }

        @Override
        public final Builder setTimeStamp(Long value)
        {
            this.timestampSeconds = com.google.common.base.k.o(value, "timestampSeconds");
            // The timestamp setter stores into timestampSeconds and clears bit 32 (-33L is ~32L).
            this.missingFlags &= -33L;
            return this;
        }
    }

}
