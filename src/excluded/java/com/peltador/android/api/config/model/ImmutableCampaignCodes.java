package com.peltador.android.api.config.model;

import com.google.common.base.Optional;
import com.google.common.base.g;
import com.google.common.base.k;

/**
 * Value type over nine optional string attributes. Fields are final and never reassigned, so an
 * instance can be shared freely. Changes go through with* methods or the Builder, and each one
 * yields a new instance or this.
 */
public final class ImmutableCampaignCodes implements CampaignCodes {
  private final Optional<String> subscribe;
  private final Optional<String> subscribeAB;
  private final Optional<String> gateway;
  private final Optional<String> subscribeAd;
  private final Optional<String> toast;
  private final Optional<String> meterCard;
  private final Optional<String> splash;
  private final Optional<String> topStoriesSub;
  private final Optional<String> afSub;

  /**
   * Positional and private: only the Builder and the with* methods call it. No checks are made
   * here, so every argument must already be a non-null Optional. The order must match the field
   * order used at every call site.
   */
  private ImmutableCampaignCodes(
          Optional<String> subscribe,
          Optional<String> subscribeAB,
          Optional<String> gateway,
          Optional<String> subscribeAd,
          Optional<String> toast,
          Optional<String> meterCard,
          Optional<String> splash,
          Optional<String> topStoriesSub,
          Optional<String> afSub) {
    this.subscribe = subscribe;
    this.subscribeAB = subscribeAB;
    this.gateway = gateway;
    this.subscribeAd = subscribeAd;
    this.toast = toast;
    this.meterCard = meterCard;
    this.splash = splash;
    this.topStoriesSub = topStoriesSub;
    this.afSub = afSub;
  }

  /**
   * @return The value of the {@code subscribe} attribute
   */
  @Override
  public Optional<String> subscribe() {
    // Returns the stored Optional itself, so repeated calls yield the same object.
    return subscribe;
  }

  /**
   * @return The value of the {@code subscribeAB} attribute
   */
  @Override
  public Optional<String> subscribeAB() {
    return subscribeAB;
  }

  /**
   * @return The value of the {@code gateway} attribute
   */
  @Override
  public Optional<String> gateway() {
    return gateway;
  }

  /**
   * @return The value of the {@code subscribeAd} attribute
   */
  @Override
  public Optional<String> subscribeAd() {
    return subscribeAd;
  }

  /**
   * @return The value of the {@code toast} attribute
   */
  @Override
  public Optional<String> toast() {
    return toast;
  }

  /**
   * @return The value of the {@code meterCard} attribute
   */
  @Override
  public Optional<String> meterCard() {
    return meterCard;
  }

  /**
   * @return The value of the {@code splash} attribute
   */
  @Override
  public Optional<String> splash() {
    return splash;
  }

  /**
   * @return The value of the {@code topStoriesSub} attribute
   */
  @Override
  public Optional<String> topStoriesSub() {
    return topStoriesSub;
  }

  /**
   * @return The value of the {@code afSub} attribute
   */
  @Override
  public Optional<String> afSub() {
    return afSub;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#subscribe() subscribe} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subscribe
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withSubscribe(Optional<String> value) {
    // Returns the same instance when the value is unchanged, so callers chaining with* calls
    // allocate nothing for no-op updates. The argument is stored as given, so it must not be null.
    // Equals, hashCode and toString dereference every field.
    if (this.subscribe.equals(value)) return this;
    // All nine constructor parameters share the type Optional<String>, so a misplaced argument
    // still compiles. Only the position of value distinguishes this method from the other with*
    // methods.
    return new ImmutableCampaignCodes(value, this.subscribeAB, this.gateway, this.subscribeAd, this.toast, this.meterCard, this.splash, this.topStoriesSub, this.afSub);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#subscribe() subscribe} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subscribe
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withSubscribe(String value) {
    // The raw string is wrapped with Optional.ea before the comparison, so the unchanged-value
    // check and the stored field both use the wrapped form.
    Optional<String> newValue = Optional.of(value);
    if (this.subscribe.equals(newValue)) return this;
    return new ImmutableCampaignCodes(newValue, this.subscribeAB, this.gateway, this.subscribeAd, this.toast, this.meterCard, this.splash, this.topStoriesSub, this.afSub);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#subscribeAB() subscribeAB} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subscribeAB
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withSubscribeAB(Optional<String> value) {
    if (this.subscribeAB.equals(value)) return this;
    return new ImmutableCampaignCodes(this.subscribe, value, this.gateway, this.subscribeAd, this.toast, this.meterCard, this.splash, this.topStoriesSub, this.afSub);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#subscribeAB() subscribeAB} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subscribeAB
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withSubscribeAB(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.subscribeAB.equals(newValue)) return this;
    return new ImmutableCampaignCodes(this.subscribe, newValue, this.gateway, this.subscribeAd, this.toast, this.meterCard, this.splash, this.topStoriesSub, this.afSub);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#gateway() gateway} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gateway
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withGateway(Optional<String> value) {
    if (this.gateway.equals(value)) return this;
    return new ImmutableCampaignCodes(this.subscribe, this.subscribeAB, value, this.subscribeAd, this.toast, this.meterCard, this.splash, this.topStoriesSub, this.afSub);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#gateway() gateway} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gateway
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withGateway(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.gateway.equals(newValue)) return this;
    return new ImmutableCampaignCodes(this.subscribe, this.subscribeAB, newValue, this.subscribeAd, this.toast, this.meterCard, this.splash, this.topStoriesSub, this.afSub);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#subscribeAd() subscribeAd} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subscribeAd
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withSubscribeAd(Optional<String> value) {
    if (this.subscribeAd.equals(value)) return this;
    return new ImmutableCampaignCodes(this.subscribe, this.subscribeAB, this.gateway, value, this.toast, this.meterCard, this.splash, this.topStoriesSub, this.afSub);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#subscribeAd() subscribeAd} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subscribeAd
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withSubscribeAd(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.subscribeAd.equals(newValue)) return this;
    return new ImmutableCampaignCodes(this.subscribe, this.subscribeAB, this.gateway, newValue, this.toast, this.meterCard, this.splash, this.topStoriesSub, this.afSub);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#toast() toast} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for toast
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withToast(Optional<String> value) {
    if (this.toast.equals(value)) return this;
    return new ImmutableCampaignCodes(this.subscribe, this.subscribeAB, this.gateway, this.subscribeAd, value, this.meterCard, this.splash, this.topStoriesSub, this.afSub);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#toast() toast} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for toast
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withToast(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.toast.equals(newValue)) return this;
    return new ImmutableCampaignCodes(this.subscribe, this.subscribeAB, this.gateway, this.subscribeAd, newValue, this.meterCard, this.splash, this.topStoriesSub, this.afSub);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#meterCard() meterCard} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for meterCard
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withMeterCard(Optional<String> value) {
    if (this.meterCard.equals(value)) return this;
    return new ImmutableCampaignCodes(this.subscribe, this.subscribeAB, this.gateway, this.subscribeAd, this.toast, value, this.splash, this.topStoriesSub, this.afSub);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#meterCard() meterCard} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for meterCard
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withMeterCard(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.meterCard.equals(newValue)) return this;
    return new ImmutableCampaignCodes(this.subscribe, this.subscribeAB, this.gateway, this.subscribeAd, this.toast, newValue, this.splash, this.topStoriesSub, this.afSub);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#splash() splash} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for splash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withSplash(Optional<String> value) {
    if (this.splash.equals(value)) return this;
    return new ImmutableCampaignCodes(this.subscribe, this.subscribeAB, this.gateway, this.subscribeAd, this.toast, this.meterCard, value, this.topStoriesSub, this.afSub);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#splash() splash} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for splash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withSplash(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.splash.equals(newValue)) return this;
    return new ImmutableCampaignCodes(this.subscribe, this.subscribeAB, this.gateway, this.subscribeAd, this.toast, this.meterCard, newValue, this.topStoriesSub, this.afSub);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#topStoriesSub() topStoriesSub} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for topStoriesSub
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withTopStoriesSub(Optional<String> value) {
    if (this.topStoriesSub.equals(value)) return this;
    return new ImmutableCampaignCodes(this.subscribe, this.subscribeAB, this.gateway, this.subscribeAd, this.toast, this.meterCard, this.splash, value, this.afSub);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#topStoriesSub() topStoriesSub} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for topStoriesSub
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withTopStoriesSub(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.topStoriesSub.equals(newValue)) return this;
    return new ImmutableCampaignCodes(this.subscribe, this.subscribeAB, this.gateway, this.subscribeAd, this.toast, this.meterCard, this.splash, newValue, this.afSub);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#afSub() afSub} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for afSub
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withAfSub(Optional<String> value) {
    if (this.afSub.equals(value)) return this;
    return new ImmutableCampaignCodes(this.subscribe, this.subscribeAB, this.gateway, this.subscribeAd, this.toast, this.meterCard, this.splash, this.topStoriesSub, value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CampaignCodes#afSub() afSub} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for afSub
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCampaignCodes withAfSub(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.afSub.equals(newValue)) return this;
    return new ImmutableCampaignCodes(this.subscribe, this.subscribeAB, this.gateway, this.subscribeAd, this.toast, this.meterCard, this.splash, this.topStoriesSub, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCampaignCodes} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // The identity check returns early before any field is read. The instanceof test means an
    // instance is never equal to another CampaignCodes implementation holding the same values,
    // including the source that copyOf built it from.
    if (this == another) return true;
    return another instanceof ImmutableCampaignCodes
        && equalTo((ImmutableCampaignCodes) another);
  }

  private boolean equalTo(ImmutableCampaignCodes another) {
    // Compares all nine attributes in declaration order. A new attribute must be added here, to
    // hashCode, to toString, to the constructor and to every with* call, or equal values will
    // disagree.
    return subscribe.equals(another.subscribe)
        && subscribeAB.equals(another.subscribeAB)
        && gateway.equals(another.gateway)
        && subscribeAd.equals(another.subscribeAd)
        && toast.equals(another.toast)
        && meterCard.equals(another.meterCard)
        && splash.equals(another.splash)
        && topStoriesSub.equals(another.topStoriesSub)
        && afSub.equals(another.afSub);
  }

  /**
   * Computes a hash code from attributes: {@code subscribe}, {@code subscribeAB}, {@code gateway}, {@code subscribeAd}, {@code toast}, {@code meterCard}, {@code splash}, {@code topStoriesSub}, {@code afSub}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Classic 33-times hash: each step computes h = 33 * h + field hash, because h + (h << 5) is
    // 33h. The first step gives 5381 * 33 = 177573 plus the hash of subscribe. Overflow wraps
    // silently, which is fine because only agreement with equalTo matters. This must fold in
    // exactly the fields that equalTo compares.
    int h = 5381;
    // Field order feeds into the result, so reordering these lines changes every hash value while
    // equality stays the same.
    h += (h << 5) + subscribe.hashCode();
    h += (h << 5) + subscribeAB.hashCode();
    h += (h << 5) + gateway.hashCode();
    h += (h << 5) + subscribeAd.hashCode();
    h += (h << 5) + toast.hashCode();
    h += (h << 5) + meterCard.hashCode();
    h += (h << 5) + splash.hashCode();
    h += (h << 5) + topStoriesSub.hashCode();
    h += (h << 5) + afSub.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CampaignCodes} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Labels the output with the interface name CampaignCodes rather than the class name, and
    // lists attributes in declaration order. Keep this list in step with equalTo when adding
    // attributes.
    return g.pi("CampaignCodes")
        .bfb()
        .t("subscribe", subscribe.orNull())
        .t("subscribeAB", subscribeAB.orNull())
        .t("gateway", gateway.orNull())
        .t("subscribeAd", subscribeAd.orNull())
        .t("toast", toast.orNull())
        .t("meterCard", meterCard.orNull())
        .t("splash", splash.orNull())
        .t("topStoriesSub", topStoriesSub.orNull())
        .t("afSub", afSub.orNull())
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link CampaignCodes} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CampaignCodes instance
   */
  public static ImmutableCampaignCodes copyOf(CampaignCodes instance) {
    // An instance of this class is returned itself, not duplicated. Only other implementations go
    // through the builder. A null argument fails the instanceof test and reaches the check at the
    // start of Builder.from.
    if (instance instanceof ImmutableCampaignCodes) {
      return (ImmutableCampaignCodes) instance;
    }
    // Attributes absent on the source stay at the builder defaults, so an absent value is not
    // copied as its own Optional object.
    return ImmutableCampaignCodes.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCampaignCodes ImmutableCampaignCodes}.
   * <pre>
   * ImmutableCampaignCodes.builder()
   *    .subscribe(Optional&lt;String&gt;) // optional {@link CampaignCodes#subscribe() subscribe}
   *    .subscribeAB(Optional&lt;String&gt;) // optional {@link CampaignCodes#subscribeAB() subscribeAB}
   *    .gateway(Optional&lt;String&gt;) // optional {@link CampaignCodes#gateway() gateway}
   *    .subscribeAd(Optional&lt;String&gt;) // optional {@link CampaignCodes#subscribeAd() subscribeAd}
   *    .toast(Optional&lt;String&gt;) // optional {@link CampaignCodes#toast() toast}
   *    .meterCard(Optional&lt;String&gt;) // optional {@link CampaignCodes#meterCard() meterCard}
   *    .splash(Optional&lt;String&gt;) // optional {@link CampaignCodes#splash() splash}
   *    .topStoriesSub(Optional&lt;String&gt;) // optional {@link CampaignCodes#topStoriesSub() topStoriesSub}
   *    .afSub(Optional&lt;String&gt;) // optional {@link CampaignCodes#afSub() afSub}
   *    .build();
   * </pre>
   * @return A new ImmutableCampaignCodes builder
   */
  public static ImmutableCampaignCodes.Builder builder() {
    // Each call returns a separate builder with all attributes at their defaults.
    return new ImmutableCampaignCodes.Builder();
  }

  /**
   * The builder is mutable and reusable. Its fields are reassigned, never changed in place, so
   * instances already built are not affected by later setter calls.
   */
  public static final class Builder {
    /**
     * Every attribute starts at Optional.absent(), so build() on a fresh builder succeeds with no
     * setters called, and any attribute never set keeps this default.
     */
    private Optional<String> subscribe = Optional.absent();
    private Optional<String> subscribeAB = Optional.absent();
    private Optional<String> gateway = Optional.absent();
    private Optional<String> subscribeAd = Optional.absent();
    private Optional<String> toast = Optional.absent();
    private Optional<String> meterCard = Optional.absent();
    private Optional<String> splash = Optional.absent();
    private Optional<String> topStoriesSub = Optional.absent();
    private Optional<String> afSub = Optional.absent();

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CampaignCodes} instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CampaignCodes instance) {
      // The argument is checked before any accessor is called, so a null source fails here rather
      // than partway through filling the builder.
      k.checkNotNull(instance, "instance");
      // Each accessor is read exactly once, and only present values overwrite, so several from
      // calls merge. For each attribute, the last present value wins. A setter called after from
      // overrides it, and one called before survives only when the source's value is absent.
      Optional<String> subscribeOptional = instance.subscribe();
      if (subscribeOptional.isPresent()) {
        subscribe(subscribeOptional);
      }
      Optional<String> subscribeABOptional = instance.subscribeAB();
      if (subscribeABOptional.isPresent()) {
        subscribeAB(subscribeABOptional);
      }
      Optional<String> gatewayOptional = instance.gateway();
      if (gatewayOptional.isPresent()) {
        gateway(gatewayOptional);
      }
      Optional<String> subscribeAdOptional = instance.subscribeAd();
      if (subscribeAdOptional.isPresent()) {
        subscribeAd(subscribeAdOptional);
      }
      Optional<String> toastOptional = instance.toast();
      if (toastOptional.isPresent()) {
        toast(toastOptional);
      }
      Optional<String> meterCardOptional = instance.meterCard();
      if (meterCardOptional.isPresent()) {
        meterCard(meterCardOptional);
      }
      Optional<String> splashOptional = instance.splash();
      if (splashOptional.isPresent()) {
        splash(splashOptional);
      }
      Optional<String> topStoriesSubOptional = instance.topStoriesSub();
      if (topStoriesSubOptional.isPresent()) {
        topStoriesSub(topStoriesSubOptional);
      }
      Optional<String> afSubOptional = instance.afSub();
      if (afSubOptional.isPresent()) {
        afSub(afSubOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CampaignCodes#subscribe() subscribe} attribute.
     * @param subscribe The value for subscribe
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subscribe(Optional<String> subscribe) {
      // Stored as given. Passing null here leaves a null field that the built instance will
      // dereference in equals, hashCode and toString.
      this.subscribe = subscribe;
      return this;
    }

    /**
     * Initializes the optional value {@link CampaignCodes#subscribe() subscribe} to subscribe.
     * @param subscribe The value for subscribe
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subscribe(String subscribe) {
      // The String overload wraps with Optional.ea, matching the with* String overloads. Repeated
      // calls overwrite, and the last call wins.
      this.subscribe = Optional.of(subscribe);
      return this;
    }

    /**
     * Initializes the value for the {@link CampaignCodes#subscribeAB() subscribeAB} attribute.
     * @param subscribeAB The value for subscribeAB
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subscribeAB(Optional<String> subscribeAB) {
      this.subscribeAB = subscribeAB;
      return this;
    }

    /**
     * Initializes the optional value {@link CampaignCodes#subscribeAB() subscribeAB} to subscribeAB.
     * @param subscribeAB The value for subscribeAB
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subscribeAB(String subscribeAB) {
      this.subscribeAB = Optional.of(subscribeAB);
      return this;
    }

    /**
     * Initializes the value for the {@link CampaignCodes#gateway() gateway} attribute.
     * @param gateway The value for gateway
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder gateway(Optional<String> gateway) {
      this.gateway = gateway;
      return this;
    }

    /**
     * Initializes the optional value {@link CampaignCodes#gateway() gateway} to gateway.
     * @param gateway The value for gateway
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder gateway(String gateway) {
      this.gateway = Optional.of(gateway);
      return this;
    }

    /**
     * Initializes the value for the {@link CampaignCodes#subscribeAd() subscribeAd} attribute.
     * @param subscribeAd The value for subscribeAd
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subscribeAd(Optional<String> subscribeAd) {
      this.subscribeAd = subscribeAd;
      return this;
    }

    /**
     * Initializes the optional value {@link CampaignCodes#subscribeAd() subscribeAd} to subscribeAd.
     * @param subscribeAd The value for subscribeAd
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subscribeAd(String subscribeAd) {
      this.subscribeAd = Optional.of(subscribeAd);
      return this;
    }

    /**
     * Initializes the value for the {@link CampaignCodes#toast() toast} attribute.
     * @param toast The value for toast
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder toast(Optional<String> toast) {
      this.toast = toast;
      return this;
    }

    /**
     * Initializes the optional value {@link CampaignCodes#toast() toast} to toast.
     * @param toast The value for toast
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder toast(String toast) {
      this.toast = Optional.of(toast);
      return this;
    }

    /**
     * Initializes the value for the {@link CampaignCodes#meterCard() meterCard} attribute.
     * @param meterCard The value for meterCard
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder meterCard(Optional<String> meterCard) {
      this.meterCard = meterCard;
      return this;
    }

    /**
     * Initializes the optional value {@link CampaignCodes#meterCard() meterCard} to meterCard.
     * @param meterCard The value for meterCard
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder meterCard(String meterCard) {
      this.meterCard = Optional.of(meterCard);
      return this;
    }

    /**
     * Initializes the value for the {@link CampaignCodes#splash() splash} attribute.
     * @param splash The value for splash
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder splash(Optional<String> splash) {
      this.splash = splash;
      return this;
    }

    /**
     * Initializes the optional value {@link CampaignCodes#splash() splash} to splash.
     * @param splash The value for splash
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder splash(String splash) {
      this.splash = Optional.of(splash);
      return this;
    }

    /**
     * Initializes the value for the {@link CampaignCodes#topStoriesSub() topStoriesSub} attribute.
     * @param topStoriesSub The value for topStoriesSub
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder topStoriesSub(Optional<String> topStoriesSub) {
      this.topStoriesSub = topStoriesSub;
      return this;
    }

    /**
     * Initializes the optional value {@link CampaignCodes#topStoriesSub() topStoriesSub} to topStoriesSub.
     * @param topStoriesSub The value for topStoriesSub
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder topStoriesSub(String topStoriesSub) {
      this.topStoriesSub = Optional.of(topStoriesSub);
      return this;
    }

    /**
     * Initializes the value for the {@link CampaignCodes#afSub() afSub} attribute.
     * @param afSub The value for afSub
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder afSub(Optional<String> afSub) {
      this.afSub = afSub;
      return this;
    }

    /**
     * Initializes the optional value {@link CampaignCodes#afSub() afSub} to afSub.
     * @param afSub The value for afSub
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder afSub(String afSub) {
      this.afSub = Optional.of(afSub);
      return this;
    }

    /**
     * Builds a new {@link ImmutableCampaignCodes ImmutableCampaignCodes}.
     * @return An immutable instance of CampaignCodes
     */
    public ImmutableCampaignCodes build() {
      // May be called more than once. Each call returns a new instance holding the builder's
      // current Optional references, and later changes to the builder do not reach it.
      return new ImmutableCampaignCodes(subscribe, subscribeAB, gateway, subscribeAd, toast, meterCard, splash, topStoriesSub, afSub);
    }
  }
}
