package com.peltador.android.api.config.model.ad;

import com.google.common.base.g;
import com.google.common.collect.Lists;

import java.util.ArrayList;

/**
 * Immutable implementation of {@link Dfp}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDfp.builder()}.
 */
@SuppressWarnings("all")
public final class ImmutableDfp extends Dfp {

  private static final int STAGE_INITIALIZING = -1;

  private static final int STAGE_UNINITIALIZED = 0;

  private static final int STAGE_INITIALIZED = 1;

  /**
   * Final values that the accessors read once initShim is cleared. equalTo and hashCode call
   * methods on them directly.
   */
  private final Taxonomy taxonomy;

  private final DfpConfiguration config;

  /**
   * Created before any constructor body runs, so the builder constructor can use it. It is set to
   * null at the end of construction.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves each attribute during builder construction: the builder's value if one was given,
   * otherwise the Dfp default passed through checkNotNull. A default that reads an attribute still
   * being computed throws IllegalStateException instead of recursing.
   */
  private final class InitShim {
    private int taxonomyBuildStage = STAGE_UNINITIALIZED;

    private Taxonomy taxonomy;

    Taxonomy taxonomy() {
      // Reached when a Dfp default reads taxonomy while taxonomy itself is being computed.
      if (taxonomyBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (taxonomyBuildStage == STAGE_UNINITIALIZED) {
        taxonomyBuildStage = STAGE_INITIALIZING;
        this.taxonomy = com.google.common.base.k.checkNotNull(ImmutableDfp.super.taxonomy(), "taxonomy");
        taxonomyBuildStage = STAGE_INITIALIZED;
      }
      return this.taxonomy;
    }

    void taxonomy(Taxonomy taxonomy) {
      this.taxonomy = taxonomy;
      taxonomyBuildStage = STAGE_INITIALIZED;
    }

    private int configBuildStage = STAGE_UNINITIALIZED;

    private DfpConfiguration config;

    DfpConfiguration config() {
      if (configBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (configBuildStage == STAGE_UNINITIALIZED) {
        configBuildStage = STAGE_INITIALIZING;
        this.config = com.google.common.base.k.checkNotNull(ImmutableDfp.super.config(), "config");
        configBuildStage = STAGE_INITIALIZED;
      }
      return this.config;
    }

    void config(DfpConfiguration config) {
      this.config = config;
      configBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute caught mid-initialization, e.g. "...form cycle[taxonomy]".
     */
    private String formatInitCycleMessage() {
      ArrayList<String> attributes = Lists.newArrayList();
      if (taxonomyBuildStage == STAGE_INITIALIZING) attributes.add("taxonomy");
      if (configBuildStage == STAGE_INITIALIZING) attributes.add("config");
      return "Cannot build Dfp, attribute initializers form cycle" + attributes;
    }
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public Taxonomy taxonomy() {
    // Reads the volatile field once, so the null check and the call use the same shim.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.taxonomy()
        : this.taxonomy;
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public DfpConfiguration config() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.config()
        : this.config;
  }

  /**
   * Used only by the with-methods, which handle their argument first. No defaults are consulted.
   */
  private ImmutableDfp(Taxonomy taxonomy, DfpConfiguration config) {
    this.taxonomy = taxonomy;
    this.config = config;
    this.initShim = null;
  }

  /**
   * A null builder field is treated as unset, and the Dfp default is used instead.
   */
  private ImmutableDfp(ImmutableDfp.Builder builder) {
    if (builder.taxonomy != null) {
      initShim.taxonomy(builder.taxonomy);
    }
    if (builder.config != null) {
      initShim.config(builder.config);
    }
    this.taxonomy = initShim.taxonomy();
    this.config = initShim.config();
    this.initShim = null;
  }

  /**
   * Copy the current immutable object with a value for the {@link Dfp#taxonomy() taxonomy} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for taxonomy
   * @return A modified copy or the {@code this} object
   * @throws java.lang.NullPointerException if the argument is null
   */
  public final ImmutableDfp withTaxonomy(Taxonomy value) {
    // This is an identity test, not equals, so an equal but distinct Taxonomy still produces a new
    // copy. checkNotNull runs only after this test.
    if (this.taxonomy == value) return this;
    Taxonomy newValue = com.google.common.base.k.checkNotNull(value, "taxonomy");
    return new ImmutableDfp(newValue, this.config);
  }

  /**
   * Copy the current immutable object with a value for the {@link Dfp#config() config} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for config
   * @return A modified copy or the {@code this} object
   * @throws java.lang.NullPointerException if the argument is null
   */
  public final ImmutableDfp withConfig(DfpConfiguration value) {
    if (this.config == value) return this;
    DfpConfiguration newValue = com.google.common.base.k.checkNotNull(value, "config");
    return new ImmutableDfp(this.taxonomy, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDfp} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only ImmutableDfp instances can be equal; other Dfp subclasses never are.
    return another instanceof ImmutableDfp
        && equalTo((ImmutableDfp) another);
  }

  private boolean equalTo(ImmutableDfp another) {
    return taxonomy.equals(another.taxonomy)
        && config.equals(another.config);
  }

  /**
   * Computes a hash code from attributes: {@code taxonomy}, {@code config}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h = 33 * h + x scheme, with int overflow wrapping. With hash codes 1 and 2: 5381 * 33 +
    // 1 = 177574, then 177574 * 33 + 2 = 5859944.
    int h = 5381;
    h += (h << 5) + taxonomy.hashCode();
    h += (h << 5) + config.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Dfp} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return g.pi("Dfp")
        .bfb()
        .t("taxonomy", taxonomy)
        .t("config", config)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Dfp} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Dfp instance
   */
  public static ImmutableDfp copyOf(Dfp instance) {
    // Already immutable, so it is returned without copying.
    if (instance instanceof ImmutableDfp) {
      return (ImmutableDfp) instance;
    }
    return ImmutableDfp.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDfp ImmutableDfp}.
   * <pre>
   * ImmutableDfp.builder()
   *    .taxonomy(com.peltador.android.api.config.model.ad.Taxonomy) // required {@link Dfp#taxonomy() taxonomy}
   *    .config(com.peltador.android.api.config.model.ad.DfpConfiguration) // required {@link Dfp#config() config}
   *    .build();
   * </pre>
   * @return A new ImmutableDfp builder
   */
  public static ImmutableDfp.Builder builder() {
    return new ImmutableDfp.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDfp ImmutableDfp}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Null means not yet set; build() then uses the Dfp default.
     */
    private Taxonomy taxonomy;
    private DfpConfiguration config;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Dfp} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableDfp.Builder from(Dfp instance) {
      // Copies through the accessors, replacing any values set earlier on this builder.
      com.google.common.base.k.checkNotNull(instance, "instance");
      taxonomy(instance.taxonomy());
      config(instance.config());
      return this;
    }

    /**
     * Initializes the value for the {@link Dfp#taxonomy() taxonomy} attribute.
     * @param taxonomy The value for taxonomy 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDfp.Builder taxonomy(Taxonomy taxonomy) {
      this.taxonomy = com.google.common.base.k.checkNotNull(taxonomy, "taxonomy");
      return this;
    }

    /**
     * Initializes the value for the {@link Dfp#config() config} attribute.
     * @param config The value for config 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDfp.Builder config(DfpConfiguration config) {
      this.config = com.google.common.base.k.checkNotNull(config, "config");
      return this;
    }

    /**
     * Builds a new {@link ImmutableDfp ImmutableDfp}.
     * @return An immutable instance of Dfp
     */
    public ImmutableDfp build() {
      return new ImmutableDfp(this);
    }
  }
}
