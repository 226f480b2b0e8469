package com.peltador.android.api.config.model;

import com.google.common.base.g;
import com.google.common.base.k;
import com.google.common.collect.ImmutableList;

/**
 * Immutable implementation of {@link PushMessaging}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutablePushMessaging.builder()}.
 */
public final class ImmutablePushMessaging extends PushMessaging {
  /**
   * The value always comes either from elements given to the builder or with-methods, or from the
   * base-class default.
   */
  private final ImmutableList<Channel> channels;

  private ImmutablePushMessaging(ImmutableList<Channel> channels) {
    this.channels = channels;
  }

  private ImmutablePushMessaging(ImmutablePushMessaging.Builder builder) {
    // Channels count as set after any add call, even one with no elements. An empty add therefore
    // yields an empty list instead of the default.
    this.channels = builder.channelsIsSet()
        ? builder.channels.bgw()
        : ImmutableList.u(super.channels());
  }

  /**
   * @return The value of the {@code channels} attribute
   */
  @Override
  public ImmutableList<Channel> channels() {
    return channels;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PushMessaging#channels() channels}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePushMessaging withChannels(Channel... elements) {
    // There is no equality shortcut here, so this always returns a new instance, even for the same
    // elements.
    ImmutableList<Channel> newValue = ImmutableList.o(elements);
    return new ImmutablePushMessaging(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PushMessaging#channels() channels}.
   * The instance stays immutable even if the input argument is a mutable list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of channels elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePushMessaging withChannels(Iterable<? extends Channel> elements) {
    // Only the very list this instance holds returns this; an equal list still builds a new
    // instance.
    if (this.channels == elements) return this;
    ImmutableList<Channel> newValue = ImmutableList.C(elements);
    return new ImmutablePushMessaging(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePushMessaging} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePushMessaging
        && equalTo((ImmutablePushMessaging) another);
  }

  private boolean equalTo(ImmutablePushMessaging another) {
    return channels.equals(another.channels);
  }

  /**
   * Computes a hash code from attributes: {@code channels}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // The result is 5381 * 33 + channels.hashCode(), which is 177573 plus the list's hash.
    h += (h << 5) + channels.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PushMessaging} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return g.pi("PushMessaging")
        .bfb()
        .t("channels", channels)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PushMessaging} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PushMessaging instance
   */
  public static ImmutablePushMessaging copyOf(PushMessaging instance) {
    if (instance instanceof ImmutablePushMessaging) {
      return (ImmutablePushMessaging) instance;
    }
    return ImmutablePushMessaging.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePushMessaging ImmutablePushMessaging}.
   * @return A new ImmutablePushMessaging builder
   */
  public static ImmutablePushMessaging.Builder builder() {
    return new ImmutablePushMessaging.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePushMessaging ImmutablePushMessaging}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each optional attribute gets one bit in optBits; channels is the only attribute using one.
     */
    private static final long OPT_BIT_CHANNELS = 0x1L;
    private long optBits;
    private ImmutableList.a<Channel> channels = ImmutableList.bgv();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PushMessaging} instance.
     * Collection elements will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PushMessaging instance) {
      k.checkNotNull(instance, "instance");
      // This always marks channels as set, so a source with an empty list produces an empty list,
      // not the base-class default.
      addAllChannels(instance.channels());
      return this;
    }

    /**
     * Initializes the value for the {@link PushMessaging#channels() channels} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PushMessaging#channels() channels}.</em>
     * Clears all previously added all elements to the channels collection.
     * @param elements An iterable of channels elements to set
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channels(Iterable<? extends Channel> elements) {
      // This drops earlier elements. addAllChannels then sets the bit, so channels(emptyList)
      // means an explicitly empty list.
      this.channels = ImmutableList.bgv();
      return addAllChannels(elements);
    }

    /**
     * Adds one element to {@link PushMessaging#channels() channels} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PushMessaging#channels() channels}.</em>
     * @param element A channels element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addChannels(Channel element) {
      this.channels.es(element);
      optBits |= OPT_BIT_CHANNELS;
      return this;
    }

    /**
     * Adds elements to {@link PushMessaging#channels() channels} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PushMessaging#channels() channels}.</em>
     * @param elements An array of channels elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addChannels(Channel... elements) {
      this.channels.r(elements);
      optBits |= OPT_BIT_CHANNELS;
      return this;
    }

    /**
     * Adds elements to {@link PushMessaging#channels() channels} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PushMessaging#channels() channels}.</em>
     * @param elements An iterable of channels elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllChannels(Iterable<? extends Channel> elements) {
      this.channels.D(elements);
      optBits |= OPT_BIT_CHANNELS;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePushMessaging ImmutablePushMessaging}.
     * @return An immutable instance of PushMessaging
     */
    public ImmutablePushMessaging build() {
      return new ImmutablePushMessaging(this);
    }

    private boolean channelsIsSet() {
      // The bit is only ever set, never cleared, so channels(...) cannot return the builder to the
      // default.
      return (optBits & OPT_BIT_CHANNELS) != 0;
    }
  }
}
