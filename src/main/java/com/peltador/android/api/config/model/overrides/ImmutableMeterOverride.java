package com.peltador.android.api.config.model.overrides;

import com.google.common.base.Optional;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

@SuppressWarnings({"all"})
public final class ImmutableMeterOverride extends MeterOverride {
  private final Optional<Boolean> enabled;
  private final Optional<ExclusionsOverride> exclusions;
  private final Optional<Integer> limit;
  private final Optional<String> period;
  private final Optional<Integer> version;
  // cardMessaging is held directly rather than in an Optional. Callers test its contents instead
  // of its presence.
  private final ImmutableMap<String, String> cardMessaging;

  private ImmutableMeterOverride(
      Optional<Boolean> enabled,
      Optional<ExclusionsOverride> exclusions,
      Optional<Integer> limit,
      Optional<String> period,
      Optional<Integer> version,
      ImmutableMap<String, String> cardMessaging) {
    this.enabled = enabled;
    this.exclusions = exclusions;
    this.limit = limit;
    this.period = period;
    this.version = version;
    this.cardMessaging = cardMessaging;
  }

  @Override
  public Optional<Boolean> enabled() {
    return enabled;
  }

  @Override
  public Optional<ExclusionsOverride> exclusions() {
    return exclusions;
  }

  @Override
  public Optional<Integer> limit() {
    return limit;
  }

  @Override
  public Optional<String> period() {
    return period;
  }

  @Override
  public Optional<Integer> version() {
    return version;
  }

  @Override
  public ImmutableMap<String, String> cardMessaging() {
    return cardMessaging;
  }

  /** Copy current MeterOverride with new "enabled" value */
  public final ImmutableMeterOverride withEnabled(boolean value) {
    // The primitive is boxed before wrapping, and the comparison uses equals. withEnabled(true) on
    // an instance already holding true returns this.
    final Optional<Boolean> newValue = Optional.of(value);
    if (this.enabled.equals(newValue)) return this;
    return new ImmutableMeterOverride(newValue, this.exclusions, this.limit, this.period, this.version, this.cardMessaging);
  }

  /** Copy current MeterOverride with new "enabled" value */
  public final ImmutableMeterOverride withEnabled(Optional<Boolean> value) {
    if (this.enabled.equals(value)) return this;
    return new ImmutableMeterOverride(value, this.exclusions, this.limit, this.period, this.version, this.cardMessaging);
  }

  /** Copy current MeterOverride with new "exclusions" value */
  public final ImmutableMeterOverride withExclusions(ExclusionsOverride value) {
    final Optional<ExclusionsOverride> newValue = Optional.of(value);
    // Unlike the other attributes, exclusions is compared by reference. An equal but distinct
    // ExclusionsOverride still yields a new instance, and so does any call while the current value
    // is absent.
    if (this.exclusions.isPresent() && this.exclusions.get() == value) return this;
    return new ImmutableMeterOverride(this.enabled, newValue, this.limit, this.period, this.version, this.cardMessaging);
  }

  /** Copy current MeterOverride with new "exclusions" value */
  public final ImmutableMeterOverride withExclusions(Optional<? extends ExclusionsOverride> value) {
    // Only two cases return this: both absent, or both present with the same reference. Any other
    // combination builds a new instance, including two equal but distinct values.
    if (!this.exclusions.isPresent() && !value.isPresent()) return this;
    if (this.exclusions.isPresent() && value.isPresent() && this.exclusions.get() == value.get()) return this;
    // Unchecked cast from the wildcard type. It holds because the stored Optional is only read
    // from and cannot be given new contents.
    final Optional<ExclusionsOverride> newValue = (Optional<ExclusionsOverride>) value;
    return new ImmutableMeterOverride(this.enabled, newValue, this.limit, this.period, this.version, this.cardMessaging);
  }

  /** Copy current MeterOverride with new "limit" value */
  public final ImmutableMeterOverride withLimit(int value) {
    // Boxed and compared with equals. withLimit(10) on a limit already at 10 returns this;
    // withVersion works the same way.
    final Optional<Integer> newValue = Optional.of(value);
    if (this.limit.equals(newValue)) return this;
    return new ImmutableMeterOverride(this.enabled, this.exclusions, newValue, this.period, this.version, this.cardMessaging);
  }

  /** Copy current MeterOverride with new "limit" value */
  public final ImmutableMeterOverride withLimit(Optional<Integer> value) {
    if (this.limit.equals(value)) return this;
    return new ImmutableMeterOverride(this.enabled, this.exclusions, value, this.period, this.version, this.cardMessaging);
  }

  /** Copy current MeterOverride with new "period" value */
  public final ImmutableMeterOverride withPeriod(String value) {
    final Optional<String> newValue = Optional.of(value);
    if (this.period.equals(newValue)) return this;
    return new ImmutableMeterOverride(this.enabled, this.exclusions, this.limit, newValue, this.version, this.cardMessaging);
  }

  /** Copy current MeterOverride with new "period" value */
  public final ImmutableMeterOverride withPeriod(Optional<String> value) {
    if (this.period.equals(value)) return this;
    return new ImmutableMeterOverride(this.enabled, this.exclusions, this.limit, value, this.version, this.cardMessaging);
  }

  /** Copy current MeterOverride with new "version" value */
  public final ImmutableMeterOverride withVersion(int value) {
    final Optional<Integer> newValue = Optional.of(value);
    if (this.version.equals(newValue)) return this;
    return new ImmutableMeterOverride(this.enabled, this.exclusions, this.limit, this.period, newValue, this.cardMessaging);
  }

  /** Copy current MeterOverride with new "version" value */
  public final ImmutableMeterOverride withVersion(Optional<Integer> value) {
    if (this.version.equals(value)) return this;
    return new ImmutableMeterOverride(this.enabled, this.exclusions, this.limit, this.period, value, this.cardMessaging);
  }

  /** Copy current MeterOverride with new "cardMessaging" value */
  public final ImmutableMeterOverride withCardMessaging(Map<String, ? extends String> value) {
    // Shortcut only when the very same map reference is passed back. Any other map, even one with
    // equal entries, is copied into a new instance.
    if (this.cardMessaging == value) return this;
    final ImmutableMap<String, String> newValue = ImmutableMap.copyOf(value);
    return new ImmutableMeterOverride(this.enabled, this.exclusions, this.limit, this.period, this.version, newValue);
  }

  /** This instance is equal to all instances of {@code ImmutableMeterOverride} that have equal attribute values. */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMeterOverride
        && equalTo((ImmutableMeterOverride) another);
  }

  private boolean equalTo(ImmutableMeterOverride another) {
    // cardMessaging follows Map equality, so entry order does not matter. The Optionals compare
    // their contained values.
    return enabled.equals(another.enabled)
        && exclusions.equals(another.exclusions)
        && limit.equals(another.limit)
        && period.equals(another.period)
        && version.equals(another.version)
        && cardMessaging.equals(another.cardMessaging);
  }

  /**
   * Computes a hash code from attributes: {@code enabled}, {@code exclusions}, {@code limit}, {@code period}, {@code version}, {@code cardMessaging}.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // h = 33 * h + attributeHash for each of the six attributes, seeded with 5381. With an enabled
    // hash of 3, the first step gives 5381 * 33 + 3 = 177576.
    h += (h << 5) + enabled.hashCode();
    h += (h << 5) + exclusions.hashCode();
    h += (h << 5) + limit.hashCode();
    h += (h << 5) + period.hashCode();
    h += (h << 5) + version.hashCode();
    h += (h << 5) + cardMessaging.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MeterOverride} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("MeterOverride")
        .omitNullValues()
        .add("enabled", enabled.orNull())
        .add("exclusions", exclusions.orNull())
        .add("limit", limit.orNull())
        .add("period", period.orNull())
        .add("version", version.orNull())
        .add("cardMessaging", cardMessaging)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link MeterOverride} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MeterOverride instance
   */
  public static ImmutableMeterOverride copyOf(MeterOverride instance) {
    // An already-immutable input is returned as the same reference. Any other input, including a
    // different MeterOverride subclass, is rebuilt through Builder.from.
    if (instance instanceof ImmutableMeterOverride) {
      return (ImmutableMeterOverride) instance;
    }
    return ImmutableMeterOverride.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMeterOverride ImmutableMeterOverride}.
   * <pre>
   * ImmutableMeterOverride.builder()
   *    .enabled(Optional&lt;Boolean&gt;) // {@link MeterOverride#enabled() enabled} optional
   *    .exclusions(Optional&lt;ExclusionsOverride&gt;) // {@link MeterOverride#exclusions() exclusions} optional
   *    .limit(Optional&lt;Integer&gt;) // {@link MeterOverride#limit() limit} optional
   *    .period(Optional&lt;String&gt;) // {@link MeterOverride#period() period} optional
   *    .version(Optional&lt;Integer&gt;) // {@link MeterOverride#version() version} optional
   *    .putAllCardMessaging|putCardMessaging|putCardMessaging(String, String) // {@link MeterOverride#cardMessaging() cardMessaging} entries
   *    .build();
   * </pre>
   * @return A new ImmutableMeterOverride builder
   */
  public static ImmutableMeterOverride.Builder builder() {
    return new ImmutableMeterOverride.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMeterOverride ImmutableMeterOverride}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private Optional<Boolean> enabled = Optional.absent();
    private Optional<ExclusionsOverride> exclusions = Optional.absent();
    private Optional<Integer> limit = Optional.absent();
    private Optional<String> period = Optional.absent();
    private Optional<Integer> version = Optional.absent();
    /**
     * The map starts from its own fresh builder. Entries accumulate until build.
     */
    private ImmutableMap.Builder<String, String> cardMessaging = ImmutableMap.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MeterOverride} instance.
     * Absent optional values will not replace present values.
     * Map entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MeterOverride instance) {
      Preconditions.checkNotNull(instance, "instance");
      Optional<Boolean> enabledOptional = instance.enabled();
      // Present values replace earlier ones and absent ones leave them alone. With
      // builder().limit(5).from(x), the result keeps 5 if x has no limit and takes 3 if x.limit
      // holds 3.
      if (enabledOptional.isPresent()) {
        enabled(enabledOptional);
      }
      Optional<ExclusionsOverride> exclusionsOptional = instance.exclusions();
      if (exclusionsOptional.isPresent()) {
        exclusions(exclusionsOptional);
      }
      Optional<Integer> limitOptional = instance.limit();
      if (limitOptional.isPresent()) {
        limit(limitOptional);
      }
      Optional<String> periodOptional = instance.period();
      if (periodOptional.isPresent()) {
        period(periodOptional);
      }
      Optional<Integer> versionOptional = instance.version();
      if (versionOptional.isPresent()) {
        version(versionOptional);
      }
      // Runs unconditionally after the optionals, because the map has no presence flag to test.
      // Entries are added to any already put.
      putAllCardMessaging(instance.cardMessaging());
      return this;
    }

    /**
     * Initializes the optional value {@link MeterOverride#enabled() enabled} to enabled.
     * @param enabled The value for enabled
     * @return {@code this} builder for chained invocation
     */
    public final Builder enabled(boolean enabled) {
      this.enabled = Optional.of(enabled);
      return this;
    }

    /**
     * Initializes the value for the {@link MeterOverride#enabled() enabled} optional attribute.
     * @param enabled The value for enabled
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder enabled(Optional<Boolean> enabled) {
      this.enabled = enabled;
      return this;
    }

    /**
     * Initializes the optional value {@link MeterOverride#exclusions() exclusions} to exclusions.
     * @param exclusions The value for exclusions
     * @return {@code this} builder for chained invocation
     */
    public final Builder exclusions(ExclusionsOverride exclusions) {
      this.exclusions = Optional.of(exclusions);
      return this;
    }

    /**
     * Initializes the value for the {@link MeterOverride#exclusions() exclusions} optional attribute.
     * @param exclusions The value for exclusions
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder exclusions(Optional<? extends ExclusionsOverride> exclusions) {
      // Same unchecked cast as in withExclusions. It relies on the Optional being read-only.
      this.exclusions = (Optional<ExclusionsOverride>) exclusions;
      return this;
    }

    /**
     * Initializes the optional value {@link MeterOverride#limit() limit} to limit.
     * @param limit The value for limit
     * @return {@code this} builder for chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = Optional.of(limit);
      return this;
    }

    /**
     * Initializes the value for the {@link MeterOverride#limit() limit} optional attribute.
     * @param limit The value for limit
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(Optional<Integer> limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Initializes the optional value {@link MeterOverride#period() period} to period.
     * @param period The value for period
     * @return {@code this} builder for chained invocation
     */
    public final Builder period(String period) {
      this.period = Optional.of(period);
      return this;
    }

    /**
     * Initializes the value for the {@link MeterOverride#period() period} optional attribute.
     * @param period The value for period
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder period(Optional<String> period) {
      this.period = period;
      return this;
    }

    /**
     * Initializes the optional value {@link MeterOverride#version() version} to version.
     * @param version The value for version
     * @return {@code this} builder for chained invocation
     */
    public final Builder version(int version) {
      this.version = Optional.of(version);
      return this;
    }

    /**
     * Initializes the value for the {@link MeterOverride#version() version} optional attribute.
     * @param version The value for version
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder version(Optional<Integer> version) {
      this.version = version;
      return this;
    }

    /**
     * Put one entry to the {@link MeterOverride#cardMessaging() cardMessaging} map.
     * @param key The key in the cardMessaging map
     * @param value The associated value in the cardMessaging map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putCardMessaging(String key, String value) {
      this.cardMessaging.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link MeterOverride#cardMessaging() cardMessaging} map.
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putCardMessaging(Map.Entry<String, ? extends String> entry) {
      this.cardMessaging.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link MeterOverride#cardMessaging() cardMessaging} map.
     * @param entries The entries that will be used to populate the cardMessaging map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cardMessaging(Map<String, ? extends String> entries) {
      // The map builder is replaced before adding, so entries put earlier are dropped. This is the
      // only difference from putAllCardMessaging.
      this.cardMessaging = ImmutableMap.builder();
      return putAllCardMessaging(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link MeterOverride#cardMessaging() cardMessaging} map.
     * @param entries The entries that will be added to the cardMessaging map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllCardMessaging(Map<String, ? extends String> entries) {
      this.cardMessaging.putAll(entries);
      return this;
    }

    /**
     * Builds a new {@link ImmutableMeterOverride ImmutableMeterOverride}.
     * @return An immutable instance of MeterOverride
     */
    public ImmutableMeterOverride build() {
      // The map is finished only here. The optionals pass through exactly as the setters stored
      // them.
      return new ImmutableMeterOverride(enabled, exclusions, limit, period, version, cardMessaging.build());
    }
  }
}
