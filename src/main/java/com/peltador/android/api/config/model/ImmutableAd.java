package com.peltador.android.api.config.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.peltador.android.api.config.model.ad.Dfp;
import com.peltador.android.api.config.model.ad.DfpConfiguration;

import java.util.ArrayList;

public final class ImmutableAd extends Ad {
  /**
   * Non-null only while a constructor runs, so accessors called from Ad's derived methods read
   * through the shim; transient keeps it out of serialized form.
   */
  private transient volatile ImmutableAd.InitShim initShim = new ImmutableAd.InitShim();
  private final Dfp dfp;
  private final ImmutableMap<String,String> dfpTaxonomyExceptions;
  private final DfpConfiguration dfpConfiguration;

  /**
   * The builder's dfp is null only when never set, since Builder.dfp rejects null; the shim then
   * falls back to Ad's own dfp().
   */
  private ImmutableAd(Builder builder) {
    if (builder.dfp != null) {
      initShim.dfp(builder.dfp);
    }
    // dfp is resolved before the derived attributes because their Ad defaults may call dfp(),
    // which must already answer through the shim.
    this.dfp = initShim.dfp();
    this.dfpTaxonomyExceptions = initShim.getDfpTaxonomyExceptions();
    this.dfpConfiguration = initShim.getDfpConfiguration();
    // Clearing the shim switches every accessor to the final fields.
    this.initShim = null;
  }

  /**
   * Used by withDfp; the derived attributes are recomputed from the new dfp instead of copied.
   */
  private ImmutableAd(Dfp dfp) {
    this.dfp = dfp;
    initShim.dfp(this.dfp);
    this.dfpTaxonomyExceptions = initShim.getDfpTaxonomyExceptions();
    this.dfpConfiguration = initShim.getDfpConfiguration();
    this.initShim = null;
  }

  /**
   * STAGE_INITIALIZING marks an attribute whose initializer is still running; re-entering it means
   * a cycle.
   */
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_INITIALIZED = 1;

  /** Resolves attribute values during construction and detects initializer cycles. */
  private final class InitShim {
    private int dfpBuildStage = STAGE_UNINITIALIZED;
    private Dfp dfp;

    Dfp dfp() {
      if (dfpBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (dfpBuildStage == STAGE_UNINITIALIZED) {
        dfpBuildStage = STAGE_INITIALIZING;
        // Falls back to Ad's own dfp(); a null result throws naming "dfp".
        this.dfp = Preconditions.checkNotNull(ImmutableAd.super.dfp(), "dfp");
        dfpBuildStage = STAGE_INITIALIZED;
      }
      return this.dfp;
    }

    void dfp(Dfp dfp) {
      this.dfp = dfp;
      dfpBuildStage = STAGE_INITIALIZED;
    }

    private int dfpTaxonomyExceptionsBuildStage = STAGE_UNINITIALIZED;
    private ImmutableMap<String,String> dfpTaxonomyExceptions;

    ImmutableMap<String,String> getDfpTaxonomyExceptions() {
      if (dfpTaxonomyExceptionsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (dfpTaxonomyExceptionsBuildStage == STAGE_UNINITIALIZED) {
        dfpTaxonomyExceptionsBuildStage = STAGE_INITIALIZING;
        this.dfpTaxonomyExceptions = Preconditions.checkNotNull(ImmutableAd.super.getDfpTaxonomyExceptions(), "dfpTaxonomyExceptions");
        dfpTaxonomyExceptionsBuildStage = STAGE_INITIALIZED;
      }
      return this.dfpTaxonomyExceptions;
    }

    private int dfpConfigurationBuildStage = STAGE_UNINITIALIZED;
    private DfpConfiguration dfpConfiguration;

    DfpConfiguration getDfpConfiguration() {
      if (dfpConfigurationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (dfpConfigurationBuildStage == STAGE_UNINITIALIZED) {
        dfpConfigurationBuildStage = STAGE_INITIALIZING;
        this.dfpConfiguration = Preconditions.checkNotNull(ImmutableAd.super.getDfpConfiguration(), "dfpConfiguration");
        dfpConfigurationBuildStage = STAGE_INITIALIZED;
      }
      return this.dfpConfiguration;
    }

    /**
     * Lists only attributes caught mid-initialization, for example "[dfp, dfpConfiguration]".
     */
    private String formatInitCycleMessage() {
      ArrayList<String> attributes = Lists.newArrayList();
      if (dfpBuildStage == STAGE_INITIALIZING) attributes.add("dfp");
      if (dfpTaxonomyExceptionsBuildStage == STAGE_INITIALIZING) attributes.add("dfpTaxonomyExceptions");
      if (dfpConfigurationBuildStage == STAGE_INITIALIZING) attributes.add("dfpConfiguration");
      return "Cannot build Ad, attribute initializers form cycle" + attributes;
    }
  }

  @Override
  public Dfp dfp() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.dfp()
        : this.dfp;
  }

  @Override
  public ImmutableMap<String, String> getDfpTaxonomyExceptions() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getDfpTaxonomyExceptions()
        : this.dfpTaxonomyExceptions;
  }

  @Override
  public DfpConfiguration getDfpConfiguration() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getDfpConfiguration()
        : this.dfpConfiguration;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Ad#dfp() dfp} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param dfp A new value for dfp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAd withDfp(Dfp dfp) {
    // Reference check only; an equal but distinct Dfp still yields a new instance.
    if (this.dfp == dfp) return this;
    Dfp newValue = Preconditions.checkNotNull(dfp, "dfp");
    return new ImmutableAd(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAd} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAd
        && equalTo((ImmutableAd) another);
  }

  /**
   * Fields are never null, since every initializer and builder setter rejects null.
   */
  private boolean equalTo(ImmutableAd another) {
    return dfp.equals(another.dfp)
        && dfpTaxonomyExceptions.equals(another.dfpTaxonomyExceptions)
        && dfpConfiguration.equals(another.dfpConfiguration);
  }

  /**
   * Computes a hash code from attributes: {@code dfp}, {@code dfpTaxonomyExceptions}, {@code dfpConfiguration}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style mixing, h = h * 33 + value; the first step gives 5381 * 33 + dfp.hashCode() =
    // 177573 + that hash, and overflow wraps silently.
    int h = 5381;
    h += (h << 5) + dfp.hashCode();
    h += (h << 5) + dfpTaxonomyExceptions.hashCode();
    h += (h << 5) + dfpConfiguration.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Ad} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues has no effect in practice, as every field is non-null.
    return MoreObjects.toStringHelper("Ad").omitNullValues()
        .add("dfp", dfp)
        .add("dfpTaxonomyExceptions", dfpTaxonomyExceptions)
        .add("dfpConfiguration", dfpConfiguration)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Ad} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Ad instance
   */
  public static ImmutableAd copyOf(Ad instance) {
    // Already-immutable instances are shared rather than copied.
    if (instance instanceof ImmutableAd) {
      return (ImmutableAd) instance;
    }
    return ImmutableAd.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAd ImmutableAd}.
   * <pre>
   * ImmutableAd.builder()
   *    .dfp(com.peltador.android.api.config.model.ad.Dfp) // {@link Ad#dfp() dfp}
   *    .build();
   * </pre>
   * @return A new ImmutableAd builder
   */
  public static ImmutableAd.Builder builder() {
    return new ImmutableAd.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAd ImmutableAd}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private Dfp dfp;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Ad} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Ad instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Only dfp is copied; the other attributes are derived again in the constructor.
      dfp(instance.dfp());
      return this;
    }

    /**
     * Initializes the value for the {@link Ad#dfp() dfp} attribute.
     * @param dfp The value for dfp 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dfp(Dfp dfp) {
      this.dfp = Preconditions.checkNotNull(dfp, "dfp");
      return this;
    }

    /**
     * Builds a new {@link ImmutableAd ImmutableAd}.
     * @return An immutable instance of Ad
     */
    public ImmutableAd build() {
      return new ImmutableAd(this);
    }
  }
}
