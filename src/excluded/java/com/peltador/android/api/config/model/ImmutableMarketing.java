package com.peltador.android.api.config.model;

import com.google.common.base.Optional;
import com.google.common.base.g;
import com.google.common.base.h;
import com.google.common.base.k;

/**
 * Extends Marketing instead of implementing an interface, so disableComScore can fall back on the
 * superclass default. campaignCodes and disableComScore may be null. giftCode must be a non-null
 * Optional because equalTo, hashCode and toString call it directly.
 */
public final class ImmutableMarketing extends Marketing {
  private final CampaignCodes campaignCodes;
  private final Boolean disableComScore;
  private final Optional<String> giftCode;

  /**
   * Used by the with methods. This constructor takes disableComScore as given and never consults
   * the superclass default.
   */
  private ImmutableMarketing(
      CampaignCodes campaignCodes,
      Boolean disableComScore,
      Optional<String> giftCode) {
    this.campaignCodes = campaignCodes;
    this.disableComScore = disableComScore;
    this.giftCode = giftCode;
  }

  /**
   * Used only by build().
   */
  private ImmutableMarketing(ImmutableMarketing.Builder builder) {
    // campaignCodes and giftCode are assigned before the default is requested. A superclass
    // default that reads those accessors therefore sees the builder's values, not null.
    this.campaignCodes = builder.campaignCodes;
    this.giftCode = builder.giftCode;
    // The builder's value wins only when its setter ran, even if it set null. Otherwise the
    // superclass default is stored.
    this.disableComScore = builder.disableComScoreIsSet()
        ? builder.disableComScore
        : super.disableComScore();
  }

  /**
   * @return The value of the {@code campaignCodes} attribute
   */
  @Override
  public CampaignCodes campaignCodes() {
    return campaignCodes;
  }

  /**
   * Returns the value of the {@code disableComScore} attribute, or the inherited default if it was never set.
   * @return The value of the {@code disableComScore} attribute
   */
  @Override
  public Boolean disableComScore() {
    return disableComScore;
  }

  /**
   * @return The value of the {@code giftCode} attribute
   */
  @Override
  public Optional<String> giftCode() {
    return giftCode;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Marketing#campaignCodes() campaignCodes} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for campaignCodes
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMarketing withCampaignCodes(CampaignCodes value) {
    if (this.campaignCodes == value) return this;
    return new ImmutableMarketing(value, this.disableComScore, this.giftCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Marketing#disableComScore() disableComScore} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for disableComScore
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMarketing withDisableComScore(Boolean value) {
    // A null value is stored as null here. The superclass default is not substituted.
    if (h.equal(this.disableComScore, value)) return this;
    return new ImmutableMarketing(this.campaignCodes, value, this.giftCode);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Marketing#giftCode() giftCode} attribute.
   * @param value The value for giftCode
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMarketing withGiftCode(String value) {
    Optional<String> newValue = Optional.of(value);
    return this.giftCode.equals(newValue) ? this : new ImmutableMarketing(this.campaignCodes, this.disableComScore, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Marketing#giftCode() giftCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for giftCode
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMarketing withGiftCode(Optional<String> optional) {
    // The Optional is stored as given. A null one would make equals, hashCode and toString throw
    // NullPointerException.
    if (this.giftCode.equals(optional)) return this;
    return new ImmutableMarketing(this.campaignCodes, this.disableComScore, optional);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMarketing} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMarketing
        && equalTo((ImmutableMarketing) another);
  }

  private boolean equalTo(ImmutableMarketing another) {
    return h.equal(campaignCodes, another.campaignCodes)
        && h.equal(disableComScore, another.disableComScore)
        && giftCode.equals(another.giftCode);
  }

  /**
   * Computes a hash code from attributes: {@code campaignCodes}, {@code disableComScore}, {@code giftCode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same hash * 33 + x scheme over three attributes. If each hashed to 0, the sequence is 5381,
    // 177573, 5859909, 193376997.
    int hash = 5381;
    hash += (hash << 5) + h.hashCode(campaignCodes);
    hash += (hash << 5) + h.hashCode(disableComScore);
    hash += (hash << 5) + giftCode.hashCode();
    return hash;
  }

  /**
   * Prints the immutable value {@code Marketing} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return g.pi("Marketing")
        .bfb()
        .t("campaignCodes", campaignCodes)
        .t("disableComScore", disableComScore)
        .t("giftCode", giftCode.orNull())
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Marketing} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Marketing instance
   */
  public static ImmutableMarketing copyOf(Marketing instance) {
    // An instance that is already immutable is returned as is. Otherwise a non-null
    // disableComScore from the source sets the builder's flag and is kept.
    if (instance instanceof ImmutableMarketing) {
      return (ImmutableMarketing) instance;
    }
    return ImmutableMarketing.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMarketing ImmutableMarketing}.
   * <pre>
   * ImmutableMarketing.builder()
   *    .campaignCodes(CampaignCodes) // optional {@link Marketing#campaignCodes() campaignCodes}
   *    .disableComScore(Boolean) // optional {@link Marketing#disableComScore() disableComScore}
   *    .giftCode(String) // optional {@link Marketing#giftCode() giftCode}
   *    .build();
   * </pre>
   * @return A new ImmutableMarketing builder
   */
  public static ImmutableMarketing.Builder builder() {
    return new ImmutableMarketing.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMarketing ImmutableMarketing}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit flags recording which defaulted attributes had their setter called. The nullable Boolean
     * field alone cannot tell an explicit null from never set. Only disableComScore uses a bit.
     */
    private static final long OPT_BIT_DISABLE_COM_SCORE = 0x1L;
    private long optBits;

    private CampaignCodes campaignCodes;
    private Boolean disableComScore;
    private Optional<String> giftCode = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Marketing} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMarketing.Builder from(Marketing instance) {
      k.checkNotNull(instance, "instance");
      CampaignCodes campaignCodesValue = instance.campaignCodes();
      // A null campaignCodes on the source leaves the builder's current value in place.
      if (campaignCodesValue != null) {
        campaignCodes(campaignCodesValue);
      }
      Boolean disableComScoreValue = instance.disableComScore();
      // Null is skipped here. Copying an instance whose disableComScore() returns null leaves the
      // bit clear, so build() falls back to the superclass default.
      if (disableComScoreValue != null) {
        disableComScore(disableComScoreValue);
      }
      Optional<String> giftCodeOptional = instance.giftCode();
      if (giftCodeOptional.isPresent()) {
        giftCode(giftCodeOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Marketing#campaignCodes() campaignCodes} attribute.
     * @param campaignCodes The value for campaignCodes 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMarketing.Builder campaignCodes(CampaignCodes campaignCodes) {
      this.campaignCodes = campaignCodes;
      return this;
    }

    /**
     * Initializes the value for the {@link Marketing#disableComScore() disableComScore} attribute.
     * @param disableComScore The value for disableComScore 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMarketing.Builder disableComScore(Boolean disableComScore) {
      this.disableComScore = disableComScore;
      // The bit is set even when disableComScore is null, so build() keeps that null instead of
      // the default.
      optBits |= OPT_BIT_DISABLE_COM_SCORE;
      return this;
    }

    /**
     * Initializes the optional value {@link Marketing#giftCode() giftCode} to giftCode.
     * @param giftCode The value for giftCode
     * @return {@code this} builder for chained invocation
     */
    public final ImmutableMarketing.Builder giftCode(String giftCode) {
      this.giftCode = Optional.of(giftCode);
      return this;
    }

    /**
     * Initializes the optional value {@link Marketing#giftCode() giftCode} to giftCode.
     * @param giftCode The value for giftCode
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMarketing.Builder giftCode(Optional<String> giftCode) {
      // The Optional is stored as given. A null one would make equals, hashCode and toString throw
      // NullPointerException.
      this.giftCode = giftCode;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMarketing ImmutableMarketing}.
     * @return An immutable instance of Marketing
     */
    public ImmutableMarketing build() {
      return new ImmutableMarketing(this);
    }

    private boolean disableComScoreIsSet() {
      // True once disableComScore(...) has been called on this builder. The bit is never cleared.
      return (optBits & OPT_BIT_DISABLE_COM_SCORE) != 0;
    }
  }
}
