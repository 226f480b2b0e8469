package com.peltador.android.io;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable implementation of {@link DeviceConfig}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDeviceConfig.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableDeviceConfig extends DeviceConfig {
  // Every field except deviceId is non-null in any instance. The builder and each with method
  // reject null for these fields, and equals, hashCode and toString call methods on them without
  // checking.
  private final String appType;
  private final String appVersion;
  private final String osVersion;
  private final String deviceType;
  private final String deviceModel;
  private final String buildType;
  private final Optional<String> deviceId;
  private final String nytHeaderValue;
  private final String agentId;
  // userAgent has no builder setter and no with method. It is computed in the constructor, so
  // every new copy computes it again.
  private final String userAgent;

  private ImmutableDeviceConfig(
      String appType,
      String appVersion,
      String osVersion,
      String deviceType,
      String deviceModel,
      String buildType,
      Optional<String> deviceId,
      String nytHeaderValue,
      String agentId) {
    this.appType = appType;
    this.appVersion = appVersion;
    this.osVersion = osVersion;
    this.deviceType = deviceType;
    this.deviceModel = deviceModel;
    this.buildType = buildType;
    this.deviceId = deviceId;
    this.nytHeaderValue = nytHeaderValue;
    this.agentId = agentId;
    // This runs after the other fields are assigned, so an inherited userAgent() that reads other
    // accessors sees this instance's values. A null result throws NullPointerException, so build()
    // and every with method that makes a copy can throw it too.
    this.userAgent = Preconditions.checkNotNull(super.userAgent(), "userAgent");
  }

  /**
   * {@inheritDoc}
   * @return agent id
   */
  @Override
  public String agentId() {
    return agentId;
  }

  /**
   * {@inheritDoc}
   * @return app type
   */
  @Override
  public String appType() {
    return appType;
  }

  /**
   * {@inheritDoc}
   * @return app version
   */
  @Override
  public String appVersion() {
    return appVersion;
  }

  /**
   * {@inheritDoc}
   * @return build type
   */
  @Override
  public String buildType() {
    return buildType;
  }

  /**
   * {@inheritDoc}
   * @return device id
   */
  @Override
  public Optional<String> deviceId() {
    return deviceId;
  }

  /**
   * {@inheritDoc}
   * @return device model
   */
  @Override
  public String deviceModel() {
    return deviceModel;
  }

  /**
   * {@inheritDoc}
   * @return device type
   */
  @Override
  public String deviceType() {
    return deviceType;
  }

  /**
   * {@inheritDoc}
   * @return nyt header value
   */
  @Override
  public String nytHeaderValue() {
    return nytHeaderValue;
  }

  /**
   * {@inheritDoc}
   * @return os version
   */
  @Override
  public String osVersion() {
    return osVersion;
  }

  /**
   * {@inheritDoc}
   * @return userAgent
   */
  @Override
  public String userAgent() {
    return userAgent;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceConfig#agentId() agentId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for agentId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceConfig withAgentId(String value) {
    // A null value throws NullPointerException before the comparison. The same holds for every
    // required-attribute with method below.
    String newValue = Preconditions.checkNotNull(value, "agentId");
    if (this.agentId.equals(newValue)) return this;
    return new ImmutableDeviceConfig(this.appType, this.appVersion, this.osVersion, this.deviceType, this.deviceModel, this.buildType, this.deviceId, this.nytHeaderValue, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceConfig#appType() appType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for appType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceConfig withAppType(String value) {
    String newValue = Preconditions.checkNotNull(value, "appType");
    if (this.appType.equals(newValue)) return this;
    return new ImmutableDeviceConfig(newValue, this.appVersion, this.osVersion, this.deviceType, this.deviceModel, this.buildType, this.deviceId, this.nytHeaderValue, this.agentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceConfig#appVersion() appVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for appVersion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceConfig withAppVersion(String value) {
    String newValue = Preconditions.checkNotNull(value, "appVersion");
    if (this.appVersion.equals(newValue)) return this;
    return new ImmutableDeviceConfig(this.appType, newValue, this.osVersion, this.deviceType, this.deviceModel, this.buildType, this.deviceId, this.nytHeaderValue, this.agentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceConfig#buildType() buildType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buildType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceConfig withBuildType(String value) {
    String newValue = Preconditions.checkNotNull(value, "buildType");
    if (this.buildType.equals(newValue)) return this;
    return new ImmutableDeviceConfig(this.appType, this.appVersion, this.osVersion, this.deviceType, this.deviceModel, newValue, this.deviceId, this.nytHeaderValue, this.agentId);
  }

  /**
   * Copy the current immutable object by setting a nullable value for the optional {@link DeviceConfig#deviceId() deviceId} attribute.
   * @param value The value for deviceId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeviceConfig withDeviceId(String value) {
    // A null value becomes absent, so withDeviceId(null) on an instance with no device id returns
    // this.
    Optional<String> newValue = Optional.fromNullable(value);
    if (this.deviceId.equals(newValue)) return this;
    return new ImmutableDeviceConfig(this.appType, this.appVersion, this.osVersion, this.deviceType, this.deviceModel, this.buildType, newValue, this.nytHeaderValue, this.agentId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link DeviceConfig#deviceId() deviceId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for deviceId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeviceConfig withDeviceId(Optional<String> optional) {
    Optional<String> newValue = Preconditions.checkNotNull(optional, "deviceId");
    if (this.deviceId.equals(newValue)) return this;
    return new ImmutableDeviceConfig(this.appType, this.appVersion, this.osVersion, this.deviceType, this.deviceModel, this.buildType, newValue, this.nytHeaderValue, this.agentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceConfig#deviceModel() deviceModel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceModel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceConfig withDeviceModel(String value) {
    String newValue = Preconditions.checkNotNull(value, "deviceModel");
    if (this.deviceModel.equals(newValue)) return this;
    return new ImmutableDeviceConfig(this.appType, this.appVersion, this.osVersion, this.deviceType, newValue, this.buildType, this.deviceId, this.nytHeaderValue, this.agentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceConfig#deviceType() deviceType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceConfig withDeviceType(String value) {
    String newValue = Preconditions.checkNotNull(value, "deviceType");
    if (this.deviceType.equals(newValue)) return this;
    return new ImmutableDeviceConfig(this.appType, this.appVersion, this.osVersion, newValue, this.deviceModel, this.buildType, this.deviceId, this.nytHeaderValue, this.agentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceConfig#nytHeaderValue() nytHeaderValue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nytHeaderValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceConfig withNytHeaderValue(String value) {
    String newValue = Preconditions.checkNotNull(value, "nytHeaderValue");
    if (this.nytHeaderValue.equals(newValue)) return this;
    return new ImmutableDeviceConfig(this.appType, this.appVersion, this.osVersion, this.deviceType, this.deviceModel, this.buildType, this.deviceId, newValue, this.agentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceConfig#osVersion() osVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for osVersion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceConfig withOsVersion(String value) {
    String newValue = Preconditions.checkNotNull(value, "osVersion");
    if (this.osVersion.equals(newValue)) return this;
    return new ImmutableDeviceConfig(this.appType, this.appVersion, newValue, this.deviceType, this.deviceModel, this.buildType, this.deviceId, this.nytHeaderValue, this.agentId);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeviceConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeviceConfig
        && equalTo((ImmutableDeviceConfig) another);
  }

  // userAgent is compared as well. Two instances with the same nine inputs are equal only if their
  // computed userAgent values also match.
  private boolean equalTo(ImmutableDeviceConfig another) {
    return appType.equals(another.appType)
        && appVersion.equals(another.appVersion)
        && osVersion.equals(another.osVersion)
        && deviceType.equals(another.deviceType)
        && deviceModel.equals(another.deviceModel)
        && buildType.equals(another.buildType)
        && deviceId.equals(another.deviceId)
        && nytHeaderValue.equals(another.nytHeaderValue)
        && agentId.equals(another.agentId)
        && userAgent.equals(another.userAgent);
  }

  /**
   * Computes a hash code from attributes: {@code appType}, {@code appVersion}, {@code osVersion}, {@code deviceType}, {@code deviceModel}, {@code buildType}, {@code deviceId}, {@code nytHeaderValue}, {@code agentId}, {@code userAgent}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + field hash, because h << 5 is h * 32, and int overflow wraps
    // silently. Example: after appType, h = 5381 * 33 + appType.hashCode() = 177573 +
    // appType.hashCode(). The field order changes the result, and the set of fields must stay the
    // same as in equalTo.
    int h = 5381;
    h += (h << 5) + appType.hashCode();
    h += (h << 5) + appVersion.hashCode();
    h += (h << 5) + osVersion.hashCode();
    h += (h << 5) + deviceType.hashCode();
    h += (h << 5) + deviceModel.hashCode();
    h += (h << 5) + buildType.hashCode();
    h += (h << 5) + deviceId.hashCode();
    h += (h << 5) + nytHeaderValue.hashCode();
    h += (h << 5) + agentId.hashCode();
    h += (h << 5) + userAgent.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Only deviceId can be dropped by omitNullValues: orNull() turns an absent value into null,
    // and the other fields are never null.
    return MoreObjects.toStringHelper("DeviceConfig")
        .omitNullValues()
        .add("appType", appType)
        .add("appVersion", appVersion)
        .add("osVersion", osVersion)
        .add("deviceType", deviceType)
        .add("deviceModel", deviceModel)
        .add("buildType", buildType)
        .add("deviceId", deviceId.orNull())
        .add("nytHeaderValue", nytHeaderValue)
        .add("agentId", agentId)
        .add("userAgent", userAgent)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DeviceConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeviceConfig instance
   */
  public static ImmutableDeviceConfig copyOf(DeviceConfig instance) {
    // This returns the argument itself rather than a copy, and no field is checked again.
    if (instance instanceof ImmutableDeviceConfig) {
      return (ImmutableDeviceConfig) instance;
    }
    // A null instance, or a required accessor returning null, throws NullPointerException inside
    // from(). Because from() sets all eight required attributes, build() cannot fail on missing
    // attributes here.
    return ImmutableDeviceConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeviceConfig ImmutableDeviceConfig}.
   * <pre>
   * ImmutableDeviceConfig.builder()
   *    .appType(String) // required {@link DeviceConfig#appType() appType}
   *    .appVersion(String) // required {@link DeviceConfig#appVersion() appVersion}
   *    .osVersion(String) // required {@link DeviceConfig#osVersion() osVersion}
   *    .deviceType(String) // required {@link DeviceConfig#deviceType() deviceType}
   *    .deviceModel(String) // required {@link DeviceConfig#deviceModel() deviceModel}
   *    .buildType(String) // required {@link DeviceConfig#buildType() buildType}
   *    .deviceId(String) // optional {@link DeviceConfig#deviceId() deviceId}
   *    .nytHeaderValue(String) // required {@link DeviceConfig#nytHeaderValue() nytHeaderValue}
   *    .agentId(String) // required {@link DeviceConfig#agentId() agentId}
   *    .build();
   * </pre>
   * @return A new ImmutableDeviceConfig builder
   */
  public static ImmutableDeviceConfig.Builder builder() {
    return new ImmutableDeviceConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeviceConfig ImmutableDeviceConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. deviceId has no bit because it is optional.
     */
    private static final long INIT_BIT_APP_TYPE = 0x1L;
    private static final long INIT_BIT_APP_VERSION = 0x2L;
    private static final long INIT_BIT_OS_VERSION = 0x4L;
    private static final long INIT_BIT_DEVICE_TYPE = 0x8L;
    private static final long INIT_BIT_DEVICE_MODEL = 0x10L;
    private static final long INIT_BIT_BUILD_TYPE = 0x20L;
    private static final long INIT_BIT_NYT_HEADER_VALUE = 0x40L;
    private static final long INIT_BIT_AGENT_ID = 0x80L;
    /**
     * 0xff has all eight bits set, one per required attribute. Each setter clears its own bit, and
     * build() needs the value to reach zero. Example: setting only appType and agentId leaves 0xff
     * & ~0x01 & ~0x80 = 0x7e, so six names are reported missing.
     */
    private long initBits = 0xffL;

    private String appType;
    private String appVersion;
    private String osVersion;
    private String deviceType;
    private String deviceModel;
    private String buildType;
    /**
     * deviceId starts absent, so a builder that never sets it still builds.
     */
    private Optional<String> deviceId = Optional.absent();
    private String nytHeaderValue;
    private String agentId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeviceConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(DeviceConfig instance) {
      Preconditions.checkNotNull(instance, "instance");
      appType(instance.appType());
      appVersion(instance.appVersion());
      osVersion(instance.osVersion());
      deviceType(instance.deviceType());
      deviceModel(instance.deviceModel());
      buildType(instance.buildType());
      // An absent deviceId is skipped so it does not overwrite a value set earlier on this
      // builder; a present one replaces it.
      Optional<String> deviceIdOptional = instance.deviceId();
      if (deviceIdOptional.isPresent()) {
        deviceId(deviceIdOptional);
      }
      nytHeaderValue(instance.nytHeaderValue());
      agentId(instance.agentId());
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceConfig#appType() appType} attribute.
     * @param appType The value for appType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder appType(String appType) {
      // Calling a setter twice keeps the last value. The bit is already clear, so nothing else
      // changes.
      this.appType = Preconditions.checkNotNull(appType, "appType");
      initBits &= ~INIT_BIT_APP_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceConfig#appVersion() appVersion} attribute.
     * @param appVersion The value for appVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder appVersion(String appVersion) {
      this.appVersion = Preconditions.checkNotNull(appVersion, "appVersion");
      initBits &= ~INIT_BIT_APP_VERSION;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceConfig#osVersion() osVersion} attribute.
     * @param osVersion The value for osVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder osVersion(String osVersion) {
      this.osVersion = Preconditions.checkNotNull(osVersion, "osVersion");
      initBits &= ~INIT_BIT_OS_VERSION;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceConfig#deviceType() deviceType} attribute.
     * @param deviceType The value for deviceType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceType(String deviceType) {
      this.deviceType = Preconditions.checkNotNull(deviceType, "deviceType");
      initBits &= ~INIT_BIT_DEVICE_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceConfig#deviceModel() deviceModel} attribute.
     * @param deviceModel The value for deviceModel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceModel(String deviceModel) {
      this.deviceModel = Preconditions.checkNotNull(deviceModel, "deviceModel");
      initBits &= ~INIT_BIT_DEVICE_MODEL;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceConfig#buildType() buildType} attribute.
     * @param buildType The value for buildType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder buildType(String buildType) {
      this.buildType = Preconditions.checkNotNull(buildType, "buildType");
      initBits &= ~INIT_BIT_BUILD_TYPE;
      return this;
    }

    /**
     * Initializes the optional value {@link DeviceConfig#deviceId() deviceId} to deviceId.
     * @param deviceId The value for deviceId
     * @return {@code this} builder for chained invocation
     */
    public final Builder deviceId(String deviceId) {
      // A null argument becomes absent, which clears any earlier value.
      this.deviceId = Optional.fromNullable(deviceId);
      return this;
    }

    /**
     * Initializes the optional value {@link DeviceConfig#deviceId() deviceId} to deviceId.
     * @param deviceId The value for deviceId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceId(Optional<String> deviceId) {
      this.deviceId = Preconditions.checkNotNull(deviceId, "deviceId");
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceConfig#nytHeaderValue() nytHeaderValue} attribute.
     * @param nytHeaderValue The value for nytHeaderValue 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nytHeaderValue(String nytHeaderValue) {
      this.nytHeaderValue = Preconditions.checkNotNull(nytHeaderValue, "nytHeaderValue");
      initBits &= ~INIT_BIT_NYT_HEADER_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceConfig#agentId() agentId} attribute.
     * @param agentId The value for agentId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder agentId(String agentId) {
      this.agentId = Preconditions.checkNotNull(agentId, "agentId");
      initBits &= ~INIT_BIT_AGENT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeviceConfig ImmutableDeviceConfig}.
     * @return An immutable instance of DeviceConfig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeviceConfig build() {
      // A nonzero value means at least one required setter was never called, and no instance is
      // constructed.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeviceConfig(
          appType,
          appVersion,
          osVersion,
          deviceType,
          deviceModel,
          buildType,
          deviceId,
          nytHeaderValue,
          agentId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Missing names are listed in bit order, from lowest bit to highest.
      if ((initBits & INIT_BIT_APP_TYPE) != 0) attributes.add("appType");
      if ((initBits & INIT_BIT_APP_VERSION) != 0) attributes.add("appVersion");
      if ((initBits & INIT_BIT_OS_VERSION) != 0) attributes.add("osVersion");
      if ((initBits & INIT_BIT_DEVICE_TYPE) != 0) attributes.add("deviceType");
      if ((initBits & INIT_BIT_DEVICE_MODEL) != 0) attributes.add("deviceModel");
      if ((initBits & INIT_BIT_BUILD_TYPE) != 0) attributes.add("buildType");
      if ((initBits & INIT_BIT_NYT_HEADER_VALUE) != 0) attributes.add("nytHeaderValue");
      if ((initBits & INIT_BIT_AGENT_ID) != 0) attributes.add("agentId");
      return "Cannot build DeviceConfig, some of required attributes are not set " + attributes;
    }
  }
}
