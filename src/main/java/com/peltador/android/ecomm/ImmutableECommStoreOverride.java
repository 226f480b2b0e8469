/*
 * Provides an immutable value for ECommStoreOverride with six string attributes: title,
 * description, actionText, trial, promoUrl and type. Builder collects values through setters that
 * reject null. The constructor loads the set values into a LazyAttributes helper, and for any
 * attribute left unset the helper calls the superclass implementation and requires a non-null
 * result. After construction every value is copied into final fields and the helper is dropped.
 * Accessors read the helper while it exists and the fields afterwards, so superclass defaults that
 * call other accessors during construction see builder or already derived values. A derivation
 * that loops back on itself raises IllegalStateException.
 */
package com.peltador.android.ecomm;

import com.google.common.collect.Lists;

import java.util.ArrayList;

public final class ImmutableECommStoreOverride
    extends ECommStoreOverride {
  /**
   * Non-null only while the constructor runs. Accessors check it first so a superclass default
   * that calls another accessor goes through the helper rather than through fields not yet
   * assigned.
   */
  private transient volatile LazyAttributes lazyAttributes;
  private final String title;
  private final String description;
  private final String actionText;
  private final String trial;
  private final String promoUrl;
  private final String type;
  private ImmutableECommStoreOverride(final Builder builder) {
    this.lazyAttributes = new LazyAttributes();
    // Only attributes the builder actually set are stored; the rest stay at stage 0 and are
    // derived from the superclass when read below.
    if (builder.title != null) {
      this.lazyAttributes.title(builder.title);
    }
    if (builder.description != null) {
      this.lazyAttributes.setDescription(builder.description);
    }
    if (builder.actionText != null) {
      this.lazyAttributes.setActionText(builder.actionText);
    }
    if (builder.trial != null) {
      this.lazyAttributes.setTrial(builder.trial);
    }
    if (builder.promoUrl != null) {
      this.lazyAttributes.setPromoUrl(builder.promoUrl);
    }
    if (builder.type != null) {
      this.lazyAttributes.setType(builder.type);
    }
    // Each read either returns a stored builder value or derives it now. A derived value that
    // comes back null throws NullPointerException here, so every final field ends up non-null.
    this.title = this.lazyAttributes.title();
    this.description = this.lazyAttributes.description();
    this.actionText = this.lazyAttributes.actionText();
    this.trial = this.lazyAttributes.trial();
    this.promoUrl = this.lazyAttributes.promoUrl();
    this.type = this.lazyAttributes.type();
    // Dropping the helper switches every accessor to the final fields for the rest of the object's
    // life.
    this.lazyAttributes = null;
  }
  @Override
  public String title() {
    final LazyAttributes lazyAttributes = this.lazyAttributes;
    // The local copy reads the volatile field once, so the null test and the call use the same
    // reference.
    return lazyAttributes != null ? lazyAttributes.title() : this.title;
  }
  @Override
  public String description() {
    final LazyAttributes lazyAttributes = this.lazyAttributes;
    return lazyAttributes != null ? lazyAttributes.description() : this.description;
  }
  @Override
  public String actionText() {
    final LazyAttributes lazyAttributes = this.lazyAttributes;
    return lazyAttributes != null ? lazyAttributes.actionText() : this.actionText;
  }
  @Override
  public String trial() {
    final LazyAttributes lazyAttributes = this.lazyAttributes;
    return lazyAttributes != null ? lazyAttributes.trial() : this.trial;
  }
  @Override
  public String promoUrl() {
    final LazyAttributes lazyAttributes = this.lazyAttributes;
    return lazyAttributes != null ? lazyAttributes.promoUrl() : this.promoUrl;
  }
  @Override
  public String type() {
    final LazyAttributes lazyAttributes = this.lazyAttributes;
    return lazyAttributes != null ? lazyAttributes.type() : this.type;
  }
  @Override
  public boolean equals(final Object another) {
    if (this == another)
      return true;
    return another instanceof ImmutableECommStoreOverride
        && equalTo((ImmutableECommStoreOverride) another);
  }
  private boolean equalTo(final ImmutableECommStoreOverride another) {
    // Calls equals on every field directly, which relies on the constructor having made all six
    // non-null.
    return this.title.equals(another.title)
        && this.description.equals(another.description)
        && this.actionText.equals(another.actionText)
        && this.trial.equals(another.trial)
        && this.promoUrl.equals(another.promoUrl)
        && this.type.equals(another.type);
  }
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + hash, since h + (h << 5) is 33h. With a title whose hash is
    // 0 the first step gives 5381 + 172192 = 177573. Overflow wraps as int arithmetic.
    int h = 5381;
    h += (h << 5) + this.title.hashCode();
    h += (h << 5) + this.description.hashCode();
    h += (h << 5) + this.actionText.hashCode();
    h += (h << 5) + this.trial.hashCode();
    h += (h << 5) + this.promoUrl.hashCode();
    h += (h << 5) + this.type.hashCode();
    return h;
  }
  @Override
  public String toString() {
    // Labelled with the interface name rather than this class; omitNullValues has no effect once
    // construction has made every field non-null.
    return com.google.common.base.MoreObjects.toStringHelper("ECommStoreOverride")
        .omitNullValues()
        .add("title", this.title)
        .add("description", this.description)
        .add("actionText", this.actionText)
        .add("trial", this.trial)
        .add("promoUrl", this.promoUrl)
        .add("type", this.type)
        .toString();
  }
  public static ImmutableECommStoreOverride copyOf(final ECommStoreOverride instance) {
    // An instance of this class is returned as is, with no copy made.
    if (instance instanceof ImmutableECommStoreOverride) {
      return (ImmutableECommStoreOverride) instance;
    }
    // Any other implementation is read through its six accessors. A null from any of them throws
    // NullPointerException in the builder's from method.
    return ImmutableECommStoreOverride.builder()
        .from(instance)
        .build();
  }
  public static Builder builder() {
    return new Builder();
  }
  public static final class Builder {
    private String title;
    private String description;
    private String actionText;
    private String trial;
    private String promoUrl;
    private String type;
    private Builder() {
    }
    /**
     * Copies all six values, so a later setter call on the same builder overrides the copied
     * value.
     */
    public final Builder from(final ECommStoreOverride instance) {
      com.google.common.base.Preconditions.checkNotNull(instance, "instance");
      this.setTitle(instance.title());
      this.setDescription(instance.description());
      this.setActionText(instance.actionText());
      this.setTrial(instance.trial());
      this.setPromoUrl(instance.promoUrl());
      this.setType(instance.type());
      return this;
    }
    public final Builder setTitle(final String title) {
      // A null argument throws NullPointerException with the attribute name as message, and the
      // builder keeps its previous value.
      this.title = com.google.common.base.Preconditions.checkNotNull(title, "title");
      return this;
    }
    public final Builder setDescription(final String description) {
      this.description = com.google.common.base.Preconditions.checkNotNull(description, "description");
      return this;
    }
    public final Builder setActionText(final String actionText) {
      this.actionText = com.google.common.base.Preconditions.checkNotNull(actionText, "actionText");
      return this;
    }
    public final Builder setTrial(final String trial) {
      this.trial = com.google.common.base.Preconditions.checkNotNull(trial, "trial");
      return this;
    }
    public final Builder setPromoUrl(final String promoUrl) {
      this.promoUrl = com.google.common.base.Preconditions.checkNotNull(promoUrl, "promoUrl");
      return this;
    }
    public final Builder setType(final String type) {
      this.type = com.google.common.base.Preconditions.checkNotNull(type, "type");
      return this;
    }
    public ImmutableECommStoreOverride build() {
      // Each call builds a new instance from the builder's current values; the builder can be
      // reused.
      return new ImmutableECommStoreOverride(this);
    }
  }
  // Build stages: 0 = not yet computed, -1 = computing (used to detect cycles), 1 = set
  private final class LazyAttributes {
    private int titleBuildStage;
    private String title;
    /**
     * First read at stage 0 marks the attribute as in progress (-1), asks the superclass for the
     * value, then marks it set. If that superclass call reaches title() again, the -1 stage raises
     * IllegalStateException instead of recursing forever.
     */
    String title() {
      if (this.titleBuildStage == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (this.titleBuildStage == 0) {
        this.titleBuildStage = -1;
        this.title = com.google.common.base.Preconditions.checkNotNull(ImmutableECommStoreOverride.super.title(), "title");
        this.titleBuildStage = 1;
      }
      return this.title;
    }
    /**
     * Stores a builder value and marks it set, so the superclass derivation is skipped.
     */
    void title(final String title) {
      this.title = title;
      this.titleBuildStage = 1;
    }
    private int descriptionBuildStage;
    private String description;
    /**
     * Same staged derivation as title(): stage -1 during the superclass call detects a cycle, and
     * a null result throws NullPointerException.
     */
    String description() {
      if (this.descriptionBuildStage == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (this.descriptionBuildStage == 0) {
        this.descriptionBuildStage = -1;
        this.description = com.google.common.base.Preconditions.checkNotNull(ImmutableECommStoreOverride.super.description(), "description");
        this.descriptionBuildStage = 1;
      }
      return this.description;
    }
    void setDescription(final String description) {
      this.description = description;
      this.descriptionBuildStage = 1;
    }
    private int actionTextBuildStage;
    private String actionText;
    /**
     * Derives actionText from the superclass once, guarding against re-entry through the -1 stage.
     */
    String actionText() {
      if (this.actionTextBuildStage == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (this.actionTextBuildStage == 0) {
        this.actionTextBuildStage = -1;
        this.actionText = com.google.common.base.Preconditions.checkNotNull(ImmutableECommStoreOverride.super.actionText(), "actionText");
        this.actionTextBuildStage = 1;
      }
      return this.actionText;
    }
    void setActionText(final String actionText) {
      this.actionText = actionText;
      this.actionTextBuildStage = 1;
    }
    private int trialBuildStage;
    private String trial;
    /**
     * Stage 0 derives trial from the superclass; stage 1 returns the stored or derived value
     * without calling it again.
     */
    String trial() {
      if (this.trialBuildStage == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (this.trialBuildStage == 0) {
        this.trialBuildStage = -1;
        this.trial = com.google.common.base.Preconditions.checkNotNull(ImmutableECommStoreOverride.super.trial(), "trial");
        this.trialBuildStage = 1;
      }
      return this.trial;
    }
    void setTrial(final String trial) {
      this.trial = trial;
      this.trialBuildStage = 1;
    }
    private int promoUrlBuildStage;
    private String promoUrl;
    /**
     * Derives promoUrl at most once. A re-entrant read during the superclass call fails with
     * IllegalStateException.
     */
    String promoUrl() {
      if (this.promoUrlBuildStage == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (this.promoUrlBuildStage == 0) {
        this.promoUrlBuildStage = -1;
        this.promoUrl = com.google.common.base.Preconditions.checkNotNull(ImmutableECommStoreOverride.super.promoUrl(), "promoUrl");
        this.promoUrlBuildStage = 1;
      }
      return this.promoUrl;
    }
    void setPromoUrl(final String promoUrl) {
      this.promoUrl = promoUrl;
      this.promoUrlBuildStage = 1;
    }
    private int typeBuildStage;
    private String type;
    /**
     * Last of the staged readers; the constructor reads type after the other five, so a type
     * default can use any of them.
     */
    String type() {
      if (this.typeBuildStage == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (this.typeBuildStage == 0) {
        this.typeBuildStage = -1;
        this.type = com.google.common.base.Preconditions.checkNotNull(ImmutableECommStoreOverride.super.type(), "type");
        this.typeBuildStage = 1;
      }
      return this.type;
    }
    void setType(final String type) {
      this.type = type;
      this.typeBuildStage = 1;
    }
    private String formatInitCycleMessage() {
      // Lists every attribute still at stage -1. For example, if the superclass title calls type()
      // and its type calls title(), both are in progress and the message ends with [title, type].
      final ArrayList<String> attributes = Lists.newArrayList();
      if (this.titleBuildStage == -1)
        attributes.add("title");
      if (this.descriptionBuildStage == -1)
        attributes.add("description");
      if (this.actionTextBuildStage == -1)
        attributes.add("actionText");
      if (this.trialBuildStage == -1)
        attributes.add("trial");
      if (this.promoUrlBuildStage == -1)
        attributes.add("promoUrl");
      if (this.typeBuildStage == -1)
        attributes.add("type");
      return "Cannot build ECommStoreOverride, attribute initializers form cycle" + attributes;
    }
  }
}
