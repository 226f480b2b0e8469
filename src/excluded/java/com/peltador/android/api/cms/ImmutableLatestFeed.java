package com.peltador.android.api.cms;

import com.google.common.base.Optional;
import com.google.common.base.g;
import com.google.common.base.h;
import com.google.common.base.k;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.primitives.a;
import com.peltador.android.api.config.model.Ad;
import com.peltador.android.api.config.model.EComm;
import com.peltador.android.api.config.model.Gateway;
import com.peltador.android.api.config.model.Marketing;
import com.peltador.android.api.config.model.Message;
import com.peltador.android.api.config.model.Meter;
import com.peltador.android.api.config.model.PushMessaging;
import com.peltador.android.api.config.model.overrides.BNAOverride;
import com.peltador.android.api.config.model.overrides.OverrideCondition;
import com.peltador.android.api.config.model.overrides.SplashPageOverride;

import java.util.List;
import java.util.Map;

/**
 * Every attribute is final and is set once by one of the two private constructors. Instances come
 * only from Builder, copyOf and the with* methods. Plain references and the lists and maps may
 * hold null. bnaSection, message, splashPage and pushMessaging are dereferenced in equalTo,
 * hashCode and toString with no null guard, so every path that creates an instance has to supply
 * values for those four.
 */
public final class ImmutableLatestFeed extends LatestFeed {

    /**
     * The three stage values are distinct and fit in the byte fields of InitShim that hold them. A
     * stage of INITIALIZING seen on entry to a getter means the same default is already being
     * computed further up the call stack.
     */
    private static final int STAGE_UNINITIALIZED = 0;
    private static final int STAGE_INITIALIZED = 1;
    private static final int STAGE_INITIALIZING = -1;
    /**
     * The shim exists only while the builder-based constructor runs. The field initializer creates
     * it before the constructor body starts, and both constructors set it back to null at the end.
     * eventTrackerEnabled() and pushMessaging() test this field, so any call to them during
     * construction, including one made from a LatestFeed default, is answered by the shim. The
     * final fields are not yet assigned at that point.
     */
    private transient volatile InitShim initShim = new InitShim();
    private final Ad ad;
    private final BaseSectionConfig baseSectionConfig;
    private final ImmutableList<Blog> blogs;
    private final ImmutableList<BlogCategory> blogCategories;
    private final Optional<BNAOverride> bnaSection;
    private final EComm ecomm;
    private final boolean eventTrackerEnabled;
    private final Gateway gateway;
    private final ImmutableMap<String, List<Integer>> imageCropMappings;
    private final Marketing marketing;
    private final Optional<Message> message;
    private final Meter meter;
    private final PushMessaging pushMessaging;
    private final ImmutableList<OverrideCondition> overrides;
    private final Optional<SplashPageOverride> splashPage;
    private final ImmutableList<SectionMeta> sections;
    private final ImmutableList<SectionUrlLink> sectionUrlLinks;
    private final ImmutableMap<String, ProgramMeta> programs;
    private final SectionConfig sectionConfig;
    private final ImmutableList<String> hybridResources;
    private final ImmutableList<LinkedSectionConfigEntry> navLinks;
    private final ImmutableList<TabConfig> tabConfig;

    /**
     * Builder-based constructor. A list or map is null here whenever the builder never created
     * one, so an attribute that was never set stays null instead of becoming an empty collection.
     * The order at the end matters. Explicit values go into the shim first, so LatestFeed defaults
     * run only for attributes the builder left unset. Both final fields are then read back from
     * the shim, before the shim is dropped.
     */
    private ImmutableLatestFeed(Builder builder) {
        this.ad = builder.ad;
        this.baseSectionConfig = builder.baseSectionConfig;
        this.blogs = builder.blogs == null ? null : builder.blogs.bgw();
        this.blogCategories = builder.blogCategories == null ? null : builder.blogCategories.bgw();
        this.bnaSection = builder.bnaSection;
        this.ecomm = builder.ecomm;
        this.gateway = builder.gateway;
        this.imageCropMappings = builder.imageCropMappings == null ? null : builder.imageCropMappings.bgo();
        this.marketing = builder.marketing;
        this.message = builder.message;
        this.meter = builder.meter;
        this.overrides = builder.overrides == null ? null : builder.overrides.bgw();
        this.splashPage = builder.splashPage;
        this.sections = builder.sections == null ? null : builder.sections.bgw();
        this.sectionUrlLinks = builder.sectionUrlLinks == null ? null : builder.sectionUrlLinks.bgw();
        this.programs = builder.programs == null ? null : builder.programs.bgo();
        this.sectionConfig = builder.sectionConfig;
        this.hybridResources = builder.hybridResources == null ? null : builder.hybridResources.bgw();
        this.navLinks = builder.navLinks == null ? null : builder.navLinks.bgw();
        this.tabConfig = builder.tabConfig == null ? null : builder.tabConfig.bgw();
        // Tests the bit, not the boolean. A builder field holding false cannot tell "set to false"
        // from "never set", and only "never set" should fall back to the LatestFeed default.
        if (builder.eventTrackerEnabledIsSet()) {
            initShim.eventTrackerEnabled(builder.eventTrackerEnabled);
        }
        // A null builder field counts as "not set", which leaves the shim to compute the
        // LatestFeed default on the read below.
        if (builder.pushMessaging != null) {
            initShim.pushMessaging(builder.pushMessaging);
        }
        // Reading through the shim yields either the explicit value or the computed default. If
        // both attributes are unset, whichever default runs first may call the other getter, which
        // is still routed to the shim. A loop between the two defaults ends in
        // IllegalStateException.
        this.eventTrackerEnabled = initShim.eventTrackerEnabled();
        this.pushMessaging = initShim.pushMessaging();
        // From here on the getters return the final fields. Clearing the reference also releases
        // the shim and its cached values.
        this.initShim = null;
    }

    /**
     * Field-for-field constructor used by the with* methods. Values arrive in their final form,
     * and nothing is copied, defaulted or checked here. Callers must therefore pass the
     * collections as they should be stored, plus non-null Optionals and a pushMessaging value. The
     * shim is cleared at once because every attribute, the two defaulted ones included, arrives
     * already resolved.
     */
    private ImmutableLatestFeed(
            Ad ad,
            BaseSectionConfig baseSectionConfig,
            ImmutableList<Blog> blogs,
            ImmutableList<BlogCategory> blogCategories,
            Optional<BNAOverride> bnaSection,
            EComm ecomm,
            boolean eventTrackerEnabled,
            Gateway gateway,
            ImmutableMap<String, List<Integer>> imageCropMappings,
            Marketing marketing,
            Optional<Message> message,
            Meter meter,
            PushMessaging pushMessaging,
            ImmutableList<OverrideCondition> overrides,
            Optional<SplashPageOverride> splashPage,
            ImmutableList<SectionMeta> sections,
            ImmutableList<SectionUrlLink> sectionUrlLinks,
            ImmutableMap<String, ProgramMeta> programs,
            SectionConfig sectionConfig,
            ImmutableList<String> hybridResources,
            ImmutableList<LinkedSectionConfigEntry> navLinks,
            ImmutableList<TabConfig> tabConfig) {
        this.ad = ad;
        this.baseSectionConfig = baseSectionConfig;
        this.blogs = blogs;
        this.blogCategories = blogCategories;
        this.bnaSection = bnaSection;
        this.ecomm = ecomm;
        this.eventTrackerEnabled = eventTrackerEnabled;
        this.gateway = gateway;
        this.imageCropMappings = imageCropMappings;
        this.marketing = marketing;
        this.message = message;
        this.meter = meter;
        this.pushMessaging = pushMessaging;
        this.overrides = overrides;
        this.splashPage = splashPage;
        this.sections = sections;
        this.sectionUrlLinks = sectionUrlLinks;
        this.programs = programs;
        this.sectionConfig = sectionConfig;
        this.hybridResources = hybridResources;
        this.navLinks = navLinks;
        this.tabConfig = tabConfig;
        // Without this, the getters would keep reading the shim from the field initializer, whose
        // stages are all UNINITIALIZED. They would then recompute the LatestFeed defaults instead
        // of returning the values passed in.
        this.initShim = null;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns the given feed if it is already an ImmutableLatestFeed, otherwise builds an immutable copy of it.
     * @param feed LatestFeed to copy
     * @return Immutable instance of feed.
     */
    public static ImmutableLatestFeed copyOf(LatestFeed feed) {
        // An existing ImmutableLatestFeed is returned as is, not copied, so copyOf(x) == x for
        // such input. Any other LatestFeed is rebuilt through Builder.from. Its null attributes
        // stay null and its absent Optionals stay absent. Its eventTrackerEnabled is taken as
        // given, and its pushMessaging passes through k.checkNotNull in the builder setter.
        if (feed instanceof ImmutableLatestFeed) {
            return (ImmutableLatestFeed) feed;
        }
        return builder()
                .from(feed)
                .build();
    }

    /**
     * Compares all 22 attributes, the same set that hashCode mixes in, so adding or removing an
     * attribute means updating both. Nullable attributes go through h.equal. The three Optionals
     * and pushMessaging are compared with equals() directly, so they must be non-null in this
     * instance.
     */
    private boolean equalTo(ImmutableLatestFeed obj) {
        return h.equal(this.ad, obj.ad)
                && h.equal(this.baseSectionConfig, obj.baseSectionConfig)
                && h.equal(this.blogs, obj.blogs)
                && h.equal(this.blogCategories, obj.blogCategories)
                && this.bnaSection.equals(obj.bnaSection)
                && h.equal(this.ecomm, obj.ecomm)
                && this.eventTrackerEnabled == obj.eventTrackerEnabled
                && h.equal(this.gateway, obj.gateway)
                && h.equal(this.imageCropMappings, obj.imageCropMappings)
                && h.equal(this.marketing, obj.marketing)
                && this.message.equals(obj.message)
                && h.equal(this.meter, obj.meter)
                && this.pushMessaging.equals(obj.pushMessaging)
                && h.equal(this.overrides, obj.overrides)
                && this.splashPage.equals(obj.splashPage)
                && h.equal(this.sections, obj.sections)
                && h.equal(this.sectionUrlLinks, obj.sectionUrlLinks)
                && h.equal(this.programs, obj.programs)
                && h.equal(this.sectionConfig, obj.sectionConfig)
                && h.equal(this.hybridResources, obj.hybridResources)
                && h.equal(this.navLinks, obj.navLinks)
                && h.equal(this.tabConfig, obj.tabConfig);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Ad ad() {
        return this.ad;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BaseSectionConfig baseSectionConfig() {
        return this.baseSectionConfig;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImmutableList<BlogCategory> blogCategories() {
        return this.blogCategories;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImmutableList<Blog> blogs() {
        return this.blogs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<BNAOverride> bnaSection() {
        return this.bnaSection;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EComm ecomm() {
        return this.ecomm;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableLatestFeed} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Only another ImmutableLatestFeed can be equal. A different LatestFeed implementation
        // holding the same values is not equal, so compare against copyOf(other) when that
        // matters. Equality is by value while the with* shortcuts test references, so a with* call
        // can return a new instance that is equal to this one.
        if (this == another) return true;
        return another instanceof ImmutableLatestFeed
                && equalTo((ImmutableLatestFeed) another);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean eventTrackerEnabled() {
        // Reading initShim once into a local means the null test and the call see the same
        // reference. While the builder constructor runs, the value must come from the shim,
        // because the final field is assigned only after the default has been worked out.
        InitShim initShim = this.initShim;
        return initShim != null
                ? initShim.eventTrackerEnabled()
                : this.eventTrackerEnabled;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Gateway gateway() {
        return this.gateway;
    }

    /**
     * Computes a hash code from attributes: {@code ad}, {@code baseSectionConfig}, {@code blogs}, {@code blogCategories}, {@code bnaSection}, {@code ecomm}, {@code eventTrackerEnabled}, {@code gateway}, {@code imageCropMappings}, {@code marketing}, {@code message}, {@code meter}, {@code pushMessaging}, {@code overrides}, {@code splashPage}, {@code sections}, {@code sectionUrlLinks}, {@code programs}, {@code sectionConfig}, {@code hybridResources}, {@code navLinks}, {@code tabConfig}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes hash = hash * 33 + next, since hash + (hash << 5) equals hash * 33.
        // The first step is written out in full: 172192 is 5381 << 5, so after ad the hash is 5381
        // * 33 + h.hashCode(ad) = 177573 + h.hashCode(ad). int overflow wraps around and the
        // result stays deterministic. The order of the steps is part of the result, so reordering
        // them changes every hash value but not equality.
        int hash = 5381;
        hash += 172192 + h.hashCode(ad);
        hash += (hash << 5) + h.hashCode(baseSectionConfig);
        hash += (hash << 5) + h.hashCode(blogs);
        hash += (hash << 5) + h.hashCode(blogCategories);
        // bnaSection, message, pushMessaging and splashPage get hashCode() called on them
        // directly. A null in any of them throws NullPointerException here, just as it would in
        // equalTo.
        hash += (hash << 5) + bnaSection.hashCode();
        hash += (hash << 5) + h.hashCode(ecomm);
        hash += (hash << 5) + a.fB(eventTrackerEnabled);
        hash += (hash << 5) + h.hashCode(gateway);
        hash += (hash << 5) + h.hashCode(imageCropMappings);
        hash += (hash << 5) + h.hashCode(marketing);
        hash += (hash << 5) + message.hashCode();
        hash += (hash << 5) + h.hashCode(meter);
        hash += (hash << 5) + pushMessaging.hashCode();
        hash += (hash << 5) + h.hashCode(overrides);
        hash += (hash << 5) + splashPage.hashCode();
        hash += (hash << 5) + h.hashCode(sections);
        hash += (hash << 5) + h.hashCode(sectionUrlLinks);
        hash += (hash << 5) + h.hashCode(programs);
        hash += (hash << 5) + h.hashCode(sectionConfig);
        hash += (hash << 5) + h.hashCode(hybridResources);
        hash += (hash << 5) + h.hashCode(navLinks);
        hash += (hash << 5) + h.hashCode(tabConfig);
        return hash;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImmutableList<String> hybridResources() {
        return this.hybridResources;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImmutableMap<String, List<Integer>> imageCropMappings() {
        return this.imageCropMappings;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Marketing marketing() {
        return this.marketing;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<Message> message() {
        return this.message;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Meter meter() {
        return this.meter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImmutableList<LinkedSectionConfigEntry> navLinks() {
        return this.navLinks;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImmutableList<OverrideCondition> overrides() {
        return this.overrides;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImmutableMap<String, ProgramMeta> programs() {
        return this.programs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PushMessaging pushMessaging() {
        // Same pattern as eventTrackerEnabled(). During construction the value comes from the
        // shim, where it may be computed from the LatestFeed default; afterwards it comes from the
        // final field.
        InitShim initShim = this.initShim;
        return initShim != null
                ? initShim.pushMessaging()
                : this.pushMessaging;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SectionConfig sectionConfig() {
        return this.sectionConfig;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImmutableList<SectionUrlLink> sectionUrlLinks() {
        return this.sectionUrlLinks;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImmutableList<SectionMeta> sections() {
        return this.sections;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<SplashPageOverride> splashPage() {
        return this.splashPage;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImmutableList<TabConfig> tabConfig() {
        return this.tabConfig;
    }

    /**
     * Prints the immutable value {@code LatestFeed} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // The label is "LatestFeed", not the implementing class name. All 22 attributes are listed
        // in the same order as in equalTo and hashCode.
        return g.pi("LatestFeed")
                .bfb()
                .t("ad", this.ad)
                .t("baseSectionConfig", this.baseSectionConfig)
                .t("blogs", this.blogs)
                .t("blogCategories", this.blogCategories)
                .t("bnaSection", this.bnaSection.orNull())
                .t("ecomm", this.ecomm)
                .A("eventTrackerEnabled", this.eventTrackerEnabled)
                .t("gateway", this.gateway)
                .t("imageCropMappings", this.imageCropMappings)
                .t("marketing", this.marketing)
                .t("message", this.message.orNull())
                .t("meter", this.meter)
                .t("pushMessaging", this.pushMessaging)
                .t("overrides", this.overrides)
                .t("splashPage", this.splashPage.orNull())
                .t("sections", this.sections)
                .t("sectionUrlLinks", this.sectionUrlLinks)
                .t("programs", this.programs)
                .t("sectionConfig", this.sectionConfig)
                .t("hybridResources", this.hybridResources)
                .t("navLinks", this.navLinks)
                .t("tabConfig", this.tabConfig)
                .toString();
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LatestFeed#ad() ad} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for ad
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLatestFeed withAd(Ad value) {
        // Returns this only for the identical reference; an equal but distinct Ad still yields a
        // new instance. null is accepted and stored as null.
        if (this.ad == value) {
            return this;
        }
        return new ImmutableLatestFeed(
                value,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LatestFeed#baseSectionConfig() baseSectionConfig} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for baseSectionConfig
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLatestFeed withBaseSectionConfig(BaseSectionConfig value) {
        // Returns this only for the identical reference; an equal but distinct value is still
        // copied. null is stored as null.
        if (this.baseSectionConfig == value) {
            return this;
        }
        return new ImmutableLatestFeed(
                this.ad,
                value,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#blogCategories() blogCategories}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withBlogCategories(BlogCategory... elements) {
        // Never returns this, even for identical elements. A null array sets blogCategories to
        // null, while an empty array goes through ImmutableList.o like any other, so null and
        // empty stay distinct.
        if (elements == null) {
            return new ImmutableLatestFeed(
                    this.ad,
                    this.baseSectionConfig,
                    this.blogs,
                    null,
                    this.bnaSection,
                    this.ecomm,
                    this.eventTrackerEnabled,
                    this.gateway,
                    this.imageCropMappings,
                    this.marketing,
                    this.message,
                    this.meter,
                    this.pushMessaging,
                    this.overrides,
                    this.splashPage,
                    this.sections,
                    this.sectionUrlLinks,
                    this.programs,
                    this.sectionConfig,
                    this.hybridResources,
                    this.navLinks,
                    this.tabConfig);
        }
        ImmutableList<BlogCategory> value = elements == null ? null : ImmutableList.o(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                value,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#blogCategories() blogCategories}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of blogCategories elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withBlogCategories(Iterable<? extends BlogCategory> elements) {
        // The shortcut fires only when the argument is this instance's own list object, for
        // example feed.blogCategories() passed back in. An equal list held in a different object
        // is copied into a new instance. null sets the attribute to null.
        if (this.blogCategories == elements) {
            return this;
        }
        ImmutableList<BlogCategory> value = elements == null ? null : ImmutableList.C(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                value,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#blogs() blogs}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withBlogs(Blog... elements) {
        // Never returns this. A null array sets blogs to null, and any non-null array, empty or
        // not, goes through ImmutableList.o.
        if (elements == null) {
            return new ImmutableLatestFeed(
                    this.ad,
                    this.baseSectionConfig,
                    null,
                    this.blogCategories,
                    this.bnaSection,
                    this.ecomm,
                    this.eventTrackerEnabled,
                    this.gateway,
                    this.imageCropMappings,
                    this.marketing,
                    this.message,
                    this.meter,
                    this.pushMessaging,
                    this.overrides,
                    this.splashPage,
                    this.sections,
                    this.sectionUrlLinks,
                    this.programs,
                    this.sectionConfig,
                    this.hybridResources,
                    this.navLinks,
                    this.tabConfig);
        }
        ImmutableList<Blog> value = elements == null ? null : ImmutableList.o(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                value,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#blogs() blogs}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of blogs elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withBlogs(Iterable<? extends Blog> elements) {
        // Returns this only for this instance's own list object; any other iterable, even one with
        // the same elements, is copied. null sets blogs to null.
        if (this.blogs == elements) {
            return this;
        }
        ImmutableList<Blog> value = elements == null ? null : ImmutableList.C(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                value,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object by setting a value for the optional {@link LatestFeed#bnaSection() bnaSection} attribute.
     * @param value The value for bnaSection
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withBnaSection(BNAOverride value) {
        // The shortcut needs a present current value holding the very same reference. While
        // bnaSection is absent, every call builds a new instance.
        Optional<BNAOverride> newValue = Optional.of(value);
        if (this.bnaSection.isPresent() && this.bnaSection.get() == value) {
            return this;
        }
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                newValue,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link LatestFeed#bnaSection() bnaSection} attribute.
     * A reference equality check is used on the inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for bnaSection
     * @return A modified copy of {@code this} object
     */
    @SuppressWarnings("unchecked")
    public final ImmutableLatestFeed withBnaSection(Optional<? extends BNAOverride> optional) {
        Optional<BNAOverride> value = (Optional<BNAOverride>) optional;
        // Three outcomes. If both are absent, this is returned. If both are present with the same
        // inner reference, this is returned. Anything else builds a new instance holding the given
        // Optional, so passing an absent one clears a present bnaSection.
        if (this.bnaSection.isPresent() || optional.isPresent()) {
            if (this.bnaSection.isPresent() &&
                    optional.isPresent() &&
                    this.bnaSection.get() == optional.get()) {
                return this;
            }
            return new ImmutableLatestFeed(
                    this.ad,
                    this.baseSectionConfig,
                    this.blogs,
                    this.blogCategories,
                    value,
                    this.ecomm,
                    this.eventTrackerEnabled,
                    this.gateway,
                    this.imageCropMappings,
                    this.marketing,
                    this.message,
                    this.meter,
                    this.pushMessaging,
                    this.overrides,
                    this.splashPage,
                    this.sections,
                    this.sectionUrlLinks,
                    this.programs,
                    this.sectionConfig,
                    this.hybridResources,
                    this.navLinks,
                    this.tabConfig);
        }
        return this;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LatestFeed#ecomm() ecomm} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for ecomm
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLatestFeed withEcomm(EComm value) {
        // Returns this only for the identical reference; an equal but distinct EComm still yields
        // a new instance. null is stored as null.
        if (this.ecomm == value) {
            return this;
        }
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                value,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LatestFeed#eventTrackerEnabled() eventTrackerEnabled} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for eventTrackerEnabled
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLatestFeed withEventTrackerEnabled(boolean value) {
        // Primitive comparison, so unlike the reference attributes the shortcut fires on any equal
        // value. The value is taken as given, and no LatestFeed default is consulted on this path.
        if (this.eventTrackerEnabled == value) {
            return this;
        }
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                value,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LatestFeed#gateway() gateway} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for gateway
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLatestFeed withGateway(Gateway value) {
        // Returns this only for the identical reference; an equal but distinct Gateway still
        // yields a new instance. null is stored as null.
        if (this.gateway == value) {
            return this;
        }
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                value,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#hybridResources() hybridResources}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withHybridResources(String... elements) {
        // Never returns this. A null array sets hybridResources to null, and any non-null array
        // goes through ImmutableList.o.
        if (elements == null) {
            return new ImmutableLatestFeed(
                    this.ad,
                    this.baseSectionConfig,
                    this.blogs,
                    this.blogCategories,
                    this.bnaSection,
                    this.ecomm,
                    this.eventTrackerEnabled,
                    this.gateway,
                    this.imageCropMappings,
                    this.marketing,
                    this.message,
                    this.meter,
                    this.pushMessaging,
                    this.overrides,
                    this.splashPage,
                    this.sections,
                    this.sectionUrlLinks,
                    this.programs,
                    this.sectionConfig,
                    null,
                    this.navLinks,
                    this.tabConfig);
        }
        ImmutableList<String> value = elements == null ? null : ImmutableList.o(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                value,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#hybridResources() hybridResources}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of hybridResources elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withHybridResources(Iterable<String> elements) {
        // Returns this only for this instance's own list object; any other iterable is copied.
        // null sets hybridResources to null.
        if (this.hybridResources == elements) {
            return this;
        }
        ImmutableList<String> value = elements == null ? null : ImmutableList.C(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                value,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object by replacing the {@link LatestFeed#imageCropMappings() imageCropMappings} map with the specified map.
     * A shallow reference equality check is used on old and new maps to prevent copying of the same values by returning {@code this}.
     * @param entries The entries to be added to the imageCropMappings map
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withImageCropMappings(Map<String, ? extends List<Integer>> entries) {
        // Returns this only when the argument is this instance's own map object; an equal map held
        // elsewhere is copied through ImmutableMap.L. null sets the attribute to null rather than
        // to an empty map.
        if (this.imageCropMappings == entries) {
            return this;
        }
        ImmutableMap<String, List<Integer>> value = entries == null ? null : ImmutableMap.L(entries);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                value,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LatestFeed#marketing() marketing} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for marketing
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLatestFeed withMarketing(Marketing value) {
        // Returns this only for the identical reference; an equal but distinct Marketing still
        // yields a new instance. null is stored as null.
        if (this.marketing == value) {
            return this;
        }
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                value,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object by setting a value for the optional {@link LatestFeed#message() message} attribute.
     * @param value The value for message
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withMessage(Message value) {
        // Returns this only when message is present and holds this exact reference. While message
        // is absent, every call builds a new instance.
        Optional<Message> newValue = Optional.of(value);
        if (this.message.isPresent() && this.message.get() == value) {
            return this;
        }
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                newValue,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link LatestFeed#message() message} attribute.
     * A reference equality check is used on the inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for message
     * @return A modified copy of {@code this} object
     */
    @SuppressWarnings("unchecked")
    public final ImmutableLatestFeed withMessage(Optional<? extends Message> optional) {
        Optional<Message> value = (Optional<Message>) optional;
        // Both absent, or both present with the same inner reference, returns this. Otherwise the
        // given Optional is stored as is, and an absent one clears a present message.
        if (this.message.isPresent() || optional.isPresent()) {
            if (this.message.isPresent() &&
                    optional.isPresent() &&
                    this.message.get() == optional.get()) {
                return this;
            }
            return new ImmutableLatestFeed(
                    this.ad,
                    this.baseSectionConfig,
                    this.blogs,
                    this.blogCategories,
                    this.bnaSection,
                    this.ecomm,
                    this.eventTrackerEnabled,
                    this.gateway,
                    this.imageCropMappings,
                    this.marketing,
                    value,
                    this.meter,
                    this.pushMessaging,
                    this.overrides,
                    this.splashPage,
                    this.sections,
                    this.sectionUrlLinks,
                    this.programs,
                    this.sectionConfig,
                    this.hybridResources,
                    this.navLinks,
                    this.tabConfig);
        }
        return this;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LatestFeed#meter() meter} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for meter
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLatestFeed withMeter(Meter value) {
        // Returns this only for the identical reference; an equal but distinct Meter still yields
        // a new instance. null is stored as null.
        if (this.meter == value) {
            return this;
        }
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                value,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#navLinks() navLinks}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withNavLinks(LinkedSectionConfigEntry... elements) {
        // Never returns this. A null array sets navLinks to null, and any non-null array goes
        // through ImmutableList.o.
        if (elements == null) {
            return new ImmutableLatestFeed(
                    this.ad,
                    this.baseSectionConfig,
                    this.blogs,
                    this.blogCategories,
                    this.bnaSection,
                    this.ecomm,
                    this.eventTrackerEnabled,
                    this.gateway,
                    this.imageCropMappings,
                    this.marketing,
                    this.message,
                    this.meter,
                    this.pushMessaging,
                    this.overrides,
                    this.splashPage,
                    this.sections,
                    this.sectionUrlLinks,
                    this.programs,
                    this.sectionConfig,
                    this.hybridResources,
                    null,
                    this.tabConfig);
        }
        ImmutableList<LinkedSectionConfigEntry> value = elements == null ? null : ImmutableList.o(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                value,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#navLinks() navLinks}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of navLinks elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withNavLinks(Iterable<? extends LinkedSectionConfigEntry> elements) {
        // Returns this only for this instance's own list object; any other iterable is copied.
        // null sets navLinks to null.
        if (this.navLinks == elements) {
            return this;
        }
        ImmutableList<LinkedSectionConfigEntry> value = elements == null ? null : ImmutableList.C(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                value,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#overrides() overrides}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withOverrides(OverrideCondition... elements) {
        // Never returns this. A null array sets overrides to null, and any non-null array goes
        // through ImmutableList.o.
        if (elements == null) {
            return new ImmutableLatestFeed(
                    this.ad,
                    this.baseSectionConfig,
                    this.blogs,
                    this.blogCategories,
                    this.bnaSection,
                    this.ecomm,
                    this.eventTrackerEnabled,
                    this.gateway,
                    this.imageCropMappings,
                    this.marketing,
                    this.message,
                    this.meter,
                    this.pushMessaging,
                    null,
                    this.splashPage,
                    this.sections,
                    this.sectionUrlLinks,
                    this.programs,
                    this.sectionConfig,
                    this.hybridResources,
                    this.navLinks,
                    this.tabConfig);
        }
        ImmutableList<OverrideCondition> value = elements == null ? null : ImmutableList.o(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                value,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#overrides() overrides}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of overrides elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withOverrides(Iterable<? extends OverrideCondition> elements) {
        // Returns this only for this instance's own list object; any other iterable is copied.
        // null sets overrides to null.
        if (this.overrides == elements) {
            return this;
        }
        ImmutableList<OverrideCondition> value = elements == null ? null : ImmutableList.C(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                value,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#programs() programs}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withPrograms(Map<String, ? extends ProgramMeta> elements) {
        // Returns this only for this instance's own map object; any other map, even one with equal
        // entries, is copied through ImmutableMap.L. null sets programs to null.
        if (this.programs == elements) {
            return this;
        }
        ImmutableMap<String, ProgramMeta> value = elements == null ? null : ImmutableMap.L(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                value,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LatestFeed#pushMessaging() pushMessaging} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for pushMessaging
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLatestFeed withPushMessaging(PushMessaging value) {
        // The identity check runs before k.checkNotNull, so passing the current value returns this
        // without reaching the check. Any other value, null included, goes through the same call
        // that the builder setter and the shim use for this attribute.
        if (this.pushMessaging == value) {
            return this;
        }
        PushMessaging newValue = k.checkNotNull(value, "pushMessaging");
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                newValue,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LatestFeed#sectionConfig() sectionConfig} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for sectionConfig
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLatestFeed withSectionConfig(SectionConfig value) {
        // Returns this only for the identical reference; an equal but distinct SectionConfig still
        // yields a new instance. null is stored as null.
        if (this.sectionConfig == value) {
            return this;
        }
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                value,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#sectionUrlLinks() sectionUrlLinks}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withSectionUrlLinks(SectionUrlLink... elements) {
        // Never returns this. A null array sets sectionUrlLinks to null, and any non-null array
        // goes through ImmutableList.o.
        if (elements == null) {
            return new ImmutableLatestFeed(
                    this.ad,
                    this.baseSectionConfig,
                    this.blogs,
                    this.blogCategories,
                    this.bnaSection,
                    this.ecomm,
                    this.eventTrackerEnabled,
                    this.gateway,
                    this.imageCropMappings,
                    this.marketing,
                    this.message,
                    this.meter,
                    this.pushMessaging,
                    this.overrides,
                    this.splashPage,
                    this.sections,
                    null,
                    this.programs,
                    this.sectionConfig,
                    this.hybridResources,
                    this.navLinks,
                    this.tabConfig);
        }
        ImmutableList<SectionUrlLink> value = elements == null ? null : ImmutableList.o(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                value,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#sectionUrlLinks() sectionUrlLinks}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of sectionUrlLinks elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withSectionUrlLinks(Iterable<? extends SectionUrlLink> elements) {
        // Returns this only for this instance's own list object; any other iterable is copied.
        // null sets sectionUrlLinks to null.
        if (this.sectionUrlLinks == elements) {
            return this;
        }
        ImmutableList<SectionUrlLink> value = elements == null ? null : ImmutableList.C(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                value,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#sections() sections}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withSections(SectionMeta... elements) {
        // Never returns this. A null array sets sections to null, and any non-null array goes
        // through ImmutableList.o.
        if (elements == null) {
            return new ImmutableLatestFeed(
                    this.ad,
                    this.baseSectionConfig,
                    this.blogs,
                    this.blogCategories,
                    this.bnaSection,
                    this.ecomm,
                    this.eventTrackerEnabled,
                    this.gateway,
                    this.imageCropMappings,
                    this.marketing,
                    this.message,
                    this.meter,
                    this.pushMessaging,
                    this.overrides,
                    this.splashPage,
                    null,
                    this.sectionUrlLinks,
                    this.programs,
                    this.sectionConfig,
                    this.hybridResources,
                    this.navLinks,
                    this.tabConfig);
        }
        ImmutableList<SectionMeta> value = elements == null ? null : ImmutableList.o(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                value,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#sections() sections}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of sections elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withSections(Iterable<? extends SectionMeta> elements) {
        // Returns this only for this instance's own list object; any other iterable is copied.
        // null sets sections to null.
        if (this.sections == elements) {
            return this;
        }
        ImmutableList<SectionMeta> value = elements == null ? null : ImmutableList.C(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                value,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link LatestFeed#splashPage() splashPage} attribute.
     * A reference equality check is used on the inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for splashPage
     * @return A modified copy of {@code this} object
     */
    @SuppressWarnings("unchecked")
    public final ImmutableLatestFeed withSplashPage(Optional<? extends SplashPageOverride> optional) {
        Optional<SplashPageOverride> value = (Optional<SplashPageOverride>) optional;
        // Both absent, or both present with the same inner reference, returns this. Otherwise the
        // given Optional is stored as is, and an absent one clears a present splashPage.
        if (this.splashPage.isPresent() || optional.isPresent()) {
            if (this.splashPage.isPresent() &&
                    optional.isPresent() &&
                    this.splashPage.get() == optional.get()) {
                return this;
            }
            return new ImmutableLatestFeed(
                    this.ad,
                    this.baseSectionConfig,
                    this.blogs,
                    this.blogCategories,
                    this.bnaSection,
                    this.ecomm,
                    this.eventTrackerEnabled,
                    this.gateway,
                    this.imageCropMappings,
                    this.marketing,
                    this.message,
                    this.meter,
                    this.pushMessaging,
                    this.overrides,
                    value,
                    this.sections,
                    this.sectionUrlLinks,
                    this.programs,
                    this.sectionConfig,
                    this.hybridResources,
                    this.navLinks,
                    this.tabConfig);
        }
        return this;
    }

    /**
     * Copy the current immutable object by setting a value for the optional {@link LatestFeed#splashPage() splashPage} attribute.
     * @param value The value for splashPage
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withSplashPage(SplashPageOverride value) {
        // Returns this only when splashPage is present and holds this exact reference. While
        // splashPage is absent, every call builds a new instance.
        Optional<SplashPageOverride> newValue = Optional.of(value);
        if (this.splashPage.isPresent() && this.splashPage.get() == value) {
            return this;
        }
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                newValue,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                this.tabConfig);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#tabConfig() tabConfig}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withTabConfig(TabConfig... elements) {
        // Never returns this. A null array sets tabConfig to null, and any non-null array goes
        // through ImmutableList.o.
        if (elements == null) {
            return new ImmutableLatestFeed(
                    this.ad,
                    this.baseSectionConfig,
                    this.blogs,
                    this.blogCategories,
                    this.bnaSection,
                    this.ecomm,
                    this.eventTrackerEnabled,
                    this.gateway,
                    this.imageCropMappings,
                    this.marketing,
                    this.message,
                    this.meter,
                    this.pushMessaging,
                    this.overrides,
                    this.splashPage,
                    this.sections,
                    this.sectionUrlLinks,
                    this.programs,
                    this.sectionConfig,
                    this.hybridResources,
                    this.navLinks,
                    null);
        }
        ImmutableList<TabConfig> value = elements == null ? null : ImmutableList.o(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                value);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LatestFeed#tabConfig() tabConfig}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of tabConfig elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLatestFeed withTabConfig(Iterable<? extends TabConfig> elements) {
        // Returns this only for this instance's own list object; any other iterable is copied.
        // null sets tabConfig to null.
        if (this.tabConfig == elements) {
            return this;
        }
        ImmutableList<TabConfig> value = elements == null ? null : ImmutableList.C(elements);
        return new ImmutableLatestFeed(
                this.ad,
                this.baseSectionConfig,
                this.blogs,
                this.blogCategories,
                this.bnaSection,
                this.ecomm,
                this.eventTrackerEnabled,
                this.gateway,
                this.imageCropMappings,
                this.marketing,
                this.message,
                this.meter,
                this.pushMessaging,
                this.overrides,
                this.splashPage,
                this.sections,
                this.sectionUrlLinks,
                this.programs,
                this.sectionConfig,
                this.hybridResources,
                this.navLinks,
                value);
    }

    /**
     * Builds instances of type {@link ImmutableLatestFeed ImmutableLatestFeed}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {

        /**
         * One bit for each primitive attribute whose unset state has to be tracked. Only
         * eventTrackerEnabled needs one, because a boolean field alone cannot tell false from
         * "never set". Reference attributes use null to mean unset instead.
         */
        private static final long OPT_BIT_EVENT_TRACKER_ENABLED = 0x1L;
        private long optBits;

        private Ad ad;
        private BaseSectionConfig baseSectionConfig;
        private EComm ecomm;
        private boolean eventTrackerEnabled;
        private Gateway gateway;
        private Marketing marketing;
        private Meter meter;
        private PushMessaging pushMessaging;
        private SectionConfig sectionConfig;
        /**
         * Collection builders start as null, not empty. The constructor turns a null builder into
         * a null attribute. An instance therefore holds a list or map only for attributes that
         * were set or added to, even if that was with zero elements.
         */
        private ImmutableList.a<Blog> blogs = null;
        private ImmutableList.a<BlogCategory> blogCategories = null;
        /**
         * The Optional attributes start from Optional.absent(), not null. These fields go straight
         * into the instance, which dereferences them in equals, hashCode and toString.
         */
        private Optional<BNAOverride> bnaSection = Optional.absent();
        private ImmutableMap.a<String, List<Integer>> imageCropMappings = null;
        private Optional<Message> message = Optional.absent();
        private ImmutableList.a<OverrideCondition> overrides = null;
        private Optional<SplashPageOverride> splashPage = Optional.absent();
        private ImmutableList.a<SectionMeta> sections = null;
        private ImmutableList.a<SectionUrlLink> sectionUrlLinks = null;
        private ImmutableMap.a<String, ProgramMeta> programs = null;
        private ImmutableList.a<String> hybridResources = null;
        private ImmutableList.a<LinkedSectionConfigEntry> navLinks = null;
        private ImmutableList.a<TabConfig> tabConfig = null;

        /**
         * Private, so builders come only from ImmutableLatestFeed.builder().
         */
        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code LatestFeed} instance.
         * Non-null attribute values will replace those in the builder.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(LatestFeed instance) {
            // Merges into the builder rather than resetting it. Plain attributes are overwritten
            // only by non-null source values and Optionals only by present ones. Lists and maps
            // are appended to, so calling from on a builder that already has elements, or calling
            // it twice, repeats list entries.
            k.checkNotNull(instance, "instance");
            Ad adValue = instance.ad();
            if (adValue != null) {
                this.ad(adValue);
            }
            BaseSectionConfig baseSectionConfigValue = instance.baseSectionConfig();
            if (baseSectionConfigValue != null) {
                this.baseSectionConfig(baseSectionConfigValue);
            }
            List<Blog> blogsValue = instance.blogs();
            if (blogsValue != null) {
                this.addAllBlogs(blogsValue);
            }
            List<BlogCategory> blogCategoriesValue = instance.blogCategories();
            if (blogCategoriesValue != null) {
                this.addAllBlogCategories(blogCategoriesValue);
            }
            Optional<BNAOverride> bnaSectionValue = instance.bnaSection();
            if (bnaSectionValue.isPresent()) {
                this.bnaSection(bnaSectionValue);
            }
            EComm ecommValue = instance.ecomm();
            if (ecommValue != null) {
                this.ecomm(ecommValue);
            }
            // Copied without a test and also sets the bit, so the copy keeps the source's value
            // instead of recomputing the LatestFeed default.
            this.eventTrackerEnabled(instance.eventTrackerEnabled());
            Gateway gatewayValue = instance.gateway();
            if (gatewayValue != null) {
                this.gateway(gatewayValue);
            }
            Map<String, List<Integer>> imageCropMappingsValue = instance.imageCropMappings();
            if (imageCropMappingsValue != null) {
                this.putAllImageCropMappings(imageCropMappingsValue);
            }
            Marketing marketingValue = instance.marketing();
            if (marketingValue != null) {
                this.marketing(marketingValue);
            }
            Optional<Message> messageValue = instance.message();
            if (messageValue.isPresent()) {
                this.message(messageValue);
            }
            Meter meterValue = instance.meter();
            if (meterValue != null) {
                this.meter(meterValue);
            }
            // Copied with no null test, unlike the nullable attributes. The setter passes the
            // value through k.checkNotNull.
            this.pushMessaging(instance.pushMessaging());
            List<OverrideCondition> overridesValue = instance.overrides();
            if (overridesValue != null) {
                this.addAllOverrides(overridesValue);
            }
            Optional<SplashPageOverride> splashPageValue = instance.splashPage();
            if (splashPageValue.isPresent()) {
                this.splashPage(splashPageValue);
            }
            List<SectionMeta> sectionsValue = instance.sections();
            if (sectionsValue != null) {
                this.addAllSections(sectionsValue);
            }
            List<SectionUrlLink> sectionUrlLinksValue = instance.sectionUrlLinks();
            if (sectionUrlLinksValue != null) {
                this.addAllSectionUrlLinks(sectionUrlLinksValue);
            }
            Map<String, ProgramMeta> programsValue = instance.programs();
            if (programsValue != null) {
                this.putAllPrograms(programsValue);
            }
            SectionConfig sectionConfigValue = instance.sectionConfig();
            if (sectionConfigValue != null) {
                this.sectionConfig(sectionConfigValue);
            }
            List<String> hybridResourcesValue = instance.hybridResources();
            if (hybridResourcesValue != null) {
                this.addAllHybridResources(hybridResourcesValue);
            }
            List<LinkedSectionConfigEntry> navLinksValue = instance.navLinks();
            if (navLinksValue != null) {
                this.addAllNavLinks(navLinksValue);
            }
            List<TabConfig> tabConfigValue = instance.tabConfig();
            if (tabConfigValue != null) {
                this.addAllTabConfig(tabConfigValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link LatestFeed#ad() ad} attribute.
         * @param ad The value for ad (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder ad(Ad ad) {
            this.ad = ad;
            return this;
        }

        /**
         * Initializes the value for the {@link LatestFeed#baseSectionConfig() baseSectionConfig} attribute.
         * @param baseSectionConfig The value for baseSectionConfig (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder baseSectionConfig(BaseSectionConfig baseSectionConfig) {
            this.baseSectionConfig = baseSectionConfig;
            return this;
        }

        /**
         * Adds one element to {@link LatestFeed#blogs() blogs} list.
         * @param element A blogs element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addBlogs(Blog element) {
            // Creates the list builder on first use, which moves blogs from unset to set. Elements
            // are appended, so repeated calls add up in call order.
            if (this.blogs == null) {
                this.blogs = ImmutableList.bgv();
            }
            this.blogs.es(element);
            return this;
        }

        /**
         * Adds elements to {@link LatestFeed#blogs() blogs} list.
         * @param elements An array of blogs elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addBlogs(Blog... elements) {
            if (this.blogs == null) {
                this.blogs = ImmutableList.bgv();
            }
            this.blogs.r(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link LatestFeed#blogs() blogs} list.
         * @param elements An iterable of blogs elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder blogs(Iterable<? extends Blog> elements) {
            // null returns blogs to the unset state, so the built instance gets a null list. Any
            // non-null iterable, even an empty one, discards earlier elements and starts a fresh
            // builder, so the attribute ends up set.
            if (elements == null) {
                this.blogs = null;
                return this;
            }
            this.blogs = ImmutableList.bgv();
            return this.addAllBlogs(elements);
        }

        /**
         * Adds all elements of an iterable to {@link LatestFeed#blogs() blogs} list.
         * @param elements An iterable of blogs elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllBlogs(Iterable<? extends Blog> elements) {
            // Unlike blogs(null), a null iterable is not read as unset here. It reaches
            // k.checkNotNull before any list builder is created.
            k.checkNotNull(elements, "blogs element");
            if (this.blogs == null) {
                this.blogs = ImmutableList.bgv();
            }
            this.blogs.D(elements);
            return this;
        }

        /**
         * Adds one element to {@link LatestFeed#blogCategories() blogCategories} list.
         * @param element A blogCategories element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addBlogCategories(BlogCategory element) {
            if (this.blogCategories == null) {
                this.blogCategories = ImmutableList.bgv();
            }
            this.blogCategories.es(element);
            return this;
        }

        /**
         * Adds elements to {@link LatestFeed#blogCategories() blogCategories} list.
         * @param elements An array of blogCategories elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addBlogCategories(BlogCategory... elements) {
            if (this.blogCategories == null) {
                this.blogCategories = ImmutableList.bgv();
            }
            this.blogCategories.r(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link LatestFeed#blogCategories() blogCategories} list.
         * @param elements An iterable of blogCategories elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder blogCategories(Iterable<? extends BlogCategory> elements) {
            // null makes blogCategories unset again, giving a null list in the instance. A
            // non-null iterable, including an empty one, drops earlier elements and leaves the
            // attribute set.
            if (elements == null) {
                this.blogCategories = null;
                return this;
            }
            this.blogCategories = ImmutableList.bgv();
            return this.addAllBlogCategories(elements);
        }

        /**
         * Adds all elements of an iterable to {@link LatestFeed#blogCategories() blogCategories} list.
         * @param elements An iterable of blogCategories elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllBlogCategories(Iterable<? extends BlogCategory> elements) {
            // A null iterable reaches k.checkNotNull before any list builder is created. Use
            // blogCategories(null) to mean unset.
            k.checkNotNull(elements, "blogCategories element");
            if (this.blogCategories == null) {
                this.blogCategories = ImmutableList.bgv();
            }
            this.blogCategories.D(elements);
            return this;
        }

        /**
         * Initializes the optional value {@link LatestFeed#bnaSection() bnaSection} to bnaSection.
         * @param bnaSection The value for bnaSection
         * @return {@code this} builder for chained invocation
         */
        public final Builder bnaSection(BNAOverride bnaSection) {
            this.bnaSection = Optional.of(bnaSection);
            return this;
        }

        /**
         * Initializes the optional value {@link LatestFeed#bnaSection() bnaSection} to bnaSection.
         * @param bnaSection The value for bnaSection
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("unchecked")
        public final Builder bnaSection(Optional<? extends BNAOverride> bnaSection) {
            // Stores the Optional as given and replaces any earlier value, so an absent Optional
            // clears a bnaSection set before. The cast only widens the element type, and the value
            // is only ever read out.
            this.bnaSection = (Optional<BNAOverride>) bnaSection;
            return this;
        }

        /**
         * Initializes the value for the {@link LatestFeed#ecomm() ecomm} attribute.
         * @param ecomm The value for ecomm (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder ecomm(EComm ecomm) {
            this.ecomm = ecomm;
            return this;
        }

        /**
         * Initializes the value for the {@link LatestFeed#eventTrackerEnabled() eventTrackerEnabled} attribute.
         * @param eventTrackerEnabled The value for eventTrackerEnabled
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder eventTrackerEnabled(boolean eventTrackerEnabled) {
            this.eventTrackerEnabled = eventTrackerEnabled;
            // Records that the value was set explicitly. The constructor checks this bit, not the
            // value, to decide whether to ask the LatestFeed default. Once set, the bit is never
            // cleared on this builder.
            this.optBits |= OPT_BIT_EVENT_TRACKER_ENABLED;
            return this;
        }

        /**
         * Initializes the value for the {@link LatestFeed#gateway() gateway} attribute.
         * @param gateway The value for gateway (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder gateway(Gateway gateway) {
            this.gateway = gateway;
            return this;
        }

        /**
         * Adds one element to {@link LatestFeed#hybridResources() hybridResources} list.
         * @param element A hybridResources element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addHybridResources(String element) {
            if (this.hybridResources == null) {
                this.hybridResources = ImmutableList.bgv();
            }
            this.hybridResources.es(element);
            return this;
        }

        /**
         * Adds elements to {@link LatestFeed#hybridResources() hybridResources} list.
         * @param elements An array of hybridResources elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addHybridResources(String... elements) {
            if (this.hybridResources == null) {
                this.hybridResources = ImmutableList.bgv();
            }
            this.hybridResources.r(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link LatestFeed#hybridResources() hybridResources} list.
         * @param elements An iterable of hybridResources elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder hybridResources(Iterable<String> elements) {
            // null makes hybridResources unset again. Any non-null iterable starts over from a
            // fresh builder, so earlier additions are lost.
            if (elements == null) {
                this.hybridResources = null;
                return this;
            }
            this.hybridResources = ImmutableList.bgv();
            return this.addAllHybridResources(elements);
        }

        /**
         * Adds all elements of an iterable to {@link LatestFeed#hybridResources() hybridResources} list.
         * @param elements An iterable of hybridResources elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllHybridResources(Iterable<String> elements) {
            k.checkNotNull(elements, "hybridResources element");
            if (this.hybridResources == null) {
                this.hybridResources = ImmutableList.bgv();
            }
            this.hybridResources.D(elements);
            return this;
        }

        /**
         * Put one entry to the {@link LatestFeed#imageCropMappings() imageCropMappings} map.
         * @param key The key in the imageCropMappings map
         * @param value The associated value in the imageCropMappings map
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder putImageCropMappings(String key, List<Integer> value) {
            if (this.imageCropMappings == null) {
                this.imageCropMappings = ImmutableMap.bgC();
            }
            this.imageCropMappings.al(key, value);
            return this;
        }

        /**
         * Put one entry to the {@link LatestFeed#imageCropMappings() imageCropMappings} map.
         * @param entry The key and value entry
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder putImageCropMappings(Map.Entry<String, ? extends List<Integer>> entry) {
            if (this.imageCropMappings == null) {
                this.imageCropMappings = ImmutableMap.bgC();
            }
            this.imageCropMappings.m(entry);
            return this;
        }

        /**
         * Sets or replaces all mappings from the specified map as entries for the
         * {@link LatestFeed#imageCropMappings() imageCropMappings} map.
         * @param entries The entries that will be used to replace the content of the imageCropMappings map
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder imageCropMappings(Map<String, ? extends List<Integer>> entries) {
            // null makes the map unset, so the instance holds null rather than an empty map. A
            // non-null map, even an empty one, replaces earlier entries and leaves the attribute
            // set.
            if (entries == null) {
                this.imageCropMappings = null;
                return this;
            }
            this.imageCropMappings = ImmutableMap.bgC();
            return this.putAllImageCropMappings(entries);
        }

        /**
         * Put all mappings from the specified map as entries to
         * {@link LatestFeed#imageCropMappings() imageCropMappings} map.
         * @param entries The entries that will be added to the imageCropMappings map
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder putAllImageCropMappings(Map<String, ? extends List<Integer>> entries) {
            // Adds to the entries already collected; it does not replace them. It creates the map
            // builder on first use like the single-entry put methods.
            if (this.imageCropMappings == null) {
                this.imageCropMappings = ImmutableMap.bgC();
            }
            this.imageCropMappings.K(entries);
            return this;
        }

        /**
         * Initializes the value for the {@link LatestFeed#marketing() marketing} attribute.
         * @param marketing The value for marketing (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder marketing(Marketing marketing) {
            this.marketing = marketing;
            return this;
        }

        /**
         * Initializes the optional value {@link LatestFeed#message() message} to message.
         * @param message The value for message
         * @return {@code this} builder for chained invocation
         */
        public final Builder message(Message message) {
            this.message = Optional.of(message);
            return this;
        }

        /**
         * Initializes the optional value {@link LatestFeed#message() message} to message.
         * @param message The value for message
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("unchecked")
        public final Builder message(Optional<? extends Message> message) {
            // An absent Optional clears a message set before, because the field is replaced, not
            // merged.
            this.message = (Optional<Message>) message;
            return this;
        }

        /**
         * Initializes the value for the {@link LatestFeed#meter() meter} attribute.
         * @param meter The value for meter (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder meter(Meter meter) {
            this.meter = meter;
            return this;
        }

        /**
         * Adds one element to {@link LatestFeed#navLinks() navLinks} list.
         * @param element A navLinks element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addNavLinks(LinkedSectionConfigEntry element) {
            if (this.navLinks == null) {
                this.navLinks = ImmutableList.bgv();
            }
            this.navLinks.es(element);
            return this;
        }

        /**
         * Adds elements to {@link LatestFeed#navLinks() navLinks} list.
         * @param elements An array of navLinks elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addNavLinks(LinkedSectionConfigEntry... elements) {
            if (this.navLinks == null) {
                this.navLinks = ImmutableList.bgv();
            }
            this.navLinks.r(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link LatestFeed#navLinks() navLinks} list.
         * @param elements An iterable of navLinks elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder navLinks(Iterable<? extends LinkedSectionConfigEntry> elements) {
            // null makes navLinks unset again. A non-null iterable replaces all earlier elements,
            // even when it is empty.
            if (elements == null) {
                this.navLinks = null;
                return this;
            }
            this.navLinks = ImmutableList.bgv();
            return this.addAllNavLinks(elements);
        }

        /**
         * Adds all elements of an iterable to {@link LatestFeed#navLinks() navLinks} list.
         * @param elements An iterable of navLinks elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllNavLinks(Iterable<? extends LinkedSectionConfigEntry> elements) {
            k.checkNotNull(elements, "navLinks element");
            if (this.navLinks == null) {
                this.navLinks = ImmutableList.bgv();
            }
            this.navLinks.D(elements);
            return this;
        }

        /**
         * Adds one element to {@link LatestFeed#overrides() overrides} list.
         * @param element A overrides element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOverrides(OverrideCondition element) {
            if (this.overrides == null) {
                this.overrides = ImmutableList.bgv();
            }
            this.overrides.es(element);
            return this;
        }

        /**
         * Adds elements to {@link LatestFeed#overrides() overrides} list.
         * @param elements An array of overrides elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOverrides(OverrideCondition... elements) {
            if (this.overrides == null) {
                this.overrides = ImmutableList.bgv();
            }
            this.overrides.r(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link LatestFeed#overrides() overrides} list.
         * @param elements An iterable of overrides elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder overrides(Iterable<? extends OverrideCondition> elements) {
            // null makes overrides unset again. A non-null iterable replaces all earlier elements,
            // even when it is empty.
            if (elements == null) {
                this.overrides = null;
                return this;
            }
            this.overrides = ImmutableList.bgv();
            return this.addAllOverrides(elements);
        }

        /**
         * Adds all elements of an iterable to {@link LatestFeed#overrides() overrides} list.
         * @param elements An iterable of overrides elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOverrides(Iterable<? extends OverrideCondition> elements) {
            k.checkNotNull(elements, "overrides element");
            if (this.overrides == null) {
                this.overrides = ImmutableList.bgv();
            }
            this.overrides.D(elements);
            return this;
        }

        /**
         * Put one entry to the {@link LatestFeed#programs() programs} map.
         * @param key The key in the programs map
         * @param value The associated value in the programs map
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder putPrograms(String key, ProgramMeta value) {
            if (this.programs == null) {
                this.programs = ImmutableMap.bgC();
            }
            this.programs.al(key, value);
            return this;
        }

        /**
         * Put one entry to the {@link LatestFeed#programs() programs} map.
         * @param entry The key and value entry
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder putPrograms(Map.Entry<String, ? extends ProgramMeta> entry) {
            if (this.programs == null) {
                this.programs = ImmutableMap.bgC();
            }
            this.programs.m(entry);
            return this;
        }

        /**
         * Sets or replaces all mappings from the specified map as entries for the
         * {@link LatestFeed#programs() programs} map.
         * @param entries The entries that will be used to replace the content of the programs map
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder programs(Map<String, ? extends ProgramMeta> entries) {
            // null makes programs unset again, so the instance holds null. A non-null map replaces
            // earlier entries and leaves the attribute set even when empty.
            if (entries == null) {
                this.programs = null;
                return this;
            }
            this.programs = ImmutableMap.bgC();
            return this.putAllPrograms(entries);
        }

        /**
         * Put all mappings from the specified map as entries to
         * {@link LatestFeed#programs() programs} map.
         * @param entries The entries that will be added to the programs map
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder putAllPrograms(Map<String, ? extends ProgramMeta> entries) {
            if (this.programs == null) {
                this.programs = ImmutableMap.bgC();
            }
            this.programs.K(entries);
            return this;
        }

        /**
         * Initializes the value for the {@link LatestFeed#pushMessaging() pushMessaging} attribute.
         * @param pushMessaging The value for pushMessaging
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder pushMessaging(PushMessaging pushMessaging) {
            // Unlike the other reference setters, this one passes its argument through
            // k.checkNotNull. The constructor reads a null field as unset and replaces it with the
            // LatestFeed default.
            this.pushMessaging = k.checkNotNull(pushMessaging, "pushMessaging");
            return this;
        }

        /**
         * Initializes the value for the {@link LatestFeed#sectionConfig() sectionConfig} attribute.
         * @param sectionConfig The value for sectionConfig (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder sectionConfig(SectionConfig sectionConfig) {
            this.sectionConfig = sectionConfig;
            return this;
        }

        /**
         * Adds one element to {@link LatestFeed#sectionUrlLinks() sectionUrlLinks} list.
         * @param element A sectionUrlLinks element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addSectionUrlLinks(SectionUrlLink element) {
            if (this.sectionUrlLinks == null) {
                this.sectionUrlLinks = ImmutableList.bgv();
            }
            this.sectionUrlLinks.es(element);
            return this;
        }

        /**
         * Adds elements to {@link LatestFeed#sectionUrlLinks() sectionUrlLinks} list.
         * @param elements An array of sectionUrlLinks elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addSectionUrlLinks(SectionUrlLink... elements) {
            if (this.sectionUrlLinks == null) {
                this.sectionUrlLinks = ImmutableList.bgv();
            }
            this.sectionUrlLinks.r(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link LatestFeed#sectionUrlLinks() sectionUrlLinks} list.
         * @param elements An iterable of sectionUrlLinks elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder sectionUrlLinks(Iterable<? extends SectionUrlLink> elements) {
            // null makes sectionUrlLinks unset again. A non-null iterable replaces all earlier
            // elements, even when it is empty.
            if (elements == null) {
                this.sectionUrlLinks = null;
                return this;
            }
            this.sectionUrlLinks = ImmutableList.bgv();
            return this.addAllSectionUrlLinks(elements);
        }

        /**
         * Adds all elements of an iterable to {@link LatestFeed#sectionUrlLinks() sectionUrlLinks} list.
         * @param elements An iterable of sectionUrlLinks elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllSectionUrlLinks(Iterable<? extends SectionUrlLink> elements) {
            k.checkNotNull(elements, "sectionUrlLinks element");
            if (this.sectionUrlLinks == null) {
                this.sectionUrlLinks = ImmutableList.bgv();
            }
            this.sectionUrlLinks.D(elements);
            return this;
        }

        /**
         * Adds one element to {@link LatestFeed#sections() sections} list.
         * @param element A sections element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addSections(SectionMeta element) {
            if (this.sections == null) {
                this.sections = ImmutableList.bgv();
            }
            this.sections.es(element);
            return this;
        }

        /**
         * Adds elements to {@link LatestFeed#sections() sections} list.
         * @param elements An array of sections elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addSections(SectionMeta... elements) {
            if (this.sections == null) {
                this.sections = ImmutableList.bgv();
            }
            this.sections.r(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link LatestFeed#sections() sections} list.
         * @param elements An iterable of sections elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder sections(Iterable<? extends SectionMeta> elements) {
            // null makes sections unset again. A non-null iterable replaces all earlier elements,
            // even when it is empty.
            if (elements == null) {
                this.sections = null;
                return this;
            }
            this.sections = ImmutableList.bgv();
            return this.addAllSections(elements);
        }

        /**
         * Adds all elements of an iterable to {@link LatestFeed#sections() sections} list.
         * @param elements An iterable of sections elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllSections(Iterable<? extends SectionMeta> elements) {
            k.checkNotNull(elements, "sections element");
            if (this.sections == null) {
                this.sections = ImmutableList.bgv();
            }
            this.sections.D(elements);
            return this;
        }

        /**
         * Initializes the optional value {@link LatestFeed#splashPage() splashPage} to splashPage.
         * @param splashPage The value for splashPage
         * @return {@code this} builder for chained invocation
         */
        public final Builder splashPage(SplashPageOverride splashPage) {
            this.splashPage = Optional.of(splashPage);
            return this;
        }

        /**
         * Initializes the optional value {@link LatestFeed#splashPage() splashPage} to splashPage.
         * @param splashPage The value for splashPage
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("unchecked")
        public final Builder splashPage(Optional<? extends SplashPageOverride> splashPage) {
            // An absent Optional clears a splashPage set before, because the field is replaced,
            // not merged.
            this.splashPage = (Optional<SplashPageOverride>) splashPage;
            return this;
        }

        /**
         * Adds one element to {@link LatestFeed#tabConfig() tabConfig} list.
         * @param element A tabConfig element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addTabConfig(TabConfig element) {
            if (this.tabConfig == null) {
                this.tabConfig = ImmutableList.bgv();
            }
            this.tabConfig.es(element);
            return this;
        }

        /**
         * Adds elements to {@link LatestFeed#tabConfig() tabConfig} list.
         * @param elements An array of tabConfig elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addTabConfig(TabConfig... elements) {
            if (this.tabConfig == null) {
                this.tabConfig = ImmutableList.bgv();
            }
            this.tabConfig.r(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link LatestFeed#tabConfig() tabConfig} list.
         * @param elements An iterable of tabConfig elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder tabConfig(Iterable<? extends TabConfig> elements) {
            // null makes tabConfig unset again. A non-null iterable replaces all earlier elements,
            // even when it is empty.
            if (elements == null) {
                this.tabConfig = null;
                return this;
            }
            this.tabConfig = ImmutableList.bgv();
            return this.addAllTabConfig(elements);
        }

        /**
         * Adds all elements of an iterable to {@link LatestFeed#tabConfig() tabConfig} list.
         * @param elements An iterable of tabConfig elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllTabConfig(Iterable<? extends TabConfig> elements) {
            k.checkNotNull(elements, "tabConfig element");
            if (this.tabConfig == null) {
                this.tabConfig = ImmutableList.bgv();
            }
            this.tabConfig.D(elements);
            return this;
        }

        /**
         * Builds a new {@link ImmutableLatestFeed ImmutableLatestFeed}.
         * @return An immutable instance of LatestFeed
         * @throws java.lang.IllegalStateException if attribute initializers form a cycle
         */
        public ImmutableLatestFeed build() {
            // All collection conversion and default resolution happens in the constructor.
            // IllegalStateException comes from InitShim when the defaults of unset
            // eventTrackerEnabled and pushMessaging depend on each other.
            return new ImmutableLatestFeed(this);
        }

        private boolean eventTrackerEnabledIsSet() {
            return (optBits & OPT_BIT_EVENT_TRACKER_ENABLED) != 0;
        }
    }

    /**
     * Shim for computing attributes that fall back to the {@code LatestFeed} defaults during construction,
     * detecting cycles between their initializers.
     */
    private final class InitShim {
        /**
         * Non-static so it can reach ImmutableLatestFeed.super, where the LatestFeed defaults
         * live. Each defaulted attribute has a stage byte. It is UNINITIALIZED until the attribute
         * is first read or set, INITIALIZING while its default runs, and INITIALIZED once a value
         * is cached. A read that finds INITIALIZING means the default has come back to itself,
         * either directly or through the other attribute's default.
         */
        private byte eventTrackerEnabledBuildStage = STAGE_UNINITIALIZED;
        private boolean eventTrackerEnabled;

        /**
         * The default is computed at most once; later reads return the cached value. The stage is
         * set to INITIALIZING before super is called, so a re-entrant read is caught by the first
         * check and throws IllegalStateException instead of recursing without end. If super
         * throws, the stage stays INITIALIZING and the exception leaves the constructor along with
         * it.
         */
        boolean eventTrackerEnabled() {
            if (eventTrackerEnabledBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (eventTrackerEnabledBuildStage == STAGE_UNINITIALIZED) {
                eventTrackerEnabledBuildStage = STAGE_INITIALIZING;
                this.eventTrackerEnabled = ImmutableLatestFeed.super.eventTrackerEnabled();
                eventTrackerEnabledBuildStage = STAGE_INITIALIZED;
            }
            return this.eventTrackerEnabled;
        }

        /**
         * An explicit value marks the attribute INITIALIZED before anything reads it. The
         * LatestFeed default is then never called for it, not even from inside the other
         * attribute's default.
         */
        void eventTrackerEnabled(boolean eventTrackerEnabled) {
            this.eventTrackerEnabled = eventTrackerEnabled;
            eventTrackerEnabledBuildStage = STAGE_INITIALIZED;
        }

        private byte pushMessagingBuildStage = STAGE_UNINITIALIZED;
        private PushMessaging pushMessaging;

        /**
         * Same staging as eventTrackerEnabled(). The default result also passes through
         * k.checkNotNull with the label "pushMessaging", the same call the builder setter and
         * withPushMessaging use for this attribute.
         */
        PushMessaging pushMessaging() {
            if (pushMessagingBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (pushMessagingBuildStage == STAGE_UNINITIALIZED) {
                pushMessagingBuildStage = STAGE_INITIALIZING;
                this.pushMessaging = k.checkNotNull(ImmutableLatestFeed.super.pushMessaging(), "pushMessaging");
                pushMessagingBuildStage = STAGE_INITIALIZED;
            }
            return this.pushMessaging;
        }

        /**
         * Marks the attribute INITIALIZED so the LatestFeed default is skipped for it. The
         * constructor calls this only with a non-null builder value.
         */
        void pushMessaging(PushMessaging pushMessaging) {
            this.pushMessaging = pushMessaging;
            pushMessagingBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute whose default is still being computed when the cycle is found, in
         * declaration order. Example: the eventTrackerEnabled default calls pushMessaging(), and
         * the pushMessaging default calls eventTrackerEnabled(). Both stages are then
         * INITIALIZING, and the message ends in "cycle[eventTrackerEnabled, pushMessaging]", with
         * no space before the bracket.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = Lists.newArrayList();
            if (eventTrackerEnabledBuildStage == STAGE_INITIALIZING) attributes.add("eventTrackerEnabled");
            if (pushMessagingBuildStage == STAGE_INITIALIZING) attributes.add("pushMessaging");
            return "Cannot build LatestFeed, attribute initializers form cycle" + attributes;
        }
    }
}
