package com.peltador.android.api.config.model.overrides;

import com.google.common.base.Optional;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.peltador.android.api.config.model.EComm;
import com.peltador.android.api.config.model.Gateway;
import com.peltador.android.api.config.model.Meter;

/**
 * Immutable implementation of {@link OverrideCondition}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableOverrideCondition.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableOverrideCondition.copyOf()}.
 */
public final class ImmutableOverrideCondition extends OverrideCondition {
    /**
     * Every attribute is an Optional and none is a collection, so an instance is fully described
     * by six final references. The with-methods and the builder always produce another instance
     * and never change an existing one.
     */
    private final Optional<Meter> meter;
    private final Optional<Gateway> gateway;
    private final Optional<Condition> condition;
    private final Optional<BNAOverride> bna;
    private final Optional<EComm> ecomm;
    private final Optional<SplashPageOverride> splashPage;

    /**
     * Private, so instances come only from the with-methods and Builder.build(). Arguments are
     * stored as given, with no null check and no copy. Every caller passes either fields of an
     * existing instance or the builder's fields.
     */
    private ImmutableOverrideCondition(
            Optional<Meter> meter,
            Optional<Gateway> gateway,
            Optional<Condition> condition,
            Optional<BNAOverride> bna,
            Optional<EComm> ecomm,
            Optional<SplashPageOverride> splashPage) {
        this.meter = meter;
        this.gateway = gateway;
        this.condition = condition;
        this.bna = bna;
        this.ecomm = ecomm;
        this.splashPage = splashPage;
    }

    /**
     * @return The value of the {@code meter} attribute
     */
    @Override
    public Optional<Meter> meter() {
        return meter;
    }

    /**
     * @return The value of the {@code gateway} attribute
     */
    @Override
    public Optional<Gateway> gateway() {
        return gateway;
    }

    /**
     * @return The value of the {@code condition} attribute
     */
    @Override
    public Optional<Condition> condition() {
        return condition;
    }

    /**
     * @return The value of the {@code bna} attribute
     */
    @Override
    public Optional<BNAOverride> bna() {
        return bna;
    }

    /**
     * @return The value of the {@code ecomm} attribute
     */
    @Override
    public Optional<EComm> ecomm() {
        return ecomm;
    }

    /**
     * @return The value of the {@code splashPage} attribute
     */
    @Override
    public Optional<SplashPageOverride> splashPage() {
        return splashPage;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OverrideCondition#meter() meter} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value to set
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableOverrideCondition withMeter(Optional<? extends Meter> value) {
        // Returns this when both sides are absent, or when both are present and hold the very same
        // object. A different but equal Meter still yields a new instance, and that instance then
        // compares equal to this one under equals().
        if (this.meter.isPresent() == value.isPresent()
                && (!this.meter.isPresent() || this.meter.get() == value.get())) {
            return this;
        }
        // The cast only changes the declared type argument. The caller's Optional object is stored
        // itself, so the new instance shares it with the caller.
        @SuppressWarnings("unchecked") final Optional<Meter> newValue = (Optional<Meter>) value;
        return new ImmutableOverrideCondition(
                newValue,
                this.gateway,
                this.condition,
                this.bna,
                this.ecomm,
                this.splashPage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OverrideCondition#meter() meter} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value to set
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableOverrideCondition withMeter(Meter value) {
        // Only a present meter holding this exact reference returns this. When meter is absent, a
        // new instance is always built.
        if (this.meter.isPresent() && this.meter.get() == value) {
            return this;
        }
        final Optional<Meter> newValue = Optional.of(value);
        return new ImmutableOverrideCondition(
                newValue,
                this.gateway,
                this.condition,
                this.bna,
                this.ecomm,
                this.splashPage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OverrideCondition#gateway() gateway} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value to set
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableOverrideCondition withGateway(Optional<? extends Gateway> value) {
        // Same rule as withMeter(Optional): only absence on both sides, or the identical Gateway
        // reference, returns this.
        if (this.gateway.isPresent() == value.isPresent()
                && (!this.gateway.isPresent() || this.gateway.get() == value.get())) {
            return this;
        }
        // The caller's Optional is kept as is; the cast changes only its declared type argument.
        @SuppressWarnings("unchecked") final Optional<Gateway> newValue = (Optional<Gateway>) value;
        return new ImmutableOverrideCondition(
                this.meter,
                newValue,
                this.condition,
                this.bna,
                this.ecomm,
                this.splashPage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OverrideCondition#gateway() gateway} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value to set
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableOverrideCondition withGateway(Gateway value) {
        // An absent gateway never short-circuits, so this always builds a new instance in that
        // case.
        if (this.gateway.isPresent() && this.gateway.get() == value) {
            return this;
        }
        final Optional<Gateway> newValue = Optional.of(value);
        return new ImmutableOverrideCondition(
                this.meter,
                newValue,
                this.condition,
                this.bna,
                this.ecomm,
                this.splashPage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OverrideCondition#condition() condition} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value to set
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableOverrideCondition withCondition(Optional<? extends Condition> value) {
        // Only absence on both sides, or the identical Condition reference, returns this. Equal
        // but distinct values produce an equal new instance.
        if (this.condition.isPresent() == value.isPresent()
                && (!this.condition.isPresent() || this.condition.get() == value.get())) {
            return this;
        }
        @SuppressWarnings("unchecked") final Optional<Condition> newValue = (Optional<Condition>) value;
        return new ImmutableOverrideCondition(
                this.meter,
                this.gateway,
                newValue,
                this.bna,
                this.ecomm,
                this.splashPage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OverrideCondition#condition() condition} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value to set
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableOverrideCondition withCondition(Condition value) {
        // An absent condition always leads to a new instance.
        if (this.condition.isPresent() && this.condition.get() == value) {
            return this;
        }
        final Optional<Condition> newValue = Optional.of(value);
        return new ImmutableOverrideCondition(
                this.meter,
                this.gateway,
                newValue,
                this.bna,
                this.ecomm,
                this.splashPage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OverrideCondition#bna() bna} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value to set
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableOverrideCondition withBna(Optional<? extends BNAOverride> value) {
        // Same reference rule for bna: equality of BNAOverride values is not consulted here.
        if (this.bna.isPresent() == value.isPresent()
                && (!this.bna.isPresent() || this.bna.get() == value.get())) {
            return this;
        }
        @SuppressWarnings("unchecked") final Optional<BNAOverride> newValue = (Optional<BNAOverride>) value;
        return new ImmutableOverrideCondition(
                this.meter,
                this.gateway,
                this.condition,
                newValue,
                this.ecomm,
                this.splashPage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OverrideCondition#bna() bna} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value to set
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableOverrideCondition withBna(BNAOverride value) {
        // An absent bna always leads to a new instance.
        if (this.bna.isPresent() && this.bna.get() == value) {
            return this;
        }
        final Optional<BNAOverride> newValue = Optional.of(value);
        return new ImmutableOverrideCondition(
                this.meter,
                this.gateway,
                this.condition,
                newValue,
                this.ecomm,
                this.splashPage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OverrideCondition#ecomm() ecomm} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value to set
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableOverrideCondition withEcomm(Optional<? extends EComm> value) {
        // Same reference rule for ecomm: only absence on both sides, or the identical object,
        // returns this.
        if (this.ecomm.isPresent() == value.isPresent()
                && (!this.ecomm.isPresent() || this.ecomm.get() == value.get())) {
            return this;
        }
        @SuppressWarnings("unchecked") final Optional<EComm> newValue = (Optional<EComm>) value;
        return new ImmutableOverrideCondition(
                this.meter,
                this.gateway,
                this.condition,
                this.bna,
                newValue,
                this.splashPage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OverrideCondition#ecomm() ecomm} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value to set
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableOverrideCondition withEcomm(EComm value) {
        // An absent ecomm always leads to a new instance.
        if (this.ecomm.isPresent() && this.ecomm.get() == value) {
            return this;
        }
        final Optional<EComm> newValue = Optional.of(value);
        return new ImmutableOverrideCondition(
                this.meter,
                this.gateway,
                this.condition,
                this.bna,
                newValue,
                this.splashPage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OverrideCondition#splashPage() splashPage} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value to set
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableOverrideCondition withSplashPage(Optional<? extends SplashPageOverride> value) {
        // Same reference rule for splashPage. An equal but distinct SplashPageOverride gives a new
        // instance.
        if (this.splashPage.isPresent() == value.isPresent()
                && (!this.splashPage.isPresent() || this.splashPage.get() == value.get())) {
            return this;
        }
        @SuppressWarnings("unchecked") final Optional<SplashPageOverride> newValue = (Optional<SplashPageOverride>) value;
        return new ImmutableOverrideCondition(
                this.meter,
                this.gateway,
                this.condition,
                this.bna,
                this.ecomm,
                newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OverrideCondition#splashPage() splashPage} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value to set
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableOverrideCondition withSplashPage(SplashPageOverride value) {
        // An absent splashPage always leads to a new instance.
        if (this.splashPage.isPresent() && this.splashPage.get() == value) {
            return this;
        }
        final Optional<SplashPageOverride> newValue = Optional.of(value);
        return new ImmutableOverrideCondition(
                this.meter,
                this.gateway,
                this.condition,
                this.bna,
                this.ecomm,
                newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableOverrideCondition} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Identity check first, so comparing an instance with itself skips all six attribute
        // comparisons.
        if (this == another) return true;
        // Only this class qualifies. Another OverrideCondition subclass holding identical values
        // is never equal, and null gives false through instanceof.
        return another instanceof ImmutableOverrideCondition
                && equalTo((ImmutableOverrideCondition) another);
    }

    /**
     * Compares with Optional.equals, by value, unlike the reference checks in the with-methods. It
     * must cover the same six attributes as hashCode to keep equal instances hashing alike.
     */
    private boolean equalTo(ImmutableOverrideCondition another) {
        return meter.equals(another.meter)
                && gateway.equals(another.gateway)
                && condition.equals(another.condition)
                && bna.equals(another.bna)
                && ecomm.equals(another.ecomm)
                && splashPage.equals(another.splashPage);
    }

    /**
     * Computes a hash code from attributes: {@code meter}, {@code gateway}, {@code condition}, {@code bna}, {@code ecomm}, {@code splashPage}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = 33 * h + attribute hash in int arithmetic, which wraps on
        // overflow. If every attribute hashed to 0, h would run 177573, 5859909, 193376997, then
        // wrap to 2086473605, then 134152229, and finish at 132056261. Reordering these lines
        // changes every hash.
        int h = 5381;
        h += (h << 5) + meter.hashCode();
        h += (h << 5) + gateway.hashCode();
        h += (h << 5) + condition.hashCode();
        h += (h << 5) + bna.hashCode();
        h += (h << 5) + ecomm.hashCode();
        h += (h << 5) + splashPage.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code OverrideCondition} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Labels the output with the interface name OverrideCondition, not the implementation
        // class name, and lists attributes in field order.
        return MoreObjects.toStringHelper("OverrideCondition")
                .omitNullValues()
                .add("meter", meter.orNull())
                .add("gateway", gateway.orNull())
                .add("condition", condition.orNull())
                .add("bna", bna.orNull())
                .add("ecomm", ecomm.orNull())
                .add("splashPage", splashPage.orNull())
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link OverrideCondition} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable OverrideCondition instance
     */
    public static ImmutableOverrideCondition copyOf(OverrideCondition instance) {
        // Fields are final and there are no setters, so returning the argument itself serves as
        // well as a copy.
        if (instance instanceof ImmutableOverrideCondition) {
            return (ImmutableOverrideCondition) instance;
        }
        // Any other implementation is read once through its accessors. Attributes it reports as
        // absent keep the builder's initial values.
        return ImmutableOverrideCondition.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableOverrideCondition ImmutableOverrideCondition}.
     * <pre>
     * ImmutableOverrideCondition.builder()
     *    .meter(Optional&lt;? extends Meter&gt;) // optional {@link OverrideCondition#meter() meter}
     *    .gateway(Optional&lt;? extends Gateway&gt;) // optional {@link OverrideCondition#gateway() gateway}
     *    .condition(Optional&lt;? extends Condition&gt;) // optional {@link OverrideCondition#condition() condition}
     *    .bna(Optional&lt;? extends BNAOverride&gt;) // optional {@link OverrideCondition#bna() bna}
     *    .ecomm(Optional&lt;? extends EComm&gt;) // optional {@link OverrideCondition#ecomm() ecomm}
     *    .splashPage(Optional&lt;? extends SplashPageOverride&gt;) // optional {@link OverrideCondition#splashPage() splashPage}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableOverrideCondition builder
     */
    public static ImmutableOverrideCondition.Builder builder() {
        return new ImmutableOverrideCondition.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableOverrideCondition ImmutableOverrideCondition}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * An attribute that is never set reaches build() with this initial value.
         */
        private Optional<Meter> meter = Optional.absent();
        private Optional<Gateway> gateway = Optional.absent();
        private Optional<Condition> condition = Optional.absent();
        private Optional<BNAOverride> bna = Optional.absent();
        private Optional<EComm> ecomm = Optional.absent();
        private Optional<SplashPageOverride> splashPage = Optional.absent();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code OverrideCondition} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(OverrideCondition instance) {
            Preconditions.checkNotNull(instance, "instance");
            Optional<Meter> meterOptional = instance.meter();
            // Only present values are copied, so values set on the builder earlier survive when
            // the source's are absent. Across several from() calls, the last present value wins.
            if (meterOptional.isPresent()) {
                meter(meterOptional);
            }
            Optional<Gateway> gatewayOptional = instance.gateway();
            if (gatewayOptional.isPresent()) {
                gateway(gatewayOptional);
            }
            Optional<Condition> conditionOptional = instance.condition();
            if (conditionOptional.isPresent()) {
                condition(conditionOptional);
            }
            Optional<BNAOverride> bnaOptional = instance.bna();
            if (bnaOptional.isPresent()) {
                bna(bnaOptional);
            }
            Optional<EComm> ecommOptional = instance.ecomm();
            if (ecommOptional.isPresent()) {
                ecomm(ecommOptional);
            }
            Optional<SplashPageOverride> splashPageOptional = instance.splashPage();
            if (splashPageOptional.isPresent()) {
                splashPage(splashPageOptional);
            }
            return this;
        }

        /**
         * Initializes the optional value {@link OverrideCondition#meter() meter} to meter.
         *
         * @param meter The value for meter
         * @return {@code this} builder for chained invocation
         */
        public final Builder meter(Meter meter) {
            // Overwrites any earlier value, including one copied by from().
            this.meter = Optional.of(meter);
            return this;
        }

        /**
         * Initializes the optional value {@link OverrideCondition#meter() meter} to meter.
         *
         * @param meter The value for meter
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder meter(Optional<? extends Meter> meter) {
            // Stores the Optional as given, so an absent one clears a value set before. Unlike
            // from(), no presence check is made.
            this.meter = (Optional<Meter>) meter;
            return this;
        }

        /**
         * Initializes the optional value {@link OverrideCondition#gateway() gateway} to gateway.
         *
         * @param gateway The value for gateway
         * @return {@code this} builder for chained invocation
         */
        public final Builder gateway(Gateway gateway) {
            this.gateway = Optional.of(gateway);
            return this;
        }

        /**
         * Initializes the optional value {@link OverrideCondition#gateway() gateway} to gateway.
         *
         * @param gateway The value for gateway
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder gateway(Optional<? extends Gateway> gateway) {
            this.gateway = (Optional<Gateway>) gateway;
            return this;
        }

        /**
         * Initializes the optional value {@link OverrideCondition#condition() condition} to condition.
         *
         * @param condition The value for condition
         * @return {@code this} builder for chained invocation
         */
        public final Builder condition(Condition condition) {
            this.condition = Optional.of(condition);
            return this;
        }

        /**
         * Initializes the optional value {@link OverrideCondition#condition() condition} to condition.
         *
         * @param condition The value for condition
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder condition(Optional<? extends Condition> condition) {
            this.condition = (Optional<Condition>) condition;
            return this;
        }

        /**
         * Initializes the optional value {@link OverrideCondition#bna() bna} to bna.
         *
         * @param bna The value for bna
         * @return {@code this} builder for chained invocation
         */
        public final Builder bna(BNAOverride bna) {
            this.bna = Optional.of(bna);
            return this;
        }

        /**
         * Initializes the optional value {@link OverrideCondition#bna() bna} to bna.
         *
         * @param bna The value for bna
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder bna(Optional<? extends BNAOverride> bna) {
            this.bna = (Optional<BNAOverride>) bna;
            return this;
        }

        /**
         * Initializes the optional value {@link OverrideCondition#ecomm() ecomm} to ecomm.
         *
         * @param ecomm The value for ecomm
         * @return {@code this} builder for chained invocation
         */
        public final Builder ecomm(EComm ecomm) {
            this.ecomm = Optional.of(ecomm);
            return this;
        }

        /**
         * Initializes the optional value {@link OverrideCondition#ecomm() ecomm} to ecomm.
         *
         * @param ecomm The value for ecomm
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder ecomm(Optional<? extends EComm> ecomm) {
            this.ecomm = (Optional<EComm>) ecomm;
            return this;
        }

        /**
         * Initializes the optional value {@link OverrideCondition#splashPage() splashPage} to splashPage.
         *
         * @param splashPage The value for splashPage
         * @return {@code this} builder for chained invocation
         */
        public final Builder splashPage(SplashPageOverride splashPage) {
            this.splashPage = Optional.of(splashPage);
            return this;
        }

        /**
         * Initializes the optional value {@link OverrideCondition#splashPage() splashPage} to splashPage.
         *
         * @param splashPage The value for splashPage
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder splashPage(Optional<? extends SplashPageOverride> splashPage) {
            this.splashPage = (Optional<SplashPageOverride>) splashPage;
            return this;
        }

        /**
         * Builds a new {@link ImmutableOverrideCondition ImmutableOverrideCondition}.
         *
         * @return An immutable instance of OverrideCondition
         */
        public ImmutableOverrideCondition build() {
            // Each call makes a new instance from the current fields. The builder keeps them, so
            // build() can run again, also after further setters, and such instances share the same
            // Optional objects.
            return new ImmutableOverrideCondition(
                    meter,
                    gateway,
                    condition,
                    bna,
                    ecomm,
                    splashPage);
        }
    }
}
