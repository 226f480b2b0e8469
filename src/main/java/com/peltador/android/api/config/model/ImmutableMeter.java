package com.peltador.android.api.config.model;

import com.google.common.base.Optional;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Immutable implementation of {@link Meter}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableMeter.builder()}.
 */
public final class ImmutableMeter extends Meter {
  /**
   * cardMessaging is the only field that is not wrapped in Optional, and it can be null. The
   * builder leaves it null until an entry is put, and withCardMessaging(null) stores null.
   */
  private final Optional<Boolean> enabled;
  private final Optional<Exclusions> exclusions;
  private final Optional<Integer> limit;
  private final Optional<String> period;
  private final Optional<Integer> version;
  private final ImmutableMap<String, String> cardMessaging;

  private ImmutableMeter(
      Optional<Boolean> enabled,
      Optional<Exclusions> exclusions,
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

  /**
   * @return The value of the {@code enabled} attribute
   */
  @Override
  public Optional<Boolean> enabled() {
    return enabled;
  }

  /**
   * @return The value of the {@code exclusions} attribute
   */
  @Override
  public Optional<Exclusions> exclusions() {
    return exclusions;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public Optional<Integer> limit() {
    return limit;
  }

  /**
   * @return The value of the {@code period} attribute
   */
  @Override
  public Optional<String> period() {
    return period;
  }

  /**
   * @return The value of the {@code version} attribute
   */
  @Override
  public Optional<Integer> version() {
    return version;
  }

  /**
   * @return The value of the {@code cardMessaging} attribute
   */
  @Override
  public ImmutableMap<String, String> cardMessaging() {
    return cardMessaging;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Meter#enabled() enabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for enabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMeter withEnabled(boolean value) {
    Optional<Boolean> newValue = Optional.of(value);
    if (this.enabled.equals(newValue)) return this;
    return new ImmutableMeter(newValue, this.exclusions, this.limit, this.period, this.version, this.cardMessaging);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Meter#enabled() enabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value An optional value for enabled
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMeter withEnabled(Optional<Boolean> value) {
    if (this.enabled.equals(value)) return this;
    return new ImmutableMeter(value, this.exclusions, this.limit, this.period, this.version, this.cardMessaging);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Meter#exclusions() exclusions} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for exclusions
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMeter withExclusions(Exclusions value) {
    Optional<Exclusions> newValue = Optional.of(value);
    // This compares the Exclusions objects with ==, not equals, so only the very same object
    // returns this. An equal but distinct Exclusions still produces a new instance.
    if (this.exclusions.isPresent() && newValue.isPresent() && this.exclusions.get() == newValue.get()) return this;
    return new ImmutableMeter(this.enabled, newValue, this.limit, this.period, this.version, this.cardMessaging);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Meter#exclusions() exclusions} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value An optional value for exclusions
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMeter withExclusions(Optional<? extends Exclusions> value) {
    // Here two absent values count as unchanged. Otherwise the same == rule as the single-value
    // overload applies.
    if (!this.exclusions.isPresent() && !value.isPresent()) return this;
    if (this.exclusions.isPresent() && value.isPresent() && this.exclusions.get() == value.get()) return this;
    // The cast only widens the element type. A Guava Optional cannot take a new value after
    // creation, so nothing of the wrong type can be stored through it.
    return new ImmutableMeter(this.enabled, (Optional<Exclusions>) value, this.limit, this.period, this.version, this.cardMessaging);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Meter#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMeter withLimit(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.limit.equals(newValue)) return this;
    return new ImmutableMeter(this.enabled, this.exclusions, newValue, this.period, this.version, this.cardMessaging);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Meter#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value An optional value for limit
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMeter withLimit(Optional<Integer> value) {
    if (this.limit.equals(value)) return this;
    return new ImmutableMeter(this.enabled, this.exclusions, value, this.period, this.version, this.cardMessaging);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Meter#period() period} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for period
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMeter withPeriod(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.period.equals(newValue)) return this;
    return new ImmutableMeter(this.enabled, this.exclusions, this.limit, newValue, this.version, this.cardMessaging);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Meter#period() period} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value An optional value for period
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMeter withPeriod(Optional<String> value) {
    if (this.period.equals(value)) return this;
    return new ImmutableMeter(this.enabled, this.exclusions, this.limit, value, this.version, this.cardMessaging);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Meter#version() version} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for version
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMeter withVersion(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.version.equals(newValue)) return this;
    return new ImmutableMeter(this.enabled, this.exclusions, this.limit, this.period, newValue, this.cardMessaging);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Meter#version() version} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value An optional value for version
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMeter withVersion(Optional<Integer> value) {
    if (this.version.equals(value)) return this;
    return new ImmutableMeter(this.enabled, this.exclusions, this.limit, this.period, value, this.cardMessaging);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Meter#cardMessaging() cardMessaging} map.
   * If the map is the same as the previous map, {@code this} is returned.
   * @param entries The entries to replace the cardMessaging map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMeter withCardMessaging(Map<String, ? extends String> entries) {
    // This is a reference check only. Passing the very map this instance holds returns this, while
    // an equal but separate map builds a new instance.
    if (this.cardMessaging == entries) return this;
    // A null argument stores a null map, which matches the result of a builder that never received
    // entries.
    ImmutableMap<String, String> newValue = entries == null ? null : ImmutableMap.copyOf(entries);
    return new ImmutableMeter(this.enabled, this.exclusions, this.limit, this.period, this.version, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMeter} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMeter
        && equalTo((ImmutableMeter) another);
  }

  private boolean equalTo(ImmutableMeter another) {
    // cardMessaging may be null, so it is compared through the static helper rather than by
    // calling equals on it.
    return enabled.equals(another.enabled)
        && exclusions.equals(another.exclusions)
        && limit.equals(another.limit)
        && period.equals(another.period)
        && version.equals(another.version)
        && Objects.equal(cardMessaging, another.cardMessaging);
  }

  /**
   * Computes a hash code from attributes: {@code enabled}, {@code exclusions}, {@code limit}, {@code period}, {@code version}, {@code cardMessaging}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is the same 33 * h + fieldHash fold used in ImmutableMessage, here over six fields. The
    // first step gives 177573 + enabled.hashCode().
    int h = 5381;
    h += (h << 5) + enabled.hashCode();
    h += (h << 5) + exclusions.hashCode();
    h += (h << 5) + limit.hashCode();
    h += (h << 5) + period.hashCode();
    h += (h << 5) + version.hashCode();
    // Calling the helper avoids invoking hashCode directly on a map that may be null.
    h += (h << 5) + Objects.hashCode(cardMessaging);
    return h;
  }

  /**
   * Prints the immutable value {@code Meter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Meter")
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
   * Creates an immutable copy of a {@link Meter} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Meter instance
   */
  public static ImmutableMeter copyOf(Meter instance) {
    if (instance instanceof ImmutableMeter) {
      return (ImmutableMeter) instance;
    }
    return ImmutableMeter.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMeter ImmutableMeter}.
   * @return A new ImmutableMeter builder
   */
  public static ImmutableMeter.Builder builder() {
    return new ImmutableMeter.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMeter ImmutableMeter}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private Optional<Boolean> enabled = Optional.absent();
    private Optional<Exclusions> exclusions = Optional.absent();
    private Optional<Integer> limit = Optional.absent();
    private Optional<String> period = Optional.absent();
    private Optional<Integer> version = Optional.absent();
    /**
     * Null means no entry has been added yet. If it is still null, build() passes a null map
     * rather than an empty one.
     */
    private ImmutableMap.Builder<String, String> cardMessaging = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Meter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Meter instance) {
      Preconditions.checkNotNull(instance, "instance");
      Optional<Boolean> enabledOptional = instance.enabled();
      if (enabledOptional.isPresent()) {
        enabled(enabledOptional);
      }
      Optional<Exclusions> exclusionsOptional = instance.exclusions();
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
      // A null map on the source leaves this builder's map untouched, including a null state.
      Map<String, String> cardMessagingEntries = instance.cardMessaging();
      if (cardMessagingEntries != null) {
        putAllCardMessaging(cardMessagingEntries);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Meter#enabled() enabled} attribute.
     * @param enabled The value for enabled
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder enabled(boolean enabled) {
      this.enabled = Optional.of(enabled);
      return this;
    }

    /**
     * Initializes the optional value {@link Meter#enabled() enabled} to enabled.
     * @param enabled The value for enabled
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder enabled(Optional<Boolean> enabled) {
      this.enabled = enabled;
      return this;
    }

    /**
     * Initializes the value for the {@link Meter#exclusions() exclusions} attribute.
     * @param exclusions The value for exclusions
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder exclusions(Exclusions exclusions) {
      this.exclusions = Optional.of(exclusions);
      return this;
    }

    /**
     * Initializes the optional value {@link Meter#exclusions() exclusions} to exclusions.
     * @param exclusions The value for exclusions
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder exclusions(Optional<? extends Exclusions> exclusions) {
      this.exclusions = (Optional<Exclusions>) exclusions;
      return this;
    }

    /**
     * Initializes the value for the {@link Meter#limit() limit} attribute.
     * @param limit The value for limit
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = Optional.of(limit);
      return this;
    }

    /**
     * Initializes the optional value {@link Meter#limit() limit} to limit.
     * @param limit The value for limit
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(Optional<Integer> limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Initializes the value for the {@link Meter#period() period} attribute.
     * @param period The value for period
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder period(String period) {
      this.period = Optional.of(period);
      return this;
    }

    /**
     * Initializes the optional value {@link Meter#period() period} to period.
     * @param period The value for period
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder period(Optional<String> period) {
      this.period = period;
      return this;
    }

    /**
     * Initializes the value for the {@link Meter#version() version} attribute.
     * @param version The value for version
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder version(int version) {
      this.version = Optional.of(version);
      return this;
    }

    /**
     * Initializes the optional value {@link Meter#version() version} to version.
     * @param version The value for version
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder version(Optional<Integer> version) {
      this.version = version;
      return this;
    }

    /**
     * Put one entry to the {@link Meter#cardMessaging() cardMessaging} map.
     * @param key The key in the cardMessaging map
     * @param value The associated value in the cardMessaging map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putCardMessaging(String key, String value) {
      // The map is created on first use, so a builder that never receives entries still builds
      // with a null map.
      if (this.cardMessaging == null) {
        this.cardMessaging = ImmutableMap.builder();
      }
      this.cardMessaging.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link Meter#cardMessaging() cardMessaging} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putCardMessaging(Map.Entry<String, ? extends String> entry) {
      if (this.cardMessaging == null) {
        this.cardMessaging = ImmutableMap.builder();
      }
      this.cardMessaging.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link Meter#cardMessaging() cardMessaging} map. Nulls are not permitted
     * @param entries The entries that will be added to the cardMessaging map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cardMessaging(Map<String, ? extends String> entries) {
      // A null argument returns the builder to the unset state, so build() yields a null map
      // again.
      if (entries == null) {
        this.cardMessaging = null;
        return this;
      }
      // This starts a fresh map, discarding entries put earlier, before adding the new ones.
      this.cardMessaging = ImmutableMap.builder();
      return putAllCardMessaging(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link Meter#cardMessaging() cardMessaging} map. Nulls are not permitted
     * @param entries The entries that will be added to the cardMessaging map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllCardMessaging(Map<String, ? extends String> entries) {
      // This adds on top of the existing entries, unlike cardMessaging(Map), which replaces them.
      if (this.cardMessaging == null) {
        this.cardMessaging = ImmutableMap.builder();
      }
      this.cardMessaging.putAll(entries);
      return this;
    }

    /**
     * Builds a new {@link ImmutableMeter ImmutableMeter}.
     * @return An immutable instance of Meter
     */
    public ImmutableMeter build() {
      // The map is taken from the entries present at this point, so entries put after build() only
      // reach instances built later.
      return new ImmutableMeter(enabled, exclusions, limit, period, version, cardMessaging == null ? null : cardMessaging.build());
    }
  }
}
