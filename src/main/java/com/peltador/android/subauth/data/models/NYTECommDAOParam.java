package com.peltador.android.subauth.data.models;

import android.content.res.Resources;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.peltador.android.subauth.NYTAPIToken;
import com.peltador.android.subauth.ResourceStringHolder;
import com.peltador.android.subauth.data.network.LireECommAPI;
import com.peltador.android.subauth.data.network.NYTECommAPI;
import com.peltador.android.subauth.data.network.NYTECommPollAPI;
import com.peltador.android.subauth.util.SubauthCookieManager;

import java.util.List;
import javax.inject.Provider;


/**
 * Immutable holder of the DAO's collaborators. Instances come only from Builder, whose build
 * refuses to run until all eleven attributes are set.
 */
@SuppressWarnings("all")
public final class NYTECommDAOParam implements NYTECommDAOParams {
  private final NYTAPIToken token;
  private final Gson gson;
  private final EcommUrls ecommUrls;
  private final Resources resources;
  private final NYTECommAPI nyteCommApi;
  private final NYTECommPollAPI nyteCommPollApi;
  private final Provider<LireECommAPI> lireECommApi;
  private final ResourceStringHolder ecommMessageMapper;
  private final ECommStoreOverrideSpec eCommConfig;
  private final String deviceId;
  private final SubauthCookieManager cookieMonster;

  /**
   * Private, so Builder.build is the only caller, and only after its initBits check passes.
   */
  private NYTECommDAOParam(NYTAPIToken token, Gson gson, EcommUrls ecommUrls, Resources resources, NYTECommAPI nyteCommApi, NYTECommPollAPI nyteCommPollApi, Provider<LireECommAPI> lireECommApi, ResourceStringHolder ecommMessageMapper, ECommStoreOverrideSpec eCommConfig, String deviceId, SubauthCookieManager cookieMonster) {
    this.token = token;
    this.gson = gson;
    this.ecommUrls = ecommUrls;
    this.resources = resources;
    this.nyteCommApi = nyteCommApi;
    this.nyteCommPollApi = nyteCommPollApi;
    this.lireECommApi = lireECommApi;
    this.ecommMessageMapper = ecommMessageMapper;
    this.eCommConfig = eCommConfig;
    this.deviceId = deviceId;
    this.cookieMonster = cookieMonster;
  }

  @Override
  public NYTAPIToken getNytapiToken() {
    return token;
  }

  @Override
  public Gson getGson() {
    return gson;
  }

  @Override
  public EcommUrls getEcommUrls() {
    return ecommUrls;
  }

  @Override
  public Resources getResources() {
    return resources;
  }

  @Override
  public NYTECommAPI getNyteCommApi() {
    return nyteCommApi;
  }

  @Override
  public NYTECommPollAPI getNyteCommPollApi() {
    return nyteCommPollApi;
  }

  @Override
  public Provider<LireECommAPI> getLireECommApi() {
    return lireECommApi;
  }

  @Override
  public ECommStoreOverrideSpec getECommConfig() {
    return eCommConfig;
  }

  @Override
  public String getDeviceId() {
    return deviceId;
  }

  @Override
  public SubauthCookieManager getCookieMonster() {
    return cookieMonster;
  }

  /**
   * This instance is equal to all instances of {@code NYTECommDAOParam} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Equality is field by field, using each collaborator's own equals.
    if (this == another) return true;
    return another instanceof NYTECommDAOParam
        && equalTo((NYTECommDAOParam) another);
  }

  private boolean equalTo(NYTECommDAOParam another) {
    // Dereferences every field directly, so it relies on all eleven being non-null.
    return token.equals(another.token)
        && gson.equals(another.gson)
        && ecommUrls.equals(another.ecommUrls)
        && resources.equals(another.resources)
        && nyteCommApi.equals(another.nyteCommApi)
        && nyteCommPollApi.equals(another.nyteCommPollApi)
        && lireECommApi.equals(another.lireECommApi)
        && ecommMessageMapper.equals(another.ecommMessageMapper)
        && eCommConfig.equals(another.eCommConfig)
        && deviceId.equals(another.deviceId)
        && cookieMonster.equals(another.cookieMonster);
  }

  /**
   * Computes a hash code from attributes: {@code token}, {@code gson}, {@code ecommUrls}, {@code resources}, {@code nyteCommApi}, {@code nyteCommPollApi}, {@code lireECommApi}, {@code ecommMessageMapper}, {@code eCommConfig}, {@code deviceId}, {@code cookieMonster}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h = h * 33 + fieldHash chain as the other value classes here. Starting from 5381, after
    // token h = 177573 + token.hashCode(). Int overflow wraps.
    int h = 5381;
    h += (h << 5) + token.hashCode();
    h += (h << 5) + gson.hashCode();
    h += (h << 5) + ecommUrls.hashCode();
    h += (h << 5) + resources.hashCode();
    h += (h << 5) + nyteCommApi.hashCode();
    h += (h << 5) + nyteCommPollApi.hashCode();
    h += (h << 5) + lireECommApi.hashCode();
    h += (h << 5) + ecommMessageMapper.hashCode();
    h += (h << 5) + eCommConfig.hashCode();
    h += (h << 5) + deviceId.hashCode();
    h += (h << 5) + cookieMonster.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code NYTECommDAOParam} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Labels use the attribute names (nytapiToken, nyteCommAPI) rather than the field names,
    // matching the builder setters and the missing-attribute message.
    return MoreObjects.toStringHelper("NYTECommDAOParam").omitNullValues()
        .add("nytapiToken", token)
        .add("gson", gson)
        .add("ecommUrls", ecommUrls)
        .add("resources", resources)
        .add("nyteCommAPI", nyteCommApi)
        .add("nyteCommPollAPI", nyteCommPollApi)
        .add("lireECommAPI", lireECommApi)
        .add("ecommMessageMapper", ecommMessageMapper)
        .add("eCommConfig", eCommConfig)
        .add("deviceId", deviceId)
        .add("cookieMonster", cookieMonster)
        .toString();
  }

  /**
   * Creates a builder for {@link NYTECommDAOParam NYTECommDAOParam}.
   * <pre>
   * NYTECommDAOParam.builder()
   *    .setNytapiToken(com.peltador.android.subauth.NYTAPIToken) // required {@link NYTECommDAOParam#getNytapiToken() nytapiToken}
   *    .setGson(com.google.gson.Gson) // required {@link NYTECommDAOParam#getGson() gson}
   *    .setEcommUrls(com.peltador.android.subauth.data.models.EcommUrls) // required {@link NYTECommDAOParam#getEcommUrls() ecommUrls}
   *    .setResources(android.content.res.Resources) // required {@link NYTECommDAOParam#getResources() resources}
   *    .setNyteCommApi(com.peltador.android.subauth.data.network.NYTECommAPI) // required {@link NYTECommDAOParam#getNyteCommApi() nyteCommAPI}
   *    .setNyteCommPollApi(com.peltador.android.subauth.data.network.NYTECommPollAPI) // required {@link NYTECommDAOParam#getNyteCommPollApi() nyteCommPollAPI}
   *    .setLireECommApi(unnamed.q91&lt;com.peltador.android.subauth.data.network.LireECommAPI&gt;) // required {@link NYTECommDAOParam#getLireECommApi() lireECommAPI}
   *    .setEcommMessageMapper(com.peltador.android.subauth.ResourceStringHolder) // required {@code ecommMessageMapper}
   *    .setECommConfig(com.peltador.android.subauth.data.models.ECommStoreOverrideSpec) // required {@link NYTECommDAOParam#getECommConfig() eCommConfig}
   *    .setDeviceId(String) // required {@link NYTECommDAOParam#getDeviceId() deviceId}
   *    .setCookieMonster(com.peltador.android.subauth.util.SubauthCookieManager) // required {@link NYTECommDAOParam#getCookieMonster() cookieMonster}
   *    .build();
   * </pre>
   * @return A new NYTECommDAOParam builder
   */
  public static NYTECommDAOParam.Builder builder() {
    return new NYTECommDAOParam.Builder();
  }

  /**
   * Builds instances of type {@link NYTECommDAOParam NYTECommDAOParam}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute, bits 0 through 10. A new attribute needs the next bit
     * (0x800) and the start mask widened to match.
     */
    private static final long INIT_BIT_NYTAPI_TOKEN = 0x1L;
    private static final long INIT_BIT_GSON = 0x2L;
    private static final long INIT_BIT_ECOMM_URLS = 0x4L;
    private static final long INIT_BIT_RESOURCES = 0x8L;
    private static final long INIT_BIT_NYTE_COMM_API = 0x10L;
    private static final long INIT_BIT_NYTE_COMM_POLL_API = 0x20L;
    private static final long INIT_BIT_LIRE_E_COMM_API = 0x40L;
    private static final long INIT_BIT_ECOMM_MESSAGE_MAPPER = 0x80L;
    private static final long INIT_BIT_E_COMM_CONFIG = 0x100L;
    private static final long INIT_BIT_DEVICE_ID = 0x200L;
    private static final long INIT_BIT_COOKIE_MONSTER = 0x400L;
    /**
     * All eleven low bits are set (0x7ff = binary 111 1111 1111), meaning nothing has been set
     * yet.
     */
    private long initBits = 0x7ffL;

    private NYTAPIToken token;
    private Gson gson;
    private EcommUrls ecommUrls;
    private Resources resources;
    private NYTECommAPI nyteCommApi;
    private NYTECommPollAPI nyteCommPollApi;
    private Provider<LireECommAPI> lireECommApi;
    private ResourceStringHolder ecommMessageMapper;
    private ECommStoreOverrideSpec eCommConfig;
    private String deviceId;
    private SubauthCookieManager cookieMonster;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link NYTECommDAOParam#getNytapiToken() nytapiToken} attribute.
     * @param nytapiToken The value for nytapiToken 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setNytapiToken(NYTAPIToken nytapiToken) {
      // Stored as token, but named nytapiToken in messages and in toString.
      this.token = Preconditions.checkNotNull(nytapiToken, "nytapiToken");
      // Clearing an already-cleared bit changes nothing, so calling a setter twice just keeps the
      // last value.
      initBits &= ~INIT_BIT_NYTAPI_TOKEN;
      return this;
    }

    /**
     * Initializes the value for the {@link NYTECommDAOParam#getGson() gson} attribute.
     * @param gson The value for gson 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setGson(Gson gson) {
      this.gson = Preconditions.checkNotNull(gson, "gson");
      initBits &= ~INIT_BIT_GSON;
      return this;
    }

    /**
     * Initializes the value for the {@link NYTECommDAOParam#getEcommUrls() ecommUrls} attribute.
     * @param ecommUrls The value for ecommUrls 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setEcommUrls(EcommUrls ecommUrls) {
      this.ecommUrls = Preconditions.checkNotNull(ecommUrls, "ecommUrls");
      initBits &= ~INIT_BIT_ECOMM_URLS;
      return this;
    }

    /**
     * Initializes the value for the {@link NYTECommDAOParam#getResources() resources} attribute.
     * @param resources The value for resources 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResources(Resources resources) {
      this.resources = Preconditions.checkNotNull(resources, "resources");
      initBits &= ~INIT_BIT_RESOURCES;
      return this;
    }

    /**
     * Initializes the value for the {@link NYTECommDAOParam#getNyteCommApi() nyteCommAPI} attribute.
     * @param nyteCommApi The value for nyteCommAPI 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setNyteCommApi(NYTECommAPI nyteCommApi) {
      this.nyteCommApi = Preconditions.checkNotNull(nyteCommApi, "nyteCommAPI");
      initBits &= ~INIT_BIT_NYTE_COMM_API;
      return this;
    }

    /**
     * Initializes the value for the {@link NYTECommDAOParam#getNyteCommPollApi() nyteCommPollAPI} attribute.
     * @param nyteCommPollApi The value for nyteCommPollAPI 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setNyteCommPollApi(NYTECommPollAPI nyteCommPollApi) {
      this.nyteCommPollApi = Preconditions.checkNotNull(nyteCommPollApi, "nyteCommPollAPI");
      initBits &= ~INIT_BIT_NYTE_COMM_POLL_API;
      return this;
    }

    /**
     * Initializes the value for the {@link NYTECommDAOParam#getLireECommApi() lireECommAPI} attribute.
     * @param lireECommApi The value for lireECommAPI 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setLireECommApi(Provider<LireECommAPI> lireECommApi) {
      this.lireECommApi = Preconditions.checkNotNull(lireECommApi, "lireECommAPI");
      initBits &= ~INIT_BIT_LIRE_E_COMM_API;
      return this;
    }

    /**
     * Initializes the value for the {@code ecommMessageMapper} attribute.
     * @param ecommMessageMapper The value for ecommMessageMapper 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setEcommMessageMapper(ResourceStringHolder ecommMessageMapper) {
      this.ecommMessageMapper = Preconditions.checkNotNull(ecommMessageMapper, "ecommMessageMapper");
      initBits &= ~INIT_BIT_ECOMM_MESSAGE_MAPPER;
      return this;
    }

    /**
     * Initializes the value for the {@link NYTECommDAOParam#getECommConfig() eCommConfig} attribute.
     * @param eCommConfig The value for eCommConfig 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setECommConfig(ECommStoreOverrideSpec eCommConfig) {
      this.eCommConfig = Preconditions.checkNotNull(eCommConfig, "eCommConfig");
      initBits &= ~INIT_BIT_E_COMM_CONFIG;
      return this;
    }

    /**
     * Initializes the value for the {@link NYTECommDAOParam#getDeviceId() deviceId} attribute.
     * @param deviceId The value for deviceId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setDeviceId(String deviceId) {
      this.deviceId = Preconditions.checkNotNull(deviceId, "deviceId");
      initBits &= ~INIT_BIT_DEVICE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link NYTECommDAOParam#getCookieMonster() cookieMonster} attribute.
     * @param cookieMonster The value for cookieMonster 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setCookieMonster(SubauthCookieManager cookieMonster) {
      this.cookieMonster = Preconditions.checkNotNull(cookieMonster, "cookieMonster");
      initBits &= ~INIT_BIT_COOKIE_MONSTER;
      return this;
    }

    /**
     * Builds a new {@link NYTECommDAOParam NYTECommDAOParam}.
     * @return An immutable instance of NYTECommDAOParam
     * @throws IllegalStateException if any required attributes are missing
     */
    public NYTECommDAOParam build() {
      // Any remaining bit names an attribute that was never set. For example, setting only token
      // and gson leaves 0x7ff & ~0x3 = 0x7fc, and the message then lists the other nine.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new NYTECommDAOParam(token, gson, ecommUrls, resources, nyteCommApi, nyteCommPollApi, lireECommApi, ecommMessageMapper, eCommConfig, deviceId, cookieMonster);
    }

    /**
     * Walks the bits in declaration order, so missing attributes are reported in field order.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_NYTAPI_TOKEN) != 0) attributes.add("nytapiToken");
      if ((initBits & INIT_BIT_GSON) != 0) attributes.add("gson");
      if ((initBits & INIT_BIT_ECOMM_URLS) != 0) attributes.add("ecommUrls");
      if ((initBits & INIT_BIT_RESOURCES) != 0) attributes.add("resources");
      if ((initBits & INIT_BIT_NYTE_COMM_API) != 0) attributes.add("nyteCommAPI");
      if ((initBits & INIT_BIT_NYTE_COMM_POLL_API) != 0) attributes.add("nyteCommPollAPI");
      if ((initBits & INIT_BIT_LIRE_E_COMM_API) != 0) attributes.add("lireECommAPI");
      if ((initBits & INIT_BIT_ECOMM_MESSAGE_MAPPER) != 0) attributes.add("ecommMessageMapper");
      if ((initBits & INIT_BIT_E_COMM_CONFIG) != 0) attributes.add("eCommConfig");
      if ((initBits & INIT_BIT_DEVICE_ID) != 0) attributes.add("deviceId");
      if ((initBits & INIT_BIT_COOKIE_MONSTER) != 0) attributes.add("cookieMonster");
      return "Cannot build NYTECommDAOParam, some of required attributes are not set " + attributes;
    }
  }

}
