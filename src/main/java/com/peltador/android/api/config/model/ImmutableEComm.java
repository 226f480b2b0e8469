package com.peltador.android.api.config.model;

import com.google.common.base.Optional;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.peltador.android.api.config.model.overrides.Skus;

import java.util.List;
import java.util.Set;

/**
 * Immutable EComm value. skus is optional, and killSmartLock takes the builder's value or else the
 * EComm initializer. previousSkus and nytPremierSkus are derived from EComm during construction
 * and must not be null.
 */
public final class ImmutableEComm extends EComm {
  private final Optional<Skus> skus;
  private final boolean killSmartLock;
  private final Set<String> previousSkus;
  private final Set<String> nytPremierSkus;

  /**
   * Copy path. killSmartLock is pushed into the shim before the two sets are derived, so an
   * initializer reading killSmartLock() or skus() sees the copy's values. The sets are recomputed
   * for each copy, not carried over.
   */
  private ImmutableEComm(Optional<Skus> skus, boolean killSmartLock) {
    this.skus = skus;
    this.killSmartLock = killSmartLock;
    this.initShim.killSmartLock(this.killSmartLock);
    this.previousSkus = this.initShim.getPreviousSkus();
    this.nytPremierSkus = this.initShim.getNytPremierSkus();
    this.initShim = null;
  }

  /**
   * skus is assigned before any initializer runs, so derived values that read skus() see the
   * builder's value.
   */
  private ImmutableEComm(ImmutableEComm.Builder builder) {
    this.skus = builder.skus;
    if (builder.killSmartLockIsSet()) {
      initShim.killSmartLock(builder.killSmartLock);
    }
    // Unless it was set on the builder, this runs the EComm initializer for killSmartLock.
    this.killSmartLock = initShim.killSmartLock();
    // A null result from either set initializer throws NullPointerException here. A cycle between
    // initializers throws IllegalStateException.
    this.previousSkus = initShim.getPreviousSkus();
    this.nytPremierSkus = initShim.getNytPremierSkus();
    this.initShim = null;
  }

  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private int killSmartLockBuildStage = STAGE_UNINITIALIZED;
    private boolean killSmartLock;

    boolean killSmartLock() {
      if (killSmartLockBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (killSmartLockBuildStage == STAGE_UNINITIALIZED) {
        killSmartLockBuildStage = STAGE_INITIALIZING;
        this.killSmartLock = ImmutableEComm.super.killSmartLock();
        killSmartLockBuildStage = STAGE_INITIALIZED;
      }
      return this.killSmartLock;
    }

    void killSmartLock(boolean killSmartLock) {
      this.killSmartLock = killSmartLock;
      killSmartLockBuildStage = STAGE_INITIALIZED;
    }

    private int previousSkusBuildStage = STAGE_UNINITIALIZED;
    private Set<String> previousSkus;

    /**
     * Derived attribute with no setter, so its value always comes from the EComm initializer, once
     * per instance.
     */
    Set<String> getPreviousSkus() {
      if (previousSkusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (previousSkusBuildStage == STAGE_UNINITIALIZED) {
        previousSkusBuildStage = STAGE_INITIALIZING;
        this.previousSkus = Preconditions.checkNotNull(ImmutableEComm.super.getPreviousSkus(), "previousSkus");
        previousSkusBuildStage = STAGE_INITIALIZED;
      }
      return this.previousSkus;
    }

    private int nytPremierSkusBuildStage = STAGE_UNINITIALIZED;
    private Set<String> nytPremierSkus;

    Set<String> getNytPremierSkus() {
      if (nytPremierSkusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (nytPremierSkusBuildStage == STAGE_UNINITIALIZED) {
        nytPremierSkusBuildStage = STAGE_INITIALIZING;
        this.nytPremierSkus = Preconditions.checkNotNull(ImmutableEComm.super.getNytPremierSkus(), "nytPremierSkus");
        nytPremierSkusBuildStage = STAGE_INITIALIZED;
      }
      return this.nytPremierSkus;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = Lists.newArrayList();
      if (killSmartLockBuildStage == STAGE_INITIALIZING) attributes.add("killSmartLock");
      if (previousSkusBuildStage == STAGE_INITIALIZING) attributes.add("previousSkus");
      if (nytPremierSkusBuildStage == STAGE_INITIALIZING) attributes.add("nytPremierSkus");
      return "Cannot build EComm, attribute initializers form cycle" + attributes;
    }
  }

  /**
   * @return The value of the {@code skus} attribute
   */
  @Override
  public Optional<Skus> skus() {
    return skus;
  }

  /**
   * @return The value of the {@code killSmartLock} attribute
   */
  @Override
  public boolean killSmartLock() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.killSmartLock()
        : this.killSmartLock;
  }

  /**
   * @return The value of the {@code previousSkus} attribute
   */
  @Override
  public Set<String> getPreviousSkus() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getPreviousSkus()
        : this.previousSkus;
  }

  /**
   * @return The value of the {@code nytPremierSkus} attribute
   */
  @Override
  public Set<String> getNytPremierSkus() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getNytPremierSkus()
        : this.nytPremierSkus;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EComm#skus() skus} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for skus
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEComm withSkus(Optional<? extends Skus> value) {
    Optional<Skus> newValue = (Optional<Skus>) value;
    // Sameness is by reference, not equals, so an equal but distinct Skus still yields a new
    // instance. If both are absent, this is returned.
    if (!this.skus.isPresent() && !newValue.isPresent()) return this;
    if (this.skus.isPresent() && newValue.isPresent() && (this.skus.get() == newValue.get())) return this;
    return new ImmutableEComm(newValue, this.killSmartLock);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link EComm#skus() skus} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for skus
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEComm withSkus(Skus value) {
    Optional<Skus> newValue = Optional.of(value);
    if (this.skus.isPresent() && this.skus.get() == value) return this;
    return new ImmutableEComm(newValue, this.killSmartLock);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EComm#killSmartLock() killSmartLock} attribute.
   * A value strict equality used to compare attribute values.
   * @param value A new value for killSmartLock
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEComm withKillSmartLock(boolean value) {
    // Changing the flag builds a new instance whose derived sets are computed again under the new
    // value.
    if (this.killSmartLock == value) return this;
    return new ImmutableEComm(this.skus, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEComm} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEComm
        && equalTo((ImmutableEComm) another);
  }

  private boolean equalTo(ImmutableEComm another) {
    // The derived sets take part in equality and hashing. Two values with equal skus and flag are
    // equal only if their initializers produced equal sets.
    return skus.equals(another.skus)
        && killSmartLock == another.killSmartLock
        && previousSkus.equals(another.previousSkus)
        && nytPremierSkus.equals(another.nytPremierSkus);
  }

  /**
   * Computes a hash code from attributes: {@code skus}, {@code killSmartLock}, {@code previousSkus}, {@code nytPremierSkus}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h = 33 * h + x chain as ImmutableChannel, over skus, killSmartLock, previousSkus and
    // nytPremierSkus in that order.
    int h = 5381;
    h += (h << 5) + skus.hashCode();
    h += (h << 5) + Booleans.hashCode(killSmartLock);
    h += (h << 5) + previousSkus.hashCode();
    h += (h << 5) + nytPremierSkus.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EComm} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("EComm")
        .omitNullValues()
        .add("skus", skus.orNull())
        .add("killSmartLock", killSmartLock)
        .add("previousSkus", previousSkus)
        .add("nytPremierSkus", nytPremierSkus)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link EComm} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EComm instance
   */
  public static ImmutableEComm copyOf(EComm instance) {
    // An existing ImmutableEComm is returned as is, not copied.
    if (instance instanceof ImmutableEComm) {
      return (ImmutableEComm) instance;
    }
    return ImmutableEComm.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEComm ImmutableEComm}.
   * <pre>
   * ImmutableEComm.builder()
   *    .skus(Skus) // optional {@link EComm#skus() skus}
   *    .killSmartLock(boolean) // optional {@link EComm#killSmartLock() killSmartLock}
   *    .build();
   * </pre>
   * @return A new ImmutableEComm builder
   */
  public static ImmutableEComm.Builder builder() {
    return new ImmutableEComm.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEComm ImmutableEComm}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are no required attributes, so there is no init mask and build() never reports missing
     * values.
     */
    private static final long OPT_BIT_KILL_SMART_LOCK = 0x1L;
    private long optBits;

    private Optional<Skus> skus = Optional.absent();
    private boolean killSmartLock;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EComm} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EComm instance) {
      // An absent skus on the source leaves whatever skus the builder already holds. previousSkus
      // and nytPremierSkus are not copied, because build() derives them again.
      Preconditions.checkNotNull(instance, "instance");
      Optional<Skus> skusOptional = instance.skus();
      if (skusOptional.isPresent()) {
        skus(skusOptional);
      }
      // Copied as explicitly set, so the EComm initializer for killSmartLock does not run for the
      // copy.
      killSmartLock(instance.killSmartLock());
      return this;
    }

    /**
     * Initializes the optional value {@link EComm#skus() skus} to skus.
     * @param skus The value for skus
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableEComm.Builder skus(Skus skus) {
      this.skus = Optional.of(skus);
      return this;
    }

    /**
     * Initializes the optional value {@link EComm#skus() skus} to skus.
     * @param skus The value for skus
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableEComm.Builder skus(Optional<? extends Skus> skus) {
      this.skus = (Optional<Skus>) skus;
      return this;
    }

    /**
     * Initializes the value for the {@link EComm#killSmartLock() killSmartLock} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EComm#killSmartLock() killSmartLock}.</em>
     * @param killSmartLock The value for killSmartLock 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableEComm.Builder killSmartLock(boolean killSmartLock) {
      this.killSmartLock = killSmartLock;
      optBits |= OPT_BIT_KILL_SMART_LOCK;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEComm ImmutableEComm}.
     * @return An immutable instance of EComm
     */
    public ImmutableEComm build() {
      // Never rejects the builder itself. Any exception comes from the initializers during
      // construction.
      return new ImmutableEComm(this);
    }

    private boolean killSmartLockIsSet() {
      return (optBits & OPT_BIT_KILL_SMART_LOCK) != 0;
    }
  }
}
