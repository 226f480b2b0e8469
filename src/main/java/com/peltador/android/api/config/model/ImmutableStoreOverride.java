package com.peltador.android.api.config.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Value class for StoreOverride. title, description, actionText and trial are never null, and
 * strial is absent rather than null when unset.
 */
public final class ImmutableStoreOverride implements StoreOverride {
  private final String title;
  private final String description;
  private final String actionText;
  private final String trial;
  private final Optional<String> strial;

  /**
   * Private: every path into this constructor has already rejected null for the four strings and
   * the Optional. equals and hashCode rely on that.
   */
  private ImmutableStoreOverride(
      String title,
      String description,
      String actionText,
      String trial,
      Optional<String> strial) {
    this.title = title;
    this.description = description;
    this.actionText = actionText;
    this.trial = trial;
    this.strial = strial;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @Override
  public String description() {
    return description;
  }

  /**
   * @return The value of the {@code actionText} attribute
   */
  @Override
  public String actionText() {
    return actionText;
  }

  /**
   * @return The value of the {@code trial} attribute
   */
  @Override
  public String trial() {
    return trial;
  }

  /**
   * @return The value of the {@code strial} attribute
   */
  @Override
  public Optional<String> strial() {
    return strial;
  }

  /**
   * Copy the current immutable object with a value for {@link StoreOverride#title() title} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStoreOverride withTitle(String value) {
    // This is an identity check, not equals: only the same String object returns this. A null
    // value never matches a stored field, so it always reaches checkNotNull and throws.
    if (this.title == value) return this;
    String newValue = Preconditions.checkNotNull(value, "title");
    return new ImmutableStoreOverride(newValue, this.description, this.actionText, this.trial, this.strial);
  }

  /**
   * Copy the current immutable object with a value for {@link StoreOverride#description() description} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStoreOverride withDescription(String value) {
    if (this.description == value) return this;
    String newValue = Preconditions.checkNotNull(value, "description");
    return new ImmutableStoreOverride(this.title, newValue, this.actionText, this.trial, this.strial);
  }

  /**
   * Copy the current immutable object with a value for {@link StoreOverride#actionText() actionText} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStoreOverride withActionText(String value) {
    if (this.actionText == value) return this;
    String newValue = Preconditions.checkNotNull(value, "actionText");
    return new ImmutableStoreOverride(this.title, this.description, newValue, this.trial, this.strial);
  }

  /**
   * Copy the current immutable object with a value for {@link StoreOverride#trial() trial} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trial
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStoreOverride withTrial(String value) {
    if (this.trial == value) return this;
    String newValue = Preconditions.checkNotNull(value, "trial");
    return new ImmutableStoreOverride(this.title, this.description, this.actionText, newValue, this.strial);
  }

  /**
   * Copy the current immutable object with a present value for the optional {@link StoreOverride#strial() strial} attribute.
   * @param value A value for strial
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStoreOverride withStrial(String value) {
    // Optional.of throws NullPointerException for null; to clear strial, pass Optional.absent() to
    // the other overload. There is no identity check, so a new instance is always returned.
    Optional<String> newValue = Optional.of(value);
    return new ImmutableStoreOverride(this.title, this.description, this.actionText, this.trial, newValue);
  }

  /**
   * Copy the current immutable object with an optional value for {@link StoreOverride#strial() strial} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for strial
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStoreOverride withStrial(Optional<String> value) {
    // The Optional is compared by reference first; a null Optional is then rejected with
    // NullPointerException.
    if (this.strial == value) return this;
    Optional<String> newValue = Preconditions.checkNotNull(value, "strial");
    return new ImmutableStoreOverride(this.title, this.description, this.actionText, this.trial, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStoreOverride} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStoreOverride
        && equalTo((ImmutableStoreOverride) another);
  }

  private boolean equalTo(ImmutableStoreOverride another) {
    // strial equality holds when both are absent, or both are present with equal strings.
    return title.equals(another.title)
        && description.equals(another.description)
        && actionText.equals(another.actionText)
        && trial.equals(another.trial)
        && strial.equals(another.strial);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code description}, {@code actionText}, {@code trial}, {@code strial}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same scheme as ImmutableSkus.hashCode: start at title's hash + 527, then multiply by 17 and
    // add each following field, wrapping on overflow.
    int h = title.hashCode() + 527;
    h = h * 17 + description.hashCode();
    h = h * 17 + actionText.hashCode();
    h = h * 17 + trial.hashCode();
    h = h * 17 + strial.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code StoreOverride} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("StoreOverride")
        .add("title", title)
        .add("description", description)
        .add("actionText", actionText)
        .add("trial", trial)
        .add("strial", strial)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link StoreOverride} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StoreOverride instance
   */
  public static ImmutableStoreOverride copyOf(StoreOverride instance) {
    // An instance that is already immutable is returned as is. Otherwise the instance must be
    // non-null and return four non-null strings and a non-null strial, or the builder throws
    // NullPointerException.
    if (instance instanceof ImmutableStoreOverride) {
      return (ImmutableStoreOverride) instance;
    }
    return ImmutableStoreOverride.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStoreOverride ImmutableStoreOverride}.
   * <pre>
   * ImmutableStoreOverride.builder()
   *    .title(String) // required {@link StoreOverride#title() title}
   *    .description(String) // required {@link StoreOverride#description() description}
   *    .actionText(String) // required {@link StoreOverride#actionText() actionText}
   *    .trial(String) // required {@link StoreOverride#trial() trial}
   *    .strial(String) // optional {@link StoreOverride#strial() strial}
   *    .build();
   * </pre>
   * @return A new ImmutableStoreOverride builder
   */
  public static ImmutableStoreOverride.Builder builder() {
    return new ImmutableStoreOverride.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStoreOverride ImmutableStoreOverride}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There is one bit per required attribute. initBits starts with all four set (0xf) and each
     * setter clears its own bit, so build() succeeds only once it reaches 0.
     */
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private static final long INIT_BIT_ACTION_TEXT = 0x4L;
    private static final long INIT_BIT_TRIAL = 0x8L;
    private long initBits = 0xfL;

    private String title;
    private String description;
    private String actionText;
    private String trial;
    /**
     * strial is optional: it defaults to absent and is not tracked in initBits.
     */
    private Optional<String> strial = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StoreOverride} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StoreOverride instance) {
      // The required strings are overwritten, but strial is copied only when present. An absent
      // strial in instance therefore leaves any strial already set on this builder.
      Preconditions.checkNotNull(instance, "instance");
      title(instance.title());
      description(instance.description());
      actionText(instance.actionText());
      trial(instance.trial());
      Optional<String> strialOptional = instance.strial();
      if (strialOptional.isPresent()) {
        strial(strialOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link StoreOverride#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Preconditions.checkNotNull(title, "title");
      // Setting the same attribute twice keeps the last value; clearing an already cleared bit
      // changes nothing.
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreOverride#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(String description) {
      this.description = Preconditions.checkNotNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreOverride#actionText() actionText} attribute.
     * @param actionText The value for actionText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder actionText(String actionText) {
      this.actionText = Preconditions.checkNotNull(actionText, "actionText");
      initBits &= ~INIT_BIT_ACTION_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreOverride#trial() trial} attribute.
     * @param trial The value for trial 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trial(String trial) {
      this.trial = Preconditions.checkNotNull(trial, "trial");
      initBits &= ~INIT_BIT_TRIAL;
      return this;
    }

    /**
     * Initializes the optional value {@link StoreOverride#strial() strial} to strial.
     * @param strial The value for strial
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder strial(String strial) {
      // Optional.of throws NullPointerException for a null strial.
      this.strial = Optional.of(strial);
      return this;
    }

    /**
     * Initializes the optional value {@link StoreOverride#strial() strial} to strial.
     * @param strial The value for strial
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder strial(Optional<String> strial) {
      this.strial = Preconditions.checkNotNull(strial, "strial");
      return this;
    }

    /**
     * Builds a new {@link ImmutableStoreOverride ImmutableStoreOverride}.
     * @return An immutable instance of StoreOverride
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableStoreOverride build() throws IllegalStateException {
      checkRequiredAttributes();
      return new ImmutableStoreOverride(title, description, actionText, trial, strial);
    }

    private boolean titleIsSet() {
      return (initBits & INIT_BIT_TITLE) == 0;
    }

    private boolean descriptionIsSet() {
      return (initBits & INIT_BIT_DESCRIPTION) == 0;
    }

    private boolean actionTextIsSet() {
      return (initBits & INIT_BIT_ACTION_TEXT) == 0;
    }

    private boolean trialIsSet() {
      return (initBits & INIT_BIT_TRIAL) == 0;
    }

    private void checkRequiredAttributes() throws IllegalStateException {
      // Example: with only title and trial set, initBits is 0xf & ~0x1 & ~0x8 = 0x6, and the
      // message lists [description, actionText].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      // Names are listed in declaration order, and only for bits still set.
      List<String> attributes = Lists.newArrayList();
      if (!titleIsSet()) attributes.add("title");
      if (!descriptionIsSet()) attributes.add("description");
      if (!actionTextIsSet()) attributes.add("actionText");
      if (!trialIsSet()) attributes.add("trial");
      return "Cannot build StoreOverride, some of required attributes are not set " + attributes;
    }
  }
}
