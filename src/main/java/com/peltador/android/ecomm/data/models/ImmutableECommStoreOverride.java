/*
 * Immutable ECommStoreOverride holding six strings, created only through Builder. build hands the
 * builder to the private constructor. The constructor feeds each non-null value into a
 * per-instance AttributeInitializer, and that initializer resolves any missing attribute from the
 * inherited default. The results are copied into final fields and the initializer is dropped.
 * Accessors read through the initializer while it exists and read the fields afterwards. equals,
 * hashCode and toString use the fields directly.
 */
package com.peltador.android.ecomm.data.models;

import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import java.util.ArrayList;

public final class ImmutableECommStoreOverride extends ECommStoreOverride {
  /**
   * Exists only while the constructor runs and is set to null at its end. Because it is transient,
   * it is left out of the serialized form.
   */
  private transient volatile ImmutableECommStoreOverride.AttributeInitializer builder =
      new ImmutableECommStoreOverride.AttributeInitializer();
  private final String title;
  private final String description;
  private final String actionText;
  private final String trial;
  private final String promoUrl;
  private final String type;

  /**
   * All init calls happen before any attribute is read. This lets a read fall back to the
   * superclass default only for attributes the builder left null.
   */
  private ImmutableECommStoreOverride(ImmutableECommStoreOverride.Builder builder) {
    if (builder.title != null) {
      this.builder.initTitle(builder.title);
    }
    if (builder.description != null) {
      this.builder.initDescription(builder.description);
    }
    if (builder.actionText != null) {
      this.builder.initActionText(builder.actionText);
    }
    if (builder.trial != null) {
      this.builder.initTrial(builder.trial);
    }
    if (builder.promoUrl != null) {
      this.builder.initPromoUrl(builder.promoUrl);
    }
    // Builder has no setter for type, so builder.type stays null here and type resolves to the
    // inherited default "sub".
    if (builder.type != null) {
      this.builder.initType(builder.type);
    }
    // An attribute that was not set resolves to the superclass value. For example, a builder
    // without setTitle yields title "".
    this.title = this.builder.title();
    this.description = this.builder.description();
    this.actionText = this.builder.getActionText();
    this.trial = this.builder.getTrial();
    this.promoUrl = this.builder.getPromoUrl();
    this.type = this.builder.type();
    // Clearing the initializer switches every accessor over to the final fields.
    this.builder = null;
  }

  @Override
  public String title() {
    // The volatile field is read once into a local, so the null check and the use see the same
    // reference.
    ImmutableECommStoreOverride.AttributeInitializer builder = this.builder;
    return builder != null
        ? builder.title()
        : this.title;
  }

  @Override
  public String description() {
    ImmutableECommStoreOverride.AttributeInitializer builder = this.builder;
    return builder != null
        ? builder.description()
        : this.description;
  }

  @Override
  public String getActionText() {
    ImmutableECommStoreOverride.AttributeInitializer builder = this.builder;
    return builder != null
        ? builder.getActionText()
        : this.actionText;
  }

  @Override
  public String getTrial() {
    ImmutableECommStoreOverride.AttributeInitializer builder = this.builder;
    return builder != null
        ? builder.getTrial()
        : this.trial;
  }

  @Override
  public String getPromoUrl() {
    ImmutableECommStoreOverride.AttributeInitializer builder = this.builder;
    return builder != null
        ? builder.getPromoUrl()
        : this.promoUrl;
  }

  @Override
  public String type() {
    ImmutableECommStoreOverride.AttributeInitializer builder = this.builder;
    return builder != null
        ? builder.type()
        : this.type;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableECommStoreOverride
        && equalTo((ImmutableECommStoreOverride) another);
  }

  /**
   * Calls equals directly on each field. This relies on every field being non-null, which the
   * setters and the initializer's checkNotNull enforce.
   */
  private boolean equalTo(ImmutableECommStoreOverride another) {
    return title.equals(another.title)
        && description.equals(another.description)
        && actionText.equals(another.actionText)
        && trial.equals(another.trial)
        && promoUrl.equals(another.promoUrl)
        && type.equals(another.type);
  }

  @Override
  public int hashCode() {
    // Each step computes h*33 + field hash, with int overflow wrapping. For example, a title of ""
    // (hash 0) turns the seed 5381 into 177573.
    int h = 5381;
    h += (h << 5) + title.hashCode();
    h += (h << 5) + description.hashCode();
    h += (h << 5) + actionText.hashCode();
    h += (h << 5) + trial.hashCode();
    h += (h << 5) + promoUrl.hashCode();
    h += (h << 5) + type.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Produces text such as ECommStoreOverride{title=..., description=..., ...} in field order.
    return MoreObjects.toStringHelper("ECommStoreOverride")
        .omitNullValues()
        .add("title", title)
        .add("description", description)
        .add("actionText", actionText)
        .add("trial", trial)
        .add("promoUrl", promoUrl)
        .add("type", type)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutableECommStoreOverride ImmutableECommStoreOverride}.
   * @return A new ImmutableECommStoreOverride builder
   */
  public static ImmutableECommStoreOverride.Builder builder() {
    return new ImmutableECommStoreOverride.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableECommStoreOverride ImmutableECommStoreOverride}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  public static final class Builder {
    /**
     * A null field means the setter was never called, and the constructor then uses the default
     * for that attribute.
     */
    private String actionText;
    private String description;
    private String promoUrl;
    private String title;
    private String trial;
    private String type;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link ECommStoreOverride#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableECommStoreOverride.Builder setTitle(String title) {
      // A null argument throws NullPointerException with message "title". A second call overwrites
      // the first value.
      this.title = Preconditions.checkNotNull(title, "title");
      return (ImmutableECommStoreOverride.Builder) this;
    }

    /**
     * Initializes the value for the {@link ECommStoreOverride#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableECommStoreOverride.Builder setDescription(String description) {
      this.description = Preconditions.checkNotNull(description, "description");
      return (ImmutableECommStoreOverride.Builder) this;
    }

    /**
     * Initializes the value for the {@link ECommStoreOverride#getActionText() actionText} attribute.
     * @param actionText The value for actionText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableECommStoreOverride.Builder setActionText(String actionText) {
      this.actionText = Preconditions.checkNotNull(actionText, "actionText");
      return (ImmutableECommStoreOverride.Builder) this;
    }

    /**
     * Initializes the value for the {@link ECommStoreOverride#getTrial() trial} attribute.
     * @param trial The value for trial 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableECommStoreOverride.Builder setTrial(String trial) {
      this.trial = Preconditions.checkNotNull(trial, "trial");
      return (ImmutableECommStoreOverride.Builder) this;
    }

    /**
     * Initializes the value for the {@link ECommStoreOverride#getPromoUrl() promoUrl} attribute.
     * @param promoUrl The value for promoUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableECommStoreOverride.Builder setPromoUrl(String promoUrl) {
      this.promoUrl = Preconditions.checkNotNull(promoUrl, "promoUrl");
      return (ImmutableECommStoreOverride.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableECommStoreOverride ImmutableECommStoreOverride}.
     * @return An immutable instance of ECommStoreOverride
     */
    public ImmutableECommStoreOverride build() {
      // The builder is not reset, so repeated calls create separate instances from the current
      // values.
      return new ImmutableECommStoreOverride(this);
    }
  }

  /**
   * Lazily resolves each attribute with a state flag per attribute: 0 means not yet resolved, -1
   * means being resolved, and 1 means ready. As an inner class, it can call
   * ImmutableECommStoreOverride.super to reach the inherited defaults.
   */
  private final class AttributeInitializer {
    private String title;
    private int titleState;
    private String description;
    private int descriptionState;
    private String actionText;
    private int actionTextState;
    private String trial;
    private int trialState;
    private String promoUrl;
    private int promoUrlState;
    private String type;
    private int typeState;

    AttributeInitializer() {
    }

    String title() {
      // A state of -1 here means title() was re-entered while its own default was being computed,
      // which is reported as a cycle.
      if (titleState == -1) throw new IllegalStateException(formatCycleMessage());
      if (titleState == 0) {
        // The attribute is marked in progress before the default is called, so a default that
        // reads title() again fails fast instead of recursing.
        titleState = -1;
        // A null default throws NullPointerException, so a resolved title is never null.
        title = Preconditions.checkNotNull(ImmutableECommStoreOverride.super.title(), "title");
        titleState = 1;
      }
      return title;
    }

    /**
     * Marks the value ready, so title() returns it without consulting the default.
     */
    void initTitle(String title) {
      this.title = title;
      titleState = 1;
    }

    String description() {
      if (descriptionState == -1) throw new IllegalStateException(formatCycleMessage());
      if (descriptionState == 0) {
        descriptionState = -1;
        description = Preconditions.checkNotNull(ImmutableECommStoreOverride.super.description(), "description");
        descriptionState = 1;
      }
      return description;
    }

    void initDescription(String description) {
      this.description = description;
      descriptionState = 1;
    }

    String getActionText() {
      if (actionTextState == -1) throw new IllegalStateException(formatCycleMessage());
      if (actionTextState == 0) {
        actionTextState = -1;
        actionText = Preconditions.checkNotNull(ImmutableECommStoreOverride.super.getActionText(), "actionText");
        actionTextState = 1;
      }
      return actionText;
    }

    void initActionText(String actionText) {
      this.actionText = actionText;
      actionTextState = 1;
    }

    String getTrial() {
      if (trialState == -1) throw new IllegalStateException(formatCycleMessage());
      if (trialState == 0) {
        trialState = -1;
        trial = Preconditions.checkNotNull(ImmutableECommStoreOverride.super.getTrial(), "trial");
        trialState = 1;
      }
      return trial;
    }

    void initTrial(String trial) {
      this.trial = trial;
      trialState = 1;
    }

    String getPromoUrl() {
      if (promoUrlState == -1) throw new IllegalStateException(formatCycleMessage());
      if (promoUrlState == 0) {
        promoUrlState = -1;
        promoUrl = Preconditions.checkNotNull(ImmutableECommStoreOverride.super.getPromoUrl(), "promoUrl");
        promoUrlState = 1;
      }
      return promoUrl;
    }

    void initPromoUrl(String promoUrl) {
      this.promoUrl = promoUrl;
      promoUrlState = 1;
    }

    /**
     * Works like the other resolvers. Its inherited default, "sub", is the only non-empty one.
     */
    String type() {
      if (typeState == -1) throw new IllegalStateException(formatCycleMessage());
      if (typeState == 0) {
        typeState = -1;
        type = Preconditions.checkNotNull(ImmutableECommStoreOverride.super.type(), "type");
        typeState = 1;
      }
      return type;
    }

    void initType(String type) {
      this.type = type;
      typeState = 1;
    }

    /**
     * Lists every attribute currently marked -1. For example, a title cycle gives the message
     * ending "form cycle[title]".
     */
    private String formatCycleMessage() {
      ArrayList<String> attributes = Lists.newArrayList();
      if (titleState == -1) attributes.add("title");
      if (descriptionState == -1) attributes.add("description");
      if (actionTextState == -1) attributes.add("actionText");
      if (trialState == -1) attributes.add("trial");
      if (promoUrlState == -1) attributes.add("promoUrl");
      if (typeState == -1) attributes.add("type");
      return "Cannot build ECommStoreOverride, attribute initializers form cycle" + attributes;
    }
  }
}
