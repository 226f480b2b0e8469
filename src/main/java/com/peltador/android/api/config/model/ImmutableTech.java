package com.peltador.android.api.config.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.ArrayList;

/** Immutable implementation of {@link Tech}. */
public final class ImmutableTech extends Tech {
  /**
   * Final values that the accessors read once initShim has been cleared.
   */
  private final int appCreatedFreq;
  private final int loginChangedFreq;

  /**
   * Per-attribute build stages inside InitShim. INITIALIZING marks an attribute whose default is
   * being computed right now.
   */
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZED = 1;
  /**
   * Created before any constructor body runs, so the builder constructor can use it. Both
   * constructors set it to null before returning.
   */
  private transient volatile ImmutableTech.InitShim initShim =
      new ImmutableTech.InitShim();

  /**
   * Holds attribute values only while the builder constructor runs. An attribute not set on the
   * builder takes the Tech default. Re-entering a default that is still being computed throws
   * IllegalStateException instead of recursing.
   */
  private final class InitShim {
    private int appCreatedFreqBuildStage = STAGE_UNINITIALIZED;
    private int appCreatedFreq;

    int appCreatedFreq() {
      // Reached when a Tech default reads this same attribute while it is being computed.
      if (appCreatedFreqBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (appCreatedFreqBuildStage == STAGE_UNINITIALIZED) {
        appCreatedFreqBuildStage = STAGE_INITIALIZING;
        this.appCreatedFreq = ImmutableTech.super.appCreatedFreq();
        appCreatedFreqBuildStage = STAGE_INITIALIZED;
      }
      return this.appCreatedFreq;
    }

    /**
     * The builder value wins, so the Tech default is never consulted for this attribute.
     */
    void appCreatedFreq(int appCreatedFreq) {
      this.appCreatedFreq = appCreatedFreq;
      appCreatedFreqBuildStage = STAGE_INITIALIZED;
    }

    private int loginChangedFreqBuildStage = STAGE_UNINITIALIZED;
    private int loginChangedFreq;

    int loginChangedFreq() {
      if (loginChangedFreqBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (loginChangedFreqBuildStage == STAGE_UNINITIALIZED) {
        loginChangedFreqBuildStage = STAGE_INITIALIZING;
        this.loginChangedFreq = ImmutableTech.super.loginChangedFreq();
        loginChangedFreqBuildStage = STAGE_INITIALIZED;
      }
      return this.loginChangedFreq;
    }

    void loginChangedFreq(int loginChangedFreq) {
      this.loginChangedFreq = loginChangedFreq;
      loginChangedFreqBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Names every attribute caught mid-initialization, e.g. "...form cycle[appCreatedFreq]".
     */
    private String formatInitCycleMessage() {
      ArrayList<String> attributes = Lists.newArrayList();
      if (appCreatedFreqBuildStage == STAGE_INITIALIZING) attributes.add("appCreatedFreq");
      if (loginChangedFreqBuildStage == STAGE_INITIALIZING) attributes.add("loginChangedFreq");
      return "Cannot build Tech, attribute initializers form cycle" + attributes;
    }
  }

  @Override
  public int appCreatedFreq() {
    // Reads the volatile field once, so the null test and the call see the same shim.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.appCreatedFreq()
        : this.appCreatedFreq;
  }

  @Override
  public int loginChangedFreq() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.loginChangedFreq()
        : this.loginChangedFreq;
  }

  /**
   * Used by the with-methods. Values are taken as given and no defaults are consulted.
   */
  private ImmutableTech(int appCreatedFreq, int loginChangedFreq) {
    this.appCreatedFreq = appCreatedFreq;
    this.loginChangedFreq = loginChangedFreq;
    this.initShim = null;
  }

  /**
   * Unset attributes fall back to the Tech default. For example,
   * builder().appCreatedFreq(5).build() gives appCreatedFreq 5 and loginChangedFreq 0.
   */
  private ImmutableTech(ImmutableTech.Builder builder) {
    if (builder.appCreatedFreqIsSet()) {
      initShim.appCreatedFreq(builder.appCreatedFreq);
    }
    if (builder.loginChangedFreqIsSet()) {
      initShim.loginChangedFreq(builder.loginChangedFreq);
    }
    this.appCreatedFreq = initShim.appCreatedFreq();
    this.loginChangedFreq = initShim.loginChangedFreq();
    // From here on the accessors return the final fields directly.
    this.initShim = null;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Tech#appCreatedFreq() appCreatedFreq} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for appCreatedFreq
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTech withAppCreatedFreq(int value) {
    // An equal value means no change, so the same instance is returned and nothing is allocated.
    if (this.appCreatedFreq == value) return this;
    return new ImmutableTech(value, this.loginChangedFreq);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Tech#loginChangedFreq() loginChangedFreq} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for loginChangedFreq
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTech withLoginChangedFreq(int value) {
    if (this.loginChangedFreq == value) return this;
    return new ImmutableTech(this.appCreatedFreq, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTech} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only ImmutableTech instances can be equal; another Tech subclass with the same values never
    // is.
    return another instanceof ImmutableTech
        && equalTo((ImmutableTech) another);
  }

  private boolean equalTo(ImmutableTech another) {
    return appCreatedFreq == another.appCreatedFreq
        && loginChangedFreq == another.loginChangedFreq;
  }

  /**
   * Computes a hash code from attributes: {@code appCreatedFreq}, {@code loginChangedFreq}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h += (h << 5) + x is h = 33 * h + x, with int overflow wrapping. With both attributes 0:
    // 5381 * 33 = 177573, then 177573 * 33 = 5859909.
    int h = 5381;
    h += (h << 5) + appCreatedFreq;
    h += (h << 5) + loginChangedFreq;
    return h;
  }

  /**
   * Prints the immutable value {@code Tech} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Tech")
        .omitNullValues()
        .add("appCreatedFreq", appCreatedFreq)
        .add("loginChangedFreq", loginChangedFreq)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Tech} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Tech instance
   */
  public static ImmutableTech copyOf(Tech instance) {
    // Already immutable, so it is returned without copying.
    if (instance instanceof ImmutableTech) {
      return (ImmutableTech) instance;
    }
    return ImmutableTech.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTech ImmutableTech}.
   * <pre>
   * ImmutableTech.builder()
   *    .appCreatedFreq(int) // optional {@link Tech#appCreatedFreq() appCreatedFreq}
   *    .loginChangedFreq(int) // optional {@link Tech#loginChangedFreq() loginChangedFreq}
   *    .build();
   * </pre>
   * @return A new ImmutableTech builder
   */
  public static ImmutableTech.Builder builder() {
    return new ImmutableTech.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTech ImmutableTech}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * An int attribute has no null, so one bit per attribute records an explicit setter call.
     * Setting 0 still counts as set.
     */
    private static final long OPT_BIT_APP_CREATED_FREQ = 0x1L;
    private static final long OPT_BIT_LOGIN_CHANGED_FREQ = 0x2L;
    private long optBits;

    private int appCreatedFreq;
    private int loginChangedFreq;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Tech} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableTech.Builder from(Tech instance) {
      // Both attributes are copied through the accessors. Any values set earlier on this builder
      // are overwritten, and both attributes then count as set.
      Preconditions.checkNotNull(instance, "instance");
      appCreatedFreq(instance.appCreatedFreq());
      loginChangedFreq(instance.loginChangedFreq());
      return this;
    }

    /**
     * Initializes the value for the {@link Tech#appCreatedFreq() appCreatedFreq} attribute.
     * @param appCreatedFreq The value for appCreatedFreq 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableTech.Builder appCreatedFreq(int appCreatedFreq) {
      this.appCreatedFreq = appCreatedFreq;
      optBits |= OPT_BIT_APP_CREATED_FREQ;
      return this;
    }

    /**
     * Initializes the value for the {@link Tech#loginChangedFreq() loginChangedFreq} attribute.
     * @param loginChangedFreq The value for loginChangedFreq 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableTech.Builder loginChangedFreq(int loginChangedFreq) {
      this.loginChangedFreq = loginChangedFreq;
      optBits |= OPT_BIT_LOGIN_CHANGED_FREQ;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTech ImmutableTech}.
     * @return An immutable instance of Tech
     */
    public ImmutableTech build() {
      return new ImmutableTech(this);
    }

    private boolean appCreatedFreqIsSet() {
      return (optBits & OPT_BIT_APP_CREATED_FREQ) != 0;
    }

    private boolean loginChangedFreqIsSet() {
      return (optBits & OPT_BIT_LOGIN_CHANGED_FREQ) != 0;
    }
  }
}
