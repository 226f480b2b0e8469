package com.peltador.android.api.config.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

/**
 * Immutable Channel value. The five strings are required and never null once built. The three
 * flags take the builder's value when it was set there, and otherwise come from the Channel
 * initializers, which are evaluated once during construction.
 */
public final class ImmutableChannel extends Channel {
  private final String tag;
  private final String title;
  private final String tagDescription;
  private final String iconImageURLString;
  private final String iconImageNightURLString;
  private final boolean isDefault;
  private final boolean isAppManaged;
  private final boolean isHidden;

  /**
   * Builder path. Flags set on the builder are pushed into the shim first. A Channel initializer
   * that reads another flag through its accessor then sees the builder's value, not a default.
   * Only after that are the flags read into the final fields.
   */
  private ImmutableChannel(ImmutableChannel.Builder builder) {
    this.tag = builder.tag;
    this.title = builder.title;
    this.tagDescription = builder.tagDescription;
    this.iconImageURLString = builder.iconImageURLString;
    this.iconImageNightURLString = builder.iconImageNightURLString;
    if (builder.isDefaultIsSet()) {
      initShim.isDefault(builder.isDefault);
    }
    if (builder.isAppManagedIsSet()) {
      initShim.isAppManaged(builder.isAppManaged);
    }
    if (builder.isHiddenIsSet()) {
      initShim.isHidden(builder.isHidden);
    }
    // Each read either returns the pushed value or runs the Channel initializer once. If
    // initializers form a cycle, IllegalStateException is thrown here, inside the constructor.
    this.isDefault = initShim.isDefault();
    this.isAppManaged = initShim.isAppManaged();
    this.isHidden = initShim.isHidden();
    // From here on, accessors read the final fields. The shim is reachable only while the
    // constructor runs.
    this.initShim = null;
  }

  /**
   * Copy path for the with-methods. Every value is already resolved, so no initializer runs. The
   * field initializer still allocates a shim before this body runs, and it is dropped at once.
   */
  private ImmutableChannel(
      String tag,
      String title,
      String tagDescription,
      String iconImageURLString,
      String iconImageNightURLString,
      boolean isDefault,
      boolean isAppManaged,
      boolean isHidden) {
    this.tag = tag;
    this.title = title;
    this.tagDescription = tagDescription;
    this.iconImageURLString = iconImageURLString;
    this.iconImageNightURLString = iconImageNightURLString;
    this.isDefault = isDefault;
    this.isAppManaged = isAppManaged;
    this.isHidden = isHidden;
    this.initShim = null;
  }

  /**
   * Per-attribute state. It is UNINITIALIZED until a value is known, INITIALIZING while a Channel
   * initializer runs, and INITIALIZED afterwards. Finding INITIALIZING on entry means an
   * initializer has reached its own attribute again.
   */
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZED = 1;
  /**
   * Volatile, so the null written at the end of construction is seen by any thread calling an
   * accessor. Transient, so default Java serialization skips it.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves the optional flags during construction and caches each one, so its initializer runs
   * at most once.
   */
  private final class InitShim {
    private int isDefaultBuildStage = STAGE_UNINITIALIZED;
    private boolean isDefault;

    boolean isDefault() {
      if (isDefaultBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDefaultBuildStage == STAGE_UNINITIALIZED) {
        isDefaultBuildStage = STAGE_INITIALIZING;
        this.isDefault = ImmutableChannel.super.isDefault();
        isDefaultBuildStage = STAGE_INITIALIZED;
      }
      return this.isDefault;
    }

    /**
     * An explicit value wins. Marking it INITIALIZED means the Channel initializer is never called
     * for this flag.
     */
    void isDefault(boolean isDefault) {
      this.isDefault = isDefault;
      isDefaultBuildStage = STAGE_INITIALIZED;
    }

    private int isAppManagedBuildStage = STAGE_UNINITIALIZED;
    private boolean isAppManaged;

    boolean isAppManaged() {
      if (isAppManagedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isAppManagedBuildStage == STAGE_UNINITIALIZED) {
        isAppManagedBuildStage = STAGE_INITIALIZING;
        this.isAppManaged = ImmutableChannel.super.isAppManaged();
        isAppManagedBuildStage = STAGE_INITIALIZED;
      }
      return this.isAppManaged;
    }

    void isAppManaged(boolean isAppManaged) {
      this.isAppManaged = isAppManaged;
      isAppManagedBuildStage = STAGE_INITIALIZED;
    }

    private int isHiddenBuildStage = STAGE_UNINITIALIZED;
    private boolean isHidden;

    boolean isHidden() {
      if (isHiddenBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isHiddenBuildStage == STAGE_UNINITIALIZED) {
        isHiddenBuildStage = STAGE_INITIALIZING;
        this.isHidden = ImmutableChannel.super.isHidden();
        isHiddenBuildStage = STAGE_INITIALIZED;
      }
      return this.isHidden;
    }

    void isHidden(boolean isHidden) {
      this.isHidden = isHidden;
      isHiddenBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Names every attribute still INITIALIZING, which means all members of the cycle in progress,
     * in declaration order.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = Lists.newArrayList();
      if (isDefaultBuildStage == STAGE_INITIALIZING) attributes.add("isDefault");
      if (isAppManagedBuildStage == STAGE_INITIALIZING) attributes.add("isAppManaged");
      if (isHiddenBuildStage == STAGE_INITIALIZING) attributes.add("isHidden");
      return "Cannot build Channel, attribute initializers form cycle" + attributes;
    }
  }

  /**
   * @return The value of the {@code tag} attribute
   */
  @Override
  public String tag() {
    return tag;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code tagDescription} attribute
   */
  @Override
  public String tagDescription() {
    return tagDescription;
  }

  /**
   * @return The value of the {@code iconImageURLString} attribute
   */
  @Override
  public String iconImageURLString() {
    return iconImageURLString;
  }

  /**
   * @return The value of the {@code iconImageNightURLString} attribute
   */
  @Override
  public String iconImageNightURLString() {
    return iconImageNightURLString;
  }

  /**
   * @return The value of the {@code isDefault} attribute
   */
  @Override
  public boolean isDefault() {
    // The volatile is read once, so the null check and the call use the same reference. While the
    // constructor runs, this goes through the shim; afterwards it reads the field.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDefault()
        : this.isDefault;
  }

  /**
   * @return The value of the {@code isAppManaged} attribute
   */
  @Override
  public boolean isAppManaged() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isAppManaged()
        : this.isAppManaged;
  }

  /**
   * @return The value of the {@code isHidden} attribute
   */
  @Override
  public boolean isHidden() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isHidden()
        : this.isHidden;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#tag() tag} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tag
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannel withTag(String value) {
    // The equals check comes before the null check. String.equals(null) is false, so a null value
    // falls through and checkNotNull throws NullPointerException instead of returning this. An
    // equal value returns the same instance without allocating.
    if (this.tag.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "tag");
    return new ImmutableChannel(
        newValue,
        this.title,
        this.tagDescription,
        this.iconImageURLString,
        this.iconImageNightURLString,
        this.isDefault,
        this.isAppManaged,
        this.isHidden);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannel withTitle(String value) {
    if (this.title.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "title");
    return new ImmutableChannel(
        this.tag,
        newValue,
        this.tagDescription,
        this.iconImageURLString,
        this.iconImageNightURLString,
        this.isDefault,
        this.isAppManaged,
        this.isHidden);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#tagDescription() tagDescription} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tagDescription
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannel withTagDescription(String value) {
    if (this.tagDescription.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "tagDescription");
    return new ImmutableChannel(
        this.tag,
        this.title,
        newValue,
        this.iconImageURLString,
        this.iconImageNightURLString,
        this.isDefault,
        this.isAppManaged,
        this.isHidden);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#iconImageURLString() iconImageURLString} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconImageURLString
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannel withIconImageURLString(String value) {
    if (this.iconImageURLString.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "iconImageURLString");
    return new ImmutableChannel(
        this.tag,
        this.title,
        this.tagDescription,
        newValue,
        this.iconImageNightURLString,
        this.isDefault,
        this.isAppManaged,
        this.isHidden);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#iconImageNightURLString() iconImageNightURLString} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconImageNightURLString
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannel withIconImageNightURLString(String value) {
    if (this.iconImageNightURLString.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "iconImageNightURLString");
    return new ImmutableChannel(
        this.tag,
        this.title,
        this.tagDescription,
        this.iconImageURLString,
        newValue,
        this.isDefault,
        this.isAppManaged,
        this.isHidden);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#isDefault() isDefault} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isDefault
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannel withIsDefault(boolean value) {
    // Flags are copied as plain values, so the Channel initializer is not consulted again for the
    // new instance.
    if (this.isDefault == value) return this;
    return new ImmutableChannel(
        this.tag,
        this.title,
        this.tagDescription,
        this.iconImageURLString,
        this.iconImageNightURLString,
        value,
        this.isAppManaged,
        this.isHidden);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#isAppManaged() isAppManaged} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isAppManaged
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannel withIsAppManaged(boolean value) {
    if (this.isAppManaged == value) return this;
    return new ImmutableChannel(
        this.tag,
        this.title,
        this.tagDescription,
        this.iconImageURLString,
        this.iconImageNightURLString,
        this.isDefault,
        value,
        this.isHidden);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#isHidden() isHidden} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isHidden
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannel withIsHidden(boolean value) {
    if (this.isHidden == value) return this;
    return new ImmutableChannel(
        this.tag,
        this.title,
        this.tagDescription,
        this.iconImageURLString,
        this.iconImageNightURLString,
        this.isDefault,
        this.isAppManaged,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableChannel can be equal. A different Channel implementation holding the
    // same values is not.
    return another instanceof ImmutableChannel
        && equalTo((ImmutableChannel) another);
  }

  private boolean equalTo(ImmutableChannel another) {
    // Strings are compared with equals and no null checks. This holds because neither constructor
    // path leaves any of them null.
    return tag.equals(another.tag)
        && title.equals(another.title)
        && tagDescription.equals(another.tagDescription)
        && iconImageURLString.equals(another.iconImageURLString)
        && iconImageNightURLString.equals(another.iconImageNightURLString)
        && isDefault == another.isDefault
        && isAppManaged == another.isAppManaged
        && isHidden == another.isHidden;
  }

  /**
   * Computes a hash code from attributes: {@code tag}, {@code title}, {@code tagDescription}, {@code iconImageURLString}, {@code iconImageNightURLString}, {@code isDefault}, {@code isAppManaged}, {@code isHidden}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + next hash and wraps on int overflow. Example: 5381 * 33 =
    // 177573, so a tag whose hashCode is 97 gives 177670 after the first step. Field order
    // matters, because reordering changes every hash.
    int h = 5381;
    h += (h << 5) + tag.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + tagDescription.hashCode();
    h += (h << 5) + iconImageURLString.hashCode();
    h += (h << 5) + iconImageNightURLString.hashCode();
    h += (h << 5) + Booleans.hashCode(isDefault);
    h += (h << 5) + Booleans.hashCode(isAppManaged);
    h += (h << 5) + Booleans.hashCode(isHidden);
    return h;
  }

  /**
   * Prints the immutable value {@code Channel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Channel")
        .omitNullValues()
        .add("tag", tag)
        .add("title", title)
        .add("tagDescription", tagDescription)
        .add("iconImageURLString", iconImageURLString)
        .add("iconImageNightURLString", iconImageNightURLString)
        .add("isDefault", isDefault)
        .add("isAppManaged", isAppManaged)
        .add("isHidden", isHidden)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Channel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Channel instance
   */
  public static ImmutableChannel copyOf(Channel instance) {
    // An existing ImmutableChannel is returned as is, not copied.
    if (instance instanceof ImmutableChannel) {
      return (ImmutableChannel) instance;
    }
    // Any other Channel goes through the builder. A null string accessor throws
    // NullPointerException. All three flags are copied as explicitly set, so the Channel
    // initializers do not run for the copy.
    return ImmutableChannel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannel ImmutableChannel}.
   * <pre>
   * ImmutableChannel.builder()
   *    .tag(String) // required {@link Channel#tag() tag}
   *    .title(String) // required {@link Channel#title() title}
   *    .tagDescription(String) // required {@link Channel#tagDescription() tagDescription}
   *    .iconImageURLString(String) // required {@link Channel#iconImageURLString() iconImageURLString}
   *    .iconImageNightURLString(String) // required {@link Channel#iconImageNightURLString() iconImageNightURLString}
   *    .isDefault(boolean) // optional {@link Channel#isDefault() isDefault}
   *    .isAppManaged(boolean) // optional {@link Channel#isAppManaged() isAppManaged}
   *    .isHidden(boolean) // optional {@link Channel#isHidden() isHidden}
   *    .build();
   * </pre>
   * @return A new ImmutableChannel builder
   */
  public static ImmutableChannel.Builder builder() {
    return new ImmutableChannel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannel ImmutableChannel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required string owns one bit. initBits starts at 0x1f = 0x1|0x2|0x4|0x8|0x10 = 31, and
     * each setter clears its own bit. build() succeeds only when initBits reaches 0.
     */
    private static final long INIT_BIT_TAG = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_TAG_DESCRIPTION = 0x4L;
    private static final long INIT_BIT_ICON_IMAGE_URL_STRING = 0x8L;
    private static final long INIT_BIT_ICON_IMAGE_NIGHT_URL_STRING = 0x10L;
    /**
     * This is a separate mask for optional flags, because a boolean field cannot tell "set to
     * false" from "never set". These bits reuse the INIT_BIT values but are kept in optBits, so
     * the two never mix.
     */
    private static final long OPT_BIT_IS_DEFAULT = 0x1L;
    private static final long OPT_BIT_IS_APP_MANAGED = 0x2L;
    private static final long OPT_BIT_IS_HIDDEN = 0x4L;
    private long initBits = 0x1fL;
    private long optBits;

    private String tag;
    private String title;
    private String tagDescription;
    private String iconImageURLString;
    private String iconImageNightURLString;
    private boolean isDefault;
    private boolean isAppManaged;
    private boolean isHidden;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Channel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Channel instance) {
      // Copies every attribute, including all three flags. Afterwards every optional bit is set,
      // so no Channel default is used.
      Preconditions.checkNotNull(instance, "instance");
      tag(instance.tag());
      title(instance.title());
      tagDescription(instance.tagDescription());
      iconImageURLString(instance.iconImageURLString());
      iconImageNightURLString(instance.iconImageNightURLString());
      isDefault(instance.isDefault());
      isAppManaged(instance.isAppManaged());
      isHidden(instance.isHidden());
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#tag() tag} attribute.
     * @param tag The value for tag 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tag(String tag) {
      // checkNotNull throws before the bit is cleared, so a null leaves the attribute counted as
      // missing. Calling the setter again overwrites the earlier value.
      this.tag = Preconditions.checkNotNull(tag, "tag");
      initBits &= ~INIT_BIT_TAG;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Preconditions.checkNotNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#tagDescription() tagDescription} attribute.
     * @param tagDescription The value for tagDescription 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tagDescription(String tagDescription) {
      this.tagDescription = Preconditions.checkNotNull(tagDescription, "tagDescription");
      initBits &= ~INIT_BIT_TAG_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#iconImageURLString() iconImageURLString} attribute.
     * @param iconImageURLString The value for iconImageURLString 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder iconImageURLString(String iconImageURLString) {
      this.iconImageURLString = Preconditions.checkNotNull(iconImageURLString, "iconImageURLString");
      initBits &= ~INIT_BIT_ICON_IMAGE_URL_STRING;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#iconImageNightURLString() iconImageNightURLString} attribute.
     * @param iconImageNightURLString The value for iconImageNightURLString 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder iconImageNightURLString(String iconImageNightURLString) {
      this.iconImageNightURLString = Preconditions.checkNotNull(iconImageNightURLString, "iconImageNightURLString");
      initBits &= ~INIT_BIT_ICON_IMAGE_NIGHT_URL_STRING;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#isDefault() isDefault} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Channel#isDefault() isDefault}.</em>
     * @param isDefault The value for isDefault 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isDefault(boolean isDefault) {
      this.isDefault = isDefault;
      optBits |= OPT_BIT_IS_DEFAULT;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#isAppManaged() isAppManaged} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Channel#isAppManaged() isAppManaged}.</em>
     * @param isAppManaged The value for isAppManaged 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isAppManaged(boolean isAppManaged) {
      this.isAppManaged = isAppManaged;
      optBits |= OPT_BIT_IS_APP_MANAGED;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#isHidden() isHidden} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Channel#isHidden() isHidden}.</em>
     * @param isHidden The value for isHidden 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isHidden(boolean isHidden) {
      this.isHidden = isHidden;
      optBits |= OPT_BIT_IS_HIDDEN;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannel ImmutableChannel}.
     * @return An immutable instance of Channel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannel build() {
      // Any bit still set marks a required attribute that was never given. The message lists all
      // of them, not just the first.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannel(this);
    }

    private boolean isDefaultIsSet() {
      return (optBits & OPT_BIT_IS_DEFAULT) != 0;
    }

    private boolean isAppManagedIsSet() {
      return (optBits & OPT_BIT_IS_APP_MANAGED) != 0;
    }

    private boolean isHiddenIsSet() {
      return (optBits & OPT_BIT_IS_HIDDEN) != 0;
    }

    /**
     * Lists missing names in declaration order. For example, with only tag set, initBits is 0x1e
     * and the message names title, tagDescription, iconImageURLString and iconImageNightURLString.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TAG) != 0) attributes.add("tag");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_TAG_DESCRIPTION) != 0) attributes.add("tagDescription");
      if ((initBits & INIT_BIT_ICON_IMAGE_URL_STRING) != 0) attributes.add("iconImageURLString");
      if ((initBits & INIT_BIT_ICON_IMAGE_NIGHT_URL_STRING) != 0) attributes.add("iconImageNightURLString");
      return "Cannot build Channel, some of required attributes are not set " + attributes;
    }
  }
}
