package com.peltador.android.api.config.model;

import com.google.common.base.Optional;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.peltador.android.api.config.model.overrides.OverrideCondition;
import com.peltador.android.api.config.model.overrides.SplashPageOverride;

import java.util.List;
import java.util.Map;

/**
 * Immutable implementation of {@link AppConfig}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAppConfig.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableAppConfig.copyOf()}.
 */
public final class ImmutableAppConfig extends AppConfig {
    /**
     * Build stages for the two attributes that have defaults in AppConfig, eventTrackerEnabled and
     * pushMessaging. INITIALIZING marks a default that is being computed, so reaching it again is
     * reported as a cycle instead of recursing.
     */
    private static final int STAGE_INITIALIZING = -1;
    private static final int STAGE_UNINITIALIZED = 0;
    private static final int STAGE_INITIALIZED = 1;
    private final boolean eventTrackerEnabled;
    private final Marketing marketing;
    private final Ad ad;
    private final Gateway gateway;
    private final Meter meter;
    private final EComm ecomm;
    private final ImmutableList<OverrideCondition> overrides;
    private final ImmutableMap<String, List<Integer>> imageCropMappings;
    private final Optional<SplashPageOverride> splashPage;
    private final PushMessaging pushMessaging;
    private final BaseSectionConfig baseSectionConfig;
    private final Optional<Tech> tech;

    /**
     * Used only by Builder.build(), after the required-attribute check has passed.
     */
    private ImmutableAppConfig(Builder builder) {
        // Plain attributes are assigned before the defaults below are resolved. A default method
        // in AppConfig that reads them through the accessors therefore sees the built values.
        this.marketing = builder.marketing;
        this.ad = builder.ad;
        this.gateway = builder.gateway;
        this.meter = builder.meter;
        this.ecomm = builder.ecomm;
        this.overrides = builder.overrides.build();
        this.imageCropMappings = builder.imageCropMappings.build();
        this.splashPage = builder.splashPage;
        this.baseSectionConfig = builder.baseSectionConfig;
        this.tech = builder.tech;
        // Only an explicitly set value is handed to the shim; otherwise the shim computes
        // AppConfig's default. A separate bit is needed because a false value cannot tell set from
        // unset.
        if (builder.eventTrackerEnabledIsSet()) {
            initShim.eventTrackerEnabled(builder.eventTrackerEnabled);
        }
        // The builder leaves pushMessaging null until it is set, so null here means the AppConfig
        // default is used.
        if (builder.pushMessaging != null) {
            initShim.pushMessaging(builder.pushMessaging);
        }
        // These reads run while initShim is still non-null. The accessors therefore route through
        // the shim, and a default that calls another accessor is either resolved or reported as a
        // cycle.
        this.eventTrackerEnabled = initShim.eventTrackerEnabled();
        this.pushMessaging = initShim.pushMessaging();
        // Must come last. Once the shim is gone the accessors read the final fields, which are
        // only assigned on the two lines above.
        this.initShim = null;
    }

    /**
     * Used by the with methods, which pass values that are already resolved. No default is
     * recomputed and the shim is dropped at once.
     */
    private ImmutableAppConfig(boolean eventTrackerEnabled,
                               Marketing marketing,
                               Ad ad,
                               Gateway gateway,
                               Meter meter,
                               EComm ecomm,
                               ImmutableList<OverrideCondition> overrides,
                               ImmutableMap<String, List<Integer>> imageCropMappings,
                               Optional<SplashPageOverride> splashPage,
                               PushMessaging pushMessaging,
                               BaseSectionConfig baseSectionConfig,
                               Optional<Tech> tech) {
        this.eventTrackerEnabled = eventTrackerEnabled;
        this.marketing = marketing;
        this.ad = ad;
        this.gateway = gateway;
        this.meter = meter;
        this.ecomm = ecomm;
        this.overrides = overrides;
        this.imageCropMappings = imageCropMappings;
        this.splashPage = splashPage;
        this.pushMessaging = pushMessaging;
        this.baseSectionConfig = baseSectionConfig;
        this.tech = tech;
        this.initShim = null;
    }

    /**
     * Created by the field initializer for every instance, so it is non-null while either
     * constructor body runs. Both constructors clear it before returning.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Resolves defaulted attributes during construction and detects initializer cycles.
     */
    private final class InitShim {
        /**
         * Cached value and stage for eventTrackerEnabled while the instance is being built.
         */
        private int eventTrackerEnabledBuildStage = STAGE_UNINITIALIZED;
        private boolean eventTrackerEnabled;

        boolean eventTrackerEnabled() {
            // INITIALIZING here means the default below reached this accessor again, directly or
            // through pushMessaging.
            if (eventTrackerEnabledBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (eventTrackerEnabledBuildStage == STAGE_UNINITIALIZED) {
                // Marked before the call so that a re-entrant read fails with a cycle message
                // instead of overflowing the stack.
                eventTrackerEnabledBuildStage = STAGE_INITIALIZING;
                // Calls AppConfig's own implementation, not this class's override, to obtain the
                // default.
                this.eventTrackerEnabled = ImmutableAppConfig.super.eventTrackerEnabled();
                eventTrackerEnabledBuildStage = STAGE_INITIALIZED;
            }
            return this.eventTrackerEnabled;
        }

        /**
         * An explicit value marks the attribute initialized, so the default is never computed.
         */
        void eventTrackerEnabled(boolean eventTrackerEnabled) {
            this.eventTrackerEnabled = eventTrackerEnabled;
            eventTrackerEnabledBuildStage = STAGE_INITIALIZED;
        }

        private int pushMessagingBuildStage = STAGE_UNINITIALIZED;
        private PushMessaging pushMessaging;

        PushMessaging pushMessaging() {
            // Same cycle rule as for eventTrackerEnabled.
            if (pushMessagingBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (pushMessagingBuildStage == STAGE_UNINITIALIZED) {
                pushMessagingBuildStage = STAGE_INITIALIZING;
                this.pushMessaging = Preconditions.checkNotNull(ImmutableAppConfig.super.pushMessaging(), "pushMessaging");
                pushMessagingBuildStage = STAGE_INITIALIZED;
            }
            return this.pushMessaging;
        }

        void pushMessaging(PushMessaging pushMessaging) {
            this.pushMessaging = pushMessaging;
            pushMessagingBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute still being initialized. Suppose eventTrackerEnabled's default
         * reads pushMessaging and that default reads eventTrackerEnabled again. The message then
         * ends "form cycle[eventTrackerEnabled, pushMessaging]", with no space before the list.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = Lists.newArrayList();
            if (eventTrackerEnabledBuildStage == STAGE_INITIALIZING) attributes.add("eventTrackerEnabled");
            if (pushMessagingBuildStage == STAGE_INITIALIZING) attributes.add("pushMessaging");
            return "Cannot build AppConfig, attribute initializers form cycle" + attributes;
        }
    }

    /**
     * @return The value of the {@code eventTrackerEnabled} attribute
     */
    @Override
    public boolean eventTrackerEnabled() {
        // Read once into a local so the null check and the call use the same reference. It is
        // non-null only during construction.
        InitShim shim = this.initShim;
        return shim != null
                ? shim.eventTrackerEnabled()
                : this.eventTrackerEnabled;
    }

    /**
     * @return The value of the {@code marketing} attribute
     */
    @Override
    public Marketing marketing() {
        return marketing;
    }

    /**
     * @return The value of the {@code ad} attribute
     */
    @Override
    public Ad ad() {
        return ad;
    }

    /**
     * @return The value of the {@code gateway} attribute
     */
    @Override
    public Gateway gateway() {
        return gateway;
    }

    /**
     * @return The value of the {@code meter} attribute
     */
    @Override
    public Meter meter() {
        return meter;
    }

    /**
     * @return The value of the {@code ecomm} attribute
     */
    @Override
    public EComm ecomm() {
        return ecomm;
    }

    /**
     * @return The value of the {@code overrides} attribute
     */
    @Override
    public ImmutableList<OverrideCondition> overrides() {
        return overrides;
    }

    /**
     * @return The value of the {@code imageCropMappings} attribute
     */
    @Override
    public ImmutableMap<String, List<Integer>> imageCropMappings() {
        return imageCropMappings;
    }

    /**
     * @return The value of the {@code splashPage} attribute
     */
    @Override
    public Optional<SplashPageOverride> splashPage() {
        return splashPage;
    }

    /**
     * @return The value of the {@code pushMessaging} attribute
     */
    @Override
    public PushMessaging pushMessaging() {
        // Same routing as eventTrackerEnabled().
        InitShim shim = this.initShim;
        return shim != null
                ? shim.pushMessaging()
                : this.pushMessaging;
    }

    /**
     * @return The value of the {@code baseSectionConfig} attribute
     */
    @Override
    public BaseSectionConfig baseSectionConfig() {
        return baseSectionConfig;
    }

    /**
     * @return The value of the {@code tech} attribute
     */
    @Override
    public Optional<Tech> tech() {
        return tech;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AppConfig#marketing() marketing} attribute.
     * A value strict equality check (identity, {@code ==}) is used to determine whether to set the value.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for marketing
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAppConfig withMarketing(Marketing value) {
        // Only the same reference returns this. An equal but distinct value still yields a new
        // instance that equals this one.
        if (this.marketing == value) return this;
        Marketing newValue = Preconditions.checkNotNull(value, "marketing");
        return new ImmutableAppConfig(this.eventTrackerEnabled, newValue, this.ad, this.gateway, this.meter, this.ecomm, this.overrides, this.imageCropMappings, this.splashPage, this.pushMessaging, this.baseSectionConfig, this.tech);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AppConfig#eventTrackerEnabled() eventTrackerEnabled} attribute.
     * A primitive value strict equality check (identity, {@code ==}) is used to determine whether to set the value.
     *
     * @param value A new value for eventTrackerEnabled
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAppConfig withEventTrackerEnabled(boolean value) {
        // For a primitive, == is value equality, so setting the current value never copies.
        if (this.eventTrackerEnabled == value) return this;
        return new ImmutableAppConfig(value, this.marketing, this.ad, this.gateway, this.meter, this.ecomm, this.overrides, this.imageCropMappings, this.splashPage, this.pushMessaging, this.baseSectionConfig, this.tech);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AppConfig#ad() ad} attribute.
     * A value strict equality check (identity, {@code ==}) is used to determine whether to set the value.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for ad
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAppConfig withAd(Ad value) {
        if (this.ad == value) return this;
        Ad newValue = Preconditions.checkNotNull(value, "ad");
        return new ImmutableAppConfig(this.eventTrackerEnabled, this.marketing, newValue, this.gateway, this.meter, this.ecomm, this.overrides, this.imageCropMappings, this.splashPage, this.pushMessaging, this.baseSectionConfig, this.tech);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AppConfig#gateway() gateway} attribute.
     * A value strict equality check (identity, {@code ==}) is used to determine whether to set the value.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for gateway
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAppConfig withGateway(Gateway value) {
        if (this.gateway == value) return this;
        Gateway newValue = Preconditions.checkNotNull(value, "gateway");
        return new ImmutableAppConfig(this.eventTrackerEnabled, this.marketing, this.ad, newValue, this.meter, this.ecomm, this.overrides, this.imageCropMappings, this.splashPage, this.pushMessaging, this.baseSectionConfig, this.tech);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AppConfig#meter() meter} attribute.
     * A value strict equality check (identity, {@code ==}) is used to determine whether to set the value.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for meter
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAppConfig withMeter(Meter value) {
        if (this.meter == value) return this;
        Meter newValue = Preconditions.checkNotNull(value, "meter");
        return new ImmutableAppConfig(this.eventTrackerEnabled, this.marketing, this.ad, this.gateway, newValue, this.ecomm, this.overrides, this.imageCropMappings, this.splashPage, this.pushMessaging, this.baseSectionConfig, this.tech);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AppConfig#ecomm() ecomm} attribute.
     * A value strict equality check (identity, {@code ==}) is used to determine whether to set the value.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for ecomm
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAppConfig withEcomm(EComm value) {
        if (this.ecomm == value) return this;
        EComm newValue = Preconditions.checkNotNull(value, "ecomm");
        return new ImmutableAppConfig(this.eventTrackerEnabled, this.marketing, this.ad, this.gateway, this.meter, newValue, this.overrides, this.imageCropMappings, this.splashPage, this.pushMessaging, this.baseSectionConfig, this.tech);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link AppConfig#overrides() overrides}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAppConfig withOverrides(OverrideCondition... elements) {
        // There is no shortcut here; every call yields a new instance, even for the same elements.
        ImmutableList<OverrideCondition> newValue = ImmutableList.copyOf(elements);
        return new ImmutableAppConfig(this.eventTrackerEnabled, this.marketing, this.ad, this.gateway, this.meter, this.ecomm, newValue, this.imageCropMappings, this.splashPage, this.pushMessaging, this.baseSectionConfig, this.tech);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AppConfig#overrides() overrides} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of overrides elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAppConfig withOverrides(Iterable<? extends OverrideCondition> elements) {
        // Only passing this instance's own list returns this. Any other iterable is copied, even
        // one with the same elements.
        if (this.overrides == elements) return this;
        ImmutableList<OverrideCondition> newValue = ImmutableList.copyOf(elements);
        return new ImmutableAppConfig(this.eventTrackerEnabled, this.marketing, this.ad, this.gateway, this.meter, this.ecomm, newValue, this.imageCropMappings, this.splashPage, this.pushMessaging, this.baseSectionConfig, this.tech);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AppConfig#imageCropMappings() imageCropMappings} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param entries A map whose elements to set. This copy will keep and iterate on keys and values in same order as in provided map instance.
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAppConfig withImageCropMappings(Map<String, ? extends List<Integer>> entries) {
        // Same rule as for overrides: only this instance's own map returns this.
        if (this.imageCropMappings == entries) return this;
        ImmutableMap<String, List<Integer>> newValue = ImmutableMap.copyOf(entries);
        return new ImmutableAppConfig(this.eventTrackerEnabled, this.marketing, this.ad, this.gateway, this.meter, this.ecomm, this.overrides, newValue, this.splashPage, this.pushMessaging, this.baseSectionConfig, this.tech);
    }

    /**
     * Copy the current immutable object by replacing the {@link AppConfig#splashPage() splashPage} attribute with the presence of the specified value.
     * This method accepts a raw object value, and it will wrapped
     * with {@code Optional}.
     *
     * @param value The value to wrap with {@code Optional} and set as present
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAppConfig withSplashPage(SplashPageOverride value) {
        Optional<SplashPageOverride> newValue = Optional.of(value);
        // When the current value is absent this never returns this, so every call then yields a
        // new instance.
        if (this.splashPage.isPresent() && this.splashPage.get() == value) return this;
        return new ImmutableAppConfig(this.eventTrackerEnabled, this.marketing, this.ad, this.gateway, this.meter, this.ecomm, this.overrides, this.imageCropMappings, newValue, this.pushMessaging, this.baseSectionConfig, this.tech);
    }

    /**
     * Copy the current immutable object by replacing the {@link AppConfig#splashPage() splashPage} attribute with the specified value.
     * A shallow reference equality check is used on unwrapped optional value to prevent copying of the same value by returning {@code this}.
     *
     * @param optional A value for splashPage
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAppConfig withSplashPage(Optional<? extends SplashPageOverride> optional) {
        // The unchecked cast holds because a Guava Optional cannot have a value put into it.
        Optional<SplashPageOverride> value = (Optional<SplashPageOverride>) optional;
        // Both absent, or both present with the same reference, keep this. Present to absent and
        // absent to present always yield a copy.
        if (!this.splashPage.isPresent() && !value.isPresent()) return this;
        if (this.splashPage.isPresent() && value.isPresent() && this.splashPage.get() == value.get()) return this;
        return new ImmutableAppConfig(this.eventTrackerEnabled, this.marketing, this.ad, this.gateway, this.meter, this.ecomm, this.overrides, this.imageCropMappings, value, this.pushMessaging, this.baseSectionConfig, this.tech);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AppConfig#pushMessaging() pushMessaging} attribute.
     * A value strict equality check (identity, {@code ==}) is used to determine whether to set the value.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for pushMessaging
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAppConfig withPushMessaging(PushMessaging value) {
        if (this.pushMessaging == value) return this;
        PushMessaging newValue = Preconditions.checkNotNull(value, "pushMessaging");
        return new ImmutableAppConfig(this.eventTrackerEnabled, this.marketing, this.ad, this.gateway, this.meter, this.ecomm, this.overrides, this.imageCropMappings, this.splashPage, newValue, this.baseSectionConfig, this.tech);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AppConfig#baseSectionConfig() baseSectionConfig} attribute.
     * A value strict equality check (identity, {@code ==}) is used to determine whether to set the value.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for baseSectionConfig
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAppConfig withBaseSectionConfig(BaseSectionConfig value) {
        if (this.baseSectionConfig == value) return this;
        BaseSectionConfig newValue = Preconditions.checkNotNull(value, "baseSectionConfig");
        return new ImmutableAppConfig(this.eventTrackerEnabled, this.marketing, this.ad, this.gateway, this.meter, this.ecomm, this.overrides, this.imageCropMappings, this.splashPage, this.pushMessaging, newValue, this.tech);
    }

    /**
     * Copy the current immutable object by replacing the {@link AppConfig#tech() tech} attribute with the presence of the specified value.
     * This method accepts a raw object value, and it will wrapped
     * with {@code Optional}.
     *
     * @param value The value to wrap with {@code Optional} and set as present
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAppConfig withTech(Tech value) {
        Optional<Tech> newValue = Optional.of(value);
        // Same rule as withSplashPage(SplashPageOverride).
        if (this.tech.isPresent() && this.tech.get() == value) return this;
        return new ImmutableAppConfig(this.eventTrackerEnabled, this.marketing, this.ad, this.gateway, this.meter, this.ecomm, this.overrides, this.imageCropMappings, this.splashPage, this.pushMessaging, this.baseSectionConfig, newValue);
    }

    /**
     * Copy the current immutable object by replacing the {@link AppConfig#tech() tech} attribute with the specified value.
     * A shallow reference equality check is used on unwrapped optional value to prevent copying of the same value by returning {@code this}.
     *
     * @param optional A value for tech
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAppConfig withTech(Optional<? extends Tech> optional) {
        Optional<Tech> value = (Optional<Tech>) optional;
        // Same rules as withSplashPage(Optional).
        if (!this.tech.isPresent() && !value.isPresent()) return this;
        if (this.tech.isPresent() && value.isPresent() && this.tech.get() == value.get()) return this;
        return new ImmutableAppConfig(this.eventTrackerEnabled, this.marketing, this.ad, this.gateway, this.meter, this.ecomm, this.overrides, this.imageCropMappings, this.splashPage, this.pushMessaging, this.baseSectionConfig, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableAppConfig} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableAppConfig
                && equalTo((ImmutableAppConfig) another);
    }

    /**
     * Uses equals on every attribute, unlike the identity checks in the with methods. The
     * attribute set must stay in step with hashCode.
     */
    private boolean equalTo(ImmutableAppConfig another) {
        return eventTrackerEnabled == another.eventTrackerEnabled
                && marketing.equals(another.marketing)
                && ad.equals(another.ad)
                && gateway.equals(another.gateway)
                && meter.equals(another.meter)
                && ecomm.equals(another.ecomm)
                && overrides.equals(another.overrides)
                && imageCropMappings.equals(another.imageCropMappings)
                && splashPage.equals(another.splashPage)
                && pushMessaging.equals(another.pushMessaging)
                && baseSectionConfig.equals(another.baseSectionConfig)
                && tech.equals(another.tech);
    }

    /**
     * Computes a hash code from attributes: {@code eventTrackerEnabled}, {@code marketing}, {@code ad}, {@code gateway}, {@code meter}, {@code ecomm}, {@code overrides}, {@code imageCropMappings}, {@code splashPage}, {@code pushMessaging}, {@code baseSectionConfig}, {@code tech}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = 33 * h + term, and int overflow wraps. With a first term of 7, h
        // becomes 5381 * 33 + 7 = 177580. Attribute order changes the result, so keep both the
        // order and the set of attributes in step with equalTo.
        int h = 5381;
        h += (h << 5) + Booleans.hashCode(eventTrackerEnabled);
        h += (h << 5) + marketing.hashCode();
        h += (h << 5) + ad.hashCode();
        h += (h << 5) + gateway.hashCode();
        h += (h << 5) + meter.hashCode();
        h += (h << 5) + ecomm.hashCode();
        h += (h << 5) + overrides.hashCode();
        h += (h << 5) + imageCropMappings.hashCode();
        h += (h << 5) + splashPage.hashCode();
        h += (h << 5) + pushMessaging.hashCode();
        h += (h << 5) + baseSectionConfig.hashCode();
        h += (h << 5) + tech.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code AppConfig} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("AppConfig")
                .omitNullValues()
                .add("eventTrackerEnabled", eventTrackerEnabled)
                .add("marketing", marketing)
                .add("ad", ad)
                .add("gateway", gateway)
                .add("meter", meter)
                .add("ecomm", ecomm)
                .add("overrides", overrides)
                .add("imageCropMappings", imageCropMappings)
                .add("splashPage", splashPage.orNull())
                .add("pushMessaging", pushMessaging)
                .add("baseSectionConfig", baseSectionConfig)
                .add("tech", tech.orNull())
                .toString();
    }

    /**
     * @return A new immutable AppConfig instance
     */
    public static ImmutableAppConfig copyOf(AppConfig instance) {
        // An existing ImmutableAppConfig is returned as is, not copied.
        if (instance instanceof ImmutableAppConfig) {
            return (ImmutableAppConfig) instance;
        }
        // Any other implementation has every attribute, including resolved defaults, read and
        // passed through the builder's setters.
        return ImmutableAppConfig.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableAppConfig ImmutableAppConfig}.
     * <pre>
     * ImmutableAppConfig.builder()
     *    .eventTrackerEnabled(boolean) // optional {@link AppConfig#eventTrackerEnabled() eventTrackerEnabled}
     *    .marketing(com.peltador.android.api.config.model.Marketing) // required {@link AppConfig#marketing() marketing}
     *    .ad(com.peltador.android.api.config.model.Ad) // required {@link AppConfig#ad() ad}
     *    .gateway(com.peltador.android.api.config.model.Gateway) // required {@link AppConfig#gateway() gateway}
     *    .meter(com.peltador.android.api.config.model.Meter) // required {@link AppConfig#meter() meter}
     *    .ecomm(com.peltador.android.api.config.model.EComm) // required {@link AppConfig#ecomm() ecomm}
     *    .addOverrides|addAllOverrides(com.peltador.android.api.config.model.overrides.OverrideCondition) // {@link AppConfig#overrides() overrides} elements
     *    .putImageCropMappings|putAllImageCropMappings(String =&gt; java.util.List) // {@link AppConfig#imageCropMappings() imageCropMappings} mappings
     *    .splashPage|splashPage(com.peltador.android.api.config.model.overrides.SplashPageOverride) // optional {@link AppConfig#splashPage() splashPage}
     *    .pushMessaging(com.peltador.android.api.config.model.PushMessaging) // optional {@link AppConfig#pushMessaging() pushMessaging}
     *    .baseSectionConfig(com.peltador.android.api.config.model.BaseSectionConfig) // required {@link AppConfig#baseSectionConfig() baseSectionConfig}
     *    .tech|tech(com.peltador.android.api.config.model.Tech) // optional {@link AppConfig#tech() tech}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableAppConfig builder
     */
    public static ImmutableAppConfig.Builder builder() {
        return new ImmutableAppConfig.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableAppConfig ImmutableAppConfig}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute owns one bit of initBits, and 0x3f has all six set. A new
         * required attribute needs the next bit, 0x40, and the start value must grow to 0x7f.
         */
        private static final long INIT_BIT_MARKETING = 0x1L;
        private static final long INIT_BIT_AD = 0x2L;
        private static final long INIT_BIT_GATEWAY = 0x4L;
        private static final long INIT_BIT_METER = 0x8L;
        private static final long INIT_BIT_ECOMM = 0x10L;
        private static final long INIT_BIT_BASE_SECTION_CONFIG = 0x20L;
        /**
         * This bit lives in optBits, so sharing 0x1 with INIT_BIT_MARKETING does not clash.
         */
        private static final long OPT_BIT_EVENT_TRACKER_ENABLED = 0x1L;
        /**
         * Bits still set name required attributes not yet given; build() needs this to be 0.
         */
        private long initBits = 0x3fL;
        private long optBits;

        private boolean eventTrackerEnabled;
        private Marketing marketing;
        private Ad ad;
        private Gateway gateway;
        private Meter meter;
        private EComm ecomm;
        /**
         * Collection attributes start empty and are never required, so build() accepts them empty.
         */
        private ImmutableList.Builder<OverrideCondition> overrides = ImmutableList.builder();
        private ImmutableMap.Builder<String, List<Integer>> imageCropMappings = ImmutableMap.builder();
        private Optional<SplashPageOverride> splashPage = Optional.absent();
        /**
         * Not tracked by initBits. Null means unset, and the constructor then resolves AppConfig's
         * default.
         */
        private PushMessaging pushMessaging;
        private BaseSectionConfig baseSectionConfig;
        private Optional<Tech> tech = Optional.absent();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code AppConfig} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(AppConfig instance) {
            Preconditions.checkNotNull(instance, "instance");
            // The instance's resolved value is copied and marked set, so the built instance does
            // not recompute the default.
            eventTrackerEnabled(instance.eventTrackerEnabled());
            marketing(instance.marketing());
            ad(instance.ad());
            gateway(instance.gateway());
            meter(instance.meter());
            ecomm(instance.ecomm());
            addAllOverrides(instance.overrides());
            putAllImageCropMappings(instance.imageCropMappings());
            Optional<SplashPageOverride> splashPageOptional = instance.splashPage();
            if (splashPageOptional.isPresent()) {
                splashPage(splashPageOptional);
            }
            // pushMessaging is always copied, so the AppConfig default is not consulted again for
            // the new instance.
            pushMessaging(instance.pushMessaging());
            baseSectionConfig(instance.baseSectionConfig());
            Optional<Tech> techOptional = instance.tech();
            if (techOptional.isPresent()) {
                tech(techOptional);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link AppConfig#eventTrackerEnabled() eventTrackerEnabled} attribute.
         *
         * @param eventTrackerEnabled The value for eventTrackerEnabled
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder eventTrackerEnabled(boolean eventTrackerEnabled) {
            this.eventTrackerEnabled = eventTrackerEnabled;
            // The bit records the call even when the value is false, which the field alone cannot
            // show.
            optBits |= OPT_BIT_EVENT_TRACKER_ENABLED;
            return this;
        }

        /**
         * Initializes the value for the {@link AppConfig#marketing() marketing} attribute.
         *
         * @param marketing The value for marketing
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder marketing(Marketing marketing) {
            this.marketing = Preconditions.checkNotNull(marketing, "marketing");
            // Clearing the bit marks marketing as given. Setting it again keeps the bit cleared,
            // and the last value wins.
            initBits &= ~INIT_BIT_MARKETING;
            return this;
        }

        /**
         * Initializes the value for the {@link AppConfig#ad() ad} attribute.
         *
         * @param ad The value for ad
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder ad(Ad ad) {
            this.ad = Preconditions.checkNotNull(ad, "ad");
            initBits &= ~INIT_BIT_AD;
            return this;
        }

        /**
         * Initializes the value for the {@link AppConfig#gateway() gateway} attribute.
         *
         * @param gateway The value for gateway
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder gateway(Gateway gateway) {
            this.gateway = Preconditions.checkNotNull(gateway, "gateway");
            initBits &= ~INIT_BIT_GATEWAY;
            return this;
        }

        /**
         * Initializes the value for the {@link AppConfig#meter() meter} attribute.
         *
         * @param meter The value for meter
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder meter(Meter meter) {
            this.meter = Preconditions.checkNotNull(meter, "meter");
            initBits &= ~INIT_BIT_METER;
            return this;
        }

        /**
         * Initializes the value for the {@link AppConfig#ecomm() ecomm} attribute.
         *
         * @param ecomm The value for ecomm
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder ecomm(EComm ecomm) {
            this.ecomm = Preconditions.checkNotNull(ecomm, "ecomm");
            initBits &= ~INIT_BIT_ECOMM;
            return this;
        }

        /**
         * Adds one element to {@link AppConfig#overrides() overrides} list.
         *
         * @param element A overrides element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOverrides(OverrideCondition element) {
            this.overrides.add(element);
            return this;
        }

        /**
         * Adds elements to {@link AppConfig#overrides() overrides} list.
         *
         * @param elements An array of overrides elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOverrides(OverrideCondition... elements) {
            this.overrides.add(elements);
            return this;
        }


        /**
         * Sets or replaces all elements for {@link AppConfig#overrides() overrides} list.
         *
         * @param elements An iterable of overrides elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder overrides(Iterable<? extends OverrideCondition> elements) {
            // Reassigning the field drops elements added earlier; that is what gives replace
            // rather than append behaviour.
            this.overrides = ImmutableList.builder();
            return addAllOverrides(elements);
        }

        /**
         * Adds elements to {@link AppConfig#overrides() overrides} list.
         *
         * @param elements An iterable of overrides elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOverrides(Iterable<? extends OverrideCondition> elements) {
            this.overrides.addAll(elements);
            return this;
        }

        /**
         * Put one entry to the {@link AppConfig#imageCropMappings() imageCropMappings} map.
         *
         * @param key   The key in the imageCropMappings map
         * @param value The associated value in the imageCropMappings map
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder putImageCropMappings(String key, List<Integer> value) {
            this.imageCropMappings.put(key, value);
            return this;
        }

        /**
         * Put one entry to the {@link AppConfig#imageCropMappings() imageCropMappings} map. Nulls are not permitted
         *
         * @param entry The key and value entry
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder putImageCropMappings(Map.Entry<String, ? extends List<Integer>> entry) {
            this.imageCropMappings.put(entry);
            return this;
        }

        /**
         * Sets or replaces all mappings from the specified map as entries for {@link AppConfig#imageCropMappings() imageCropMappings} map. Nulls are not permitted
         *
         * @param entries The entries that will be added to the imageCropMappings map
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder imageCropMappings(Map<String, ? extends List<Integer>> entries) {
            // Same replace behaviour as overrides(Iterable).
            this.imageCropMappings = ImmutableMap.builder();
            return putAllImageCropMappings(entries);
        }

        /**
         * Put all mappings from the specified map as entries to {@link AppConfig#imageCropMappings() imageCropMappings} map. Nulls are not permitted
         *
         * @param entries The entries that will be added to the imageCropMappings map
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder putAllImageCropMappings(Map<String, ? extends List<Integer>> entries) {
            this.imageCropMappings.putAll(entries);
            return this;
        }

        /**
         * Initializes the optional value {@link AppConfig#splashPage() splashPage} to splashPage.
         *
         * @param splashPage The value for splashPage
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder splashPage(SplashPageOverride splashPage) {
            this.splashPage = Optional.of(splashPage);
            return this;
        }

        /**
         * Sets or replaces the value for the present {@link AppConfig#splashPage() splashPage} attribute.
         * This method has the same overwrite as the regular
         * singular attribute setter method, but used in conjunction with {@code Optional}-typed
         * attributes to avoid double {@code Optional} wrapping.
         *
         * @param optional A value for splashPage
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder splashPage(Optional<? extends SplashPageOverride> optional) {
            // Replaces the current value even when the given Optional is absent, unlike from(),
            // which skips absent values.
            this.splashPage = (Optional<SplashPageOverride>) optional;
            return this;
        }

        /**
         * Initializes the value for the {@link AppConfig#pushMessaging() pushMessaging} attribute.
         *
         * @param pushMessaging The value for pushMessaging
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder pushMessaging(PushMessaging pushMessaging) {
            // Does not touch initBits. pushMessaging is optional and falls back to AppConfig's
            // default when never set.
            this.pushMessaging = Preconditions.checkNotNull(pushMessaging, "pushMessaging");
            return this;
        }

        /**
         * Initializes the value for the {@link AppConfig#baseSectionConfig() baseSectionConfig} attribute.
         *
         * @param baseSectionConfig The value for baseSectionConfig
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder baseSectionConfig(BaseSectionConfig baseSectionConfig) {
            this.baseSectionConfig = Preconditions.checkNotNull(baseSectionConfig, "baseSectionConfig");
            initBits &= ~INIT_BIT_BASE_SECTION_CONFIG;
            return this;
        }

        /**
         * Initializes the optional value {@link AppConfig#tech() tech} to tech.
         *
         * @param tech The value for tech
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder tech(Tech tech) {
            this.tech = Optional.of(tech);
            return this;
        }

        /**
         * Sets or replaces the value for the present {@link AppConfig#tech() tech} attribute.
         * This method has the same overwrite as the regular
         * singular attribute setter method, but used in conjunction with {@code Optional}-typed
         * attributes to avoid double {@code Optional} wrapping.
         *
         * @param optional A value for tech
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder tech(Optional<? extends Tech> optional) {
            this.tech = (Optional<Tech>) optional;
            return this;
        }

        /**
         * Builds a new {@link ImmutableAppConfig ImmutableAppConfig}.
         *
         * @return An immutable instance of AppConfig
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableAppConfig build() {
            // After only marketing and ad, initBits is 0x3f & ~0x1 & ~0x2 = 0x3c. The message then
            // lists [gateway, meter, ecomm, baseSectionConfig].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableAppConfig(this);
        }

        private boolean eventTrackerEnabledIsSet() {
            return (optBits & OPT_BIT_EVENT_TRACKER_ENABLED) != 0;
        }

        /**
         * Lists missing attributes in bit order, one name per bit still set.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_MARKETING) != 0) attributes.add("marketing");
            if ((initBits & INIT_BIT_AD) != 0) attributes.add("ad");
            if ((initBits & INIT_BIT_GATEWAY) != 0) attributes.add("gateway");
            if ((initBits & INIT_BIT_METER) != 0) attributes.add("meter");
            if ((initBits & INIT_BIT_ECOMM) != 0) attributes.add("ecomm");
            if ((initBits & INIT_BIT_BASE_SECTION_CONFIG) != 0) attributes.add("baseSectionConfig");
            return "Cannot build AppConfig, some of required attributes are not set " + attributes;
        }
    }
}
