/*
 * Builds an immutable set of six string attributes for a store override. Each attribute comes from
 * the Builder when it was set there, and otherwise from the matching ECommStoreOverride superclass
 * method. The constructor puts the builder's non-null values into a LazyAttributes helper, then
 * reads every attribute back through it, which resolves the unset ones and stops re-entrant
 * resolution. The helper is then dropped, so the finished object holds only plain final fields.
 * equals, hashCode and toString all work from those six fields.
 */
package com.peltador.android.subauth.data.models;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import unnamed.ab4;
import unnamed.bd3;

public final class ImmutableECommStoreOverride extends ECommStoreOverride {
  private final String title;
  private final String description;
  private final String actionText;
  private final String trial;
  private final String promoUrl;
  private final String type;

  /**
   * Used only during construction: the initializer runs before the constructor body, and the
   * constructor sets this to null once all six fields are copied out.
   */
  private transient volatile ImmutableECommStoreOverride.LazyAttributes lazyAttributes  =
       new ImmutableECommStoreOverride.LazyAttributes();

  // Attribute states: 0 = not yet computed, -1 = being computed, 1 = set.
  private final class LazyAttributes {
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

    /**
     * Collects every attribute whose state is -1, meaning its resolution is still in progress, so
     * the message names the whole chain. For example, if title and type are both mid-resolution,
     * the message ends with [title, type].
     */
    private String cycleErrorMessage() {
      ArrayList<String> names = Lists.newArrayList();
      if (this.titleState == -1) names.add("title");
      if (this.descriptionState == -1) names.add("description");
      if (this.actionTextState == -1) names.add("actionText");
      if (this.trialState == -1) names.add("trial");
      if (this.promoUrlState == -1) names.add("promoUrl");
      if (this.typeState == -1) names.add("type");
      return "Cannot build ECommStoreOverride, attribute initializers form cycle" + names;
    }

    /**
     * Returns a value stored by the setter if there is one. Otherwise it marks the attribute -1,
     * calls the superclass actionText(), stores the result and marks it 1, so later calls reuse
     * that value. Reaching this getter again while the state is still -1 throws
     * IllegalStateException instead of recursing. The other five getters follow the same pattern.
     */
    String getActionText() {
      if (this.actionTextState == -1) throw new IllegalStateException(cycleErrorMessage());
      if (this.actionTextState == 0) {
        this.actionTextState = -1;
        this.actionText = ab4.n(ImmutableECommStoreOverride.super.actionText(), "actionText");
        this.actionTextState = 1;
      }
      return this.actionText;
    }

    /**
     * Setting state 1 means the getter never consults the superclass for this attribute.
     */
    void setActionText(String actionText) {
      this.actionText = actionText;
      this.actionTextState = 1;
    }

    String getDescription() {
      if (this.descriptionState == -1) throw new IllegalStateException(cycleErrorMessage());
      if (this.descriptionState == 0) {
        this.descriptionState = -1;
        this.description = ab4.n(ImmutableECommStoreOverride.super.description(), "description");
        this.descriptionState = 1;
      }
      return this.description;
    }

    void setDescription(String description) {
      this.description = description;
      this.descriptionState = 1;
    }

    String getPromoUrl() {
      if (this.promoUrlState == -1) throw new IllegalStateException(cycleErrorMessage());
      if (this.promoUrlState == 0) {
        this.promoUrlState = -1;
        this.promoUrl = ab4.n(ImmutableECommStoreOverride.super.promoUrl(), "promoUrl");
        this.promoUrlState = 1;
      }
      return this.promoUrl;
    }

    void setPromoUrl(String promoUrl) {
      this.promoUrl = promoUrl;
      this.promoUrlState = 1;
    }

    String getTitle() {
      if (this.titleState == -1) throw new IllegalStateException(cycleErrorMessage());
      if (this.titleState == 0) {
        this.titleState = -1;
        this.title = ab4.n(ImmutableECommStoreOverride.super.title(), "title");
        this.titleState = 1;
      }
      return this.title;
    }

    void setTitle(String title) {
      this.title = title;
      this.titleState = 1;
    }

    String getTrial() {
      if (this.trialState == -1) throw new IllegalStateException(cycleErrorMessage());
      if (this.trialState == 0) {
        this.trialState = -1;
        this.trial = ab4.n(ImmutableECommStoreOverride.super.trial(), "trial");
        this.trialState = 1;
      }
      return this.trial;
    }

    void setTrial(String trial) {
      this.trial = trial;
      this.trialState = 1;
    }

    String getType() {
      if (this.typeState == -1) throw new IllegalStateException(cycleErrorMessage());
      if (this.typeState == 0) {
        this.typeState = -1;
        this.type = ab4.n(ImmutableECommStoreOverride.super.type(), "type");
        this.typeState = 1;
      }
      return this.type;
    }

    void setType(String type) {
      this.type = type;
      this.typeState = 1;
    }
  }

  private ImmutableECommStoreOverride(ImmutableECommStoreOverride.Builder builder) {
    // Only non-null builder values are stored, so any attribute the builder left unset keeps state
    // 0 and falls back to the superclass in the reads below.
    if (builder.title != null) {
      lazyAttributes.setTitle(builder.title);
    }
    if (builder.description != null) {
      lazyAttributes.setDescription(builder.description);
    }
    if (builder.actionText != null) {
      lazyAttributes.setActionText(builder.actionText);
    }
    if (builder.trial != null) {
      lazyAttributes.setTrial(builder.trial);
    }
    if (builder.promoUrl != null) {
      lazyAttributes.setPromoUrl(builder.promoUrl);
    }
    if (builder.type != null) {
      lazyAttributes.setType(builder.type);
    }
    // The order of these reads is the order in which superclass defaults get resolved.
    this.title = lazyAttributes.getTitle();
    this.description = lazyAttributes.getDescription();
    this.actionText = lazyAttributes.getActionText();
    this.trial = lazyAttributes.getTrial();
    this.promoUrl = lazyAttributes.getPromoUrl();
    this.type = lazyAttributes.getType();
    this.lazyAttributes = null;
  }

  public static ImmutableECommStoreOverride.Builder builder() {
    return new ImmutableECommStoreOverride.Builder();
  }

  /**
   * Calls String.equals directly on this object's fields, with no null checks.
   */
  private boolean fieldsEqual(ImmutableECommStoreOverride another) {
    return title.equals(another.title)
        && description.equals(another.description)
        && actionText.equals(another.actionText)
        && trial.equals(another.trial)
        && promoUrl.equals(another.promoUrl)
        && type.equals(another.type);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // The class is final, so only another ImmutableECommStoreOverride can compare equal.
    return another instanceof ImmutableECommStoreOverride
        && fieldsEqual((ImmutableECommStoreOverride) another);
  }

  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + fieldHash, because h << 5 is h * 32 and adding it to h gives
    // 33h. Starting from 5381, after title h is 177573 + title.hashCode(). Int overflow simply
    // wraps.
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
    return bd3.c("ECommStoreOverride")
      .i()
      .c("title", title)
      .c("description", description)
      .c("actionText", actionText)
      .c("trial", trial)
      .c("promoUrl", promoUrl)
      .c("type", type)
      .toString();
  }

  /**
   * An unset field stays null, which the constructor reads as "use the superclass default".
   * Instances are obtained only through builder().
   */
  public final static class Builder {
    private String title;
    private String description;
    private String actionText;
    private String trial;
    private String promoUrl;
    private String type;

    private Builder() {
    }

    /**
     * Stores the value and returns this so that calls can be chained; the other setters work the
     * same way.
     */
    public final ImmutableECommStoreOverride.Builder setActionText(String actionText) {
      this.actionText = ab4.n(actionText, "actionText");
      return this;
    }

    /**
     * Each call creates a new instance from the builder's current values, so the builder can be
     * changed and reused between calls.
     */
    public ImmutableECommStoreOverride build() {
      return new ImmutableECommStoreOverride(this);
    }

    public final ImmutableECommStoreOverride.Builder setDescription(String description) {
      this.description = ab4.n(description, "description");
      return this;
    }

    public final ImmutableECommStoreOverride.Builder setPromoUrl(String promoUrl) {
      this.promoUrl = ab4.n(promoUrl, "promoUrl");
      return this;
    }

    public final ImmutableECommStoreOverride.Builder setTitle(String title) {
      this.title = ab4.n(title, "title");
      return this;
    }

    public final ImmutableECommStoreOverride.Builder setTrial(String trial) {
      this.trial = ab4.n(trial, "trial");
      return this;
    }
  }
}
