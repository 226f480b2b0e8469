/*
 * Converts the app configuration JSON to and from immutable model objects, using Gson streaming
 * adapters and builder classes. The factory matches a requested type by its exact raw class,
 * either the model type or its Immutable implementation, and returns one of thirteen nested
 * adapters, or null so Gson keeps searching. Each reader first turns a JSON null into a null
 * result, then walks the object one key at a time into a builder, skips unknown keys, and calls
 * build at the end. Writers emit a fixed key order and pass nested types to adapters fetched from
 * the same Gson instance when the adapter is constructed.
 */
package com.peltador.android.api.config.model;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.peltador.android.api.config.model.ad.Dfp;
import com.peltador.android.api.config.model.ad.DfpConfiguration;
import com.peltador.android.api.config.model.overrides.OverrideCondition;
import com.peltador.android.api.config.model.overrides.Skus;
import com.peltador.android.api.config.model.overrides.SplashPageOverride;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registered on a Gson builder as a TypeAdapterFactory, Gson calls create for each type it needs.
 * Gson caches the returned adapter per TypeToken, so each nested adapter is normally built once
 * per Gson instance.
 */
public final class GsonAdaptersModel implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (PushMessagingTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PushMessagingTypeAdapter(gson);
    }
    if (AppConfigTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AppConfigTypeAdapter(gson);
    }
    if (ChannelTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ChannelTypeAdapter(gson);
    }
    if (MeterTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MeterTypeAdapter(gson);
    }
    if (BaseSectionConfigTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BaseSectionConfigTypeAdapter(gson);
    }
    if (MarketingTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MarketingTypeAdapter(gson);
    }
    if (CampaignCodesTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CampaignCodesTypeAdapter(gson);
    }
    if (MessageTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MessageTypeAdapter(gson);
    }
    if (GatewayTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new GatewayTypeAdapter(gson);
    }
    if (TechTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new TechTypeAdapter(gson);
    }
    if (AdTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AdTypeAdapter(gson);
    }
    if (ECommTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ECommTypeAdapter(gson);
    }
    if (ExclusionsTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ExclusionsTypeAdapter(gson);
    }
    // A null result tells Gson that this factory does not handle the type, so Gson asks its later
    // factories. That is how String, List, Set and other library types still get their usual
    // adapters.
    return null;
  }
  
  @Override
  public String toString() {
    // Lists the handled types in the same order as the checks in create. When an adapter is added
    // or removed, update both places together so the text stays accurate.
    return "GsonAdaptersModel(PushMessaging, AppConfig, Channel, Meter, BaseSectionConfig, Marketing, CampaignCodes, Message, Gateway, Tech, Ad, EComm, Exclusions)";
  }
  
  /**
   * Handles an object with the single key "channels", holding a list of Channel values. Each
   * element is delegated to the Channel adapter.
   */
  private static class PushMessagingTypeAdapter extends TypeAdapter<PushMessaging> {
    public final Channel channelsTypeSample = null;
    
    private final TypeAdapter<Channel> channelsTypeAdapter;
    
    PushMessagingTypeAdapter(Gson gson) {
      // The element adapter is resolved once, here, rather than on each read. When this factory is
      // registered, Gson answers Channel.class with ChannelTypeAdapter from the same factory.
      this.channelsTypeAdapter = gson.getAdapter(Channel.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      // Both the model type and its generated Immutable class map to this adapter, so callers may
      // ask Gson for either one. A different subclass does not match the exact == test and falls
      // through to other factories.
      return PushMessaging.class == type.getRawType() || ImmutablePushMessaging.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, PushMessaging value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePushMessaging(out, value);
      }
    }
    
    @Override
    public PushMessaging read(JsonReader in) throws IOException {
      // A JSON null is consumed with nextNull so the reader moves past it, and read returns null
      // instead of building an empty object. Every adapter in this file starts its read in the
      // same way.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPushMessaging(in);
    }
    
    /**
     * Keys may arrive in any order, because each one is routed separately into the builder. If
     * "channels" appears twice, readInChannels runs twice and each run calls addChannels again on
     * the same builder.
     */
    private PushMessaging readPushMessaging(JsonReader in) throws IOException {
      ImmutablePushMessaging.Builder builder = ImmutablePushMessaging.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutablePushMessaging.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The first character narrows the name comparisons, and the full equals check then confirms
      // the key. A name that shares the first letter but not the full text reaches break and is
      // skipped like any unknown key.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("channels".equals(attributeName)) {
          readInChannels(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      // skipValue consumes the whole value, including any nested arrays or objects, so the next
      // nextName lands on a name. Without this step an unknown key with an object value would
      // leave the reader mid-value, and the loop in readPushMessaging would fail.
      in.skipValue();
    }
    
    /**
     * Accepts three shapes. An array adds each element, a JSON null adds nothing, and any other
     * value is read as a single Channel. For example, "channels": {"tag":"a",...} gives a
     * one-element list, the same as "channels": [{"tag":"a",...}].
     */
    private void readInChannels(JsonReader in, ImmutablePushMessaging.Builder builder) throws IOException {
      boolean _empty = true;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          Channel next = channelsTypeAdapter.read(in);
          builder.addChannels(next);
          _empty = false;
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Channel next = channelsTypeAdapter.read(in);
        builder.addChannels(next);
        _empty = false;
      }
      // For [] or null no element was added, so addAllChannels is called with an empty list. The
      // builder therefore still receives a channels call when the input list is empty.
      if (_empty) {
        builder.addAllChannels(Collections.<Channel>emptyList());
      }
    }
    
    /**
     * Always writes "channels" as a JSON array, even when it has no elements, which gives
     * "channels":[]. A single-channel list is written as a one-element array, not as a bare
     * object, even if it was read that way.
     */
    private void writePushMessaging(JsonWriter out, PushMessaging instance) throws IOException {
      out.beginObject();
      
      List<Channel> channels = instance.channels();
      out.name("channels");
      out.beginArray();
      for (Channel item : channels) {
        channelsTypeAdapter.write(out, item);
      }
      out.endArray();
      out.endObject();
    }
  }
  
  /**
   * Top-level adapter for the whole configuration object. It holds one nested adapter per complex
   * attribute and reads the simple boolean attribute inline.
   */
  private static class AppConfigTypeAdapter extends TypeAdapter<AppConfig> {
    public final Marketing marketingTypeSample = null;
    public final Ad adTypeSample = null;
    public final Gateway gatewayTypeSample = null;
    public final Meter meterTypeSample = null;
    public final EComm ecommTypeSample = null;
    public final OverrideCondition overridesTypeSample = null;
    public final List<Integer> imageCropMappingsSecondaryTypeSample = null;
    public final SplashPageOverride splashPageTypeSample = null;
    public final PushMessaging pushMessagingTypeSample = null;
    public final BaseSectionConfig baseSectionConfigTypeSample = null;
    public final Tech techTypeSample = null;
    
    private final TypeAdapter<Marketing> marketingTypeAdapter;
    private final TypeAdapter<Ad> adTypeAdapter;
    private final TypeAdapter<Gateway> gatewayTypeAdapter;
    private final TypeAdapter<Meter> meterTypeAdapter;
    private final TypeAdapter<EComm> ecommTypeAdapter;
    private final TypeAdapter<OverrideCondition> overridesTypeAdapter;
    private final TypeAdapter<List<Integer>> imageCropMappingsSecondaryTypeAdapter;
    private final TypeAdapter<SplashPageOverride> splashPageTypeAdapter;
    private final TypeAdapter<PushMessaging> pushMessagingTypeAdapter;
    private final TypeAdapter<BaseSectionConfig> baseSectionConfigTypeAdapter;
    private final TypeAdapter<Tech> techTypeAdapter;
    
    /**
     * All nested adapters are resolved here, before any read or write. The imageCropMappings value
     * type uses a parameterized List<Integer> token, so Gson supplies a list adapter whose
     * elements are read as Integer.
     */
    AppConfigTypeAdapter(Gson gson) {
      this.marketingTypeAdapter = gson.getAdapter(Marketing.class);
      this.adTypeAdapter = gson.getAdapter(Ad.class);
      this.gatewayTypeAdapter = gson.getAdapter(Gateway.class);
      this.meterTypeAdapter = gson.getAdapter(Meter.class);
      this.ecommTypeAdapter = gson.getAdapter(EComm.class);
      this.overridesTypeAdapter = gson.getAdapter(OverrideCondition.class);
      this.imageCropMappingsSecondaryTypeAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      this.splashPageTypeAdapter = gson.getAdapter(SplashPageOverride.class);
      this.pushMessagingTypeAdapter = gson.getAdapter(PushMessaging.class);
      this.baseSectionConfigTypeAdapter = gson.getAdapter(BaseSectionConfig.class);
      this.techTypeAdapter = gson.getAdapter(Tech.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return AppConfig.class == type.getRawType() || ImmutableAppConfig.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, AppConfig value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeAppConfig(out, value);
      }
    }
    
    @Override
    public AppConfig read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readAppConfig(in);
    }
    
    private AppConfig readAppConfig(JsonReader in) throws IOException {
      ImmutableAppConfig.Builder builder = ImmutableAppConfig.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    /**
     * Routes each known key to its readIn method. The JSON key "eventTracker520Enabled" feeds the
     * builder's eventTrackerEnabled, so the wire name and the model name differ. Two keys share
     * the letters 'e' and 'm', and the exact equals test separates them.
     */
    private void eachAttribute(JsonReader in, ImmutableAppConfig.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("ad".equals(attributeName)) {
          readInAd(in, builder);
          return;
        }
        break;
      case 'b':
        if ("baseSectionConfig".equals(attributeName)) {
          readInBaseSectionConfig(in, builder);
          return;
        }
        break;
      case 'e':
        if ("eventTracker520Enabled".equals(attributeName)) {
          readInEventTrackerEnabled(in, builder);
          return;
        }
        if ("ecomm".equals(attributeName)) {
          readInEcomm(in, builder);
          return;
        }
        break;
      case 'g':
        if ("gateway".equals(attributeName)) {
          readInGateway(in, builder);
          return;
        }
        break;
      case 'i':
        if ("imageCropMappings".equals(attributeName)) {
          readInImageCropMappings(in, builder);
          return;
        }
        break;
      case 'm':
        if ("marketing".equals(attributeName)) {
          readInMarketing(in, builder);
          return;
        }
        if ("meter".equals(attributeName)) {
          readInMeter(in, builder);
          return;
        }
        break;
      case 'o':
        if ("overrides".equals(attributeName)) {
          readInOverrides(in, builder);
          return;
        }
        break;
      case 'p':
        if ("pushMessaging".equals(attributeName)) {
          readInPushMessaging(in, builder);
          return;
        }
        break;
      case 's':
        if ("splashPage".equals(attributeName)) {
          readInSplashPage(in, builder);
          return;
        }
        break;
      case 't':
        if ("tech".equals(attributeName)) {
          readInTech(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    /**
     * There is no null check here, unlike readInSplashPage and readInTech. A JSON null is handed
     * to the nested adapter's read, and whatever it returns goes straight to builder.ad. The same
     * holds for the baseSectionConfig, ecomm, gateway, marketing, meter and pushMessaging readers
     * below.
     */
    private void readInAd(JsonReader in, ImmutableAppConfig.Builder builder) throws IOException {
      Ad adTypeInstance = adTypeAdapter.read(in);
      builder.ad(adTypeInstance);
    }
    
    private void readInBaseSectionConfig(JsonReader in, ImmutableAppConfig.Builder builder) throws IOException {
      BaseSectionConfig baseSectionConfigTypeInstance = baseSectionConfigTypeAdapter.read(in);
      builder.baseSectionConfig(baseSectionConfigTypeInstance);
    }
    
    private void readInEcomm(JsonReader in, ImmutableAppConfig.Builder builder) throws IOException {
      EComm ecommTypeInstance = ecommTypeAdapter.read(in);
      builder.ecomm(ecommTypeInstance);
    }
    
    /**
     * The value must be a JSON boolean. JsonReader.nextBoolean throws IllegalStateException for a
     * string, a number or a null.
     */
    private void readInEventTrackerEnabled(JsonReader in, ImmutableAppConfig.Builder builder) throws IOException {
      boolean eventTrackerEnabled = in.nextBoolean();
      builder.eventTrackerEnabled(eventTrackerEnabled);
    }
    
    private void readInGateway(JsonReader in, ImmutableAppConfig.Builder builder) throws IOException {
      Gateway gatewayTypeInstance = gatewayTypeAdapter.read(in);
      builder.gateway(gatewayTypeInstance);
    }
    
    /**
     * Reads a JSON object whose values are integer lists, one builder entry per key. For example,
     * {"wide":[16,9]} calls putImageCropMappings("wide", [16, 9]). A JSON null adds no entries, so
     * the builder's map stays as it was.
     */
    private void readInImageCropMappings(JsonReader in, ImmutableAppConfig.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        in.beginObject();
        while (in.hasNext()) {
          String key = in.nextName();
          List<Integer> value = imageCropMappingsSecondaryTypeAdapter.read(in);
          builder.putImageCropMappings(key, value);
        }
        in.endObject();
      }
    }
    
    private void readInMarketing(JsonReader in, ImmutableAppConfig.Builder builder) throws IOException {
      Marketing marketingTypeInstance = marketingTypeAdapter.read(in);
      builder.marketing(marketingTypeInstance);
    }
    
    private void readInMeter(JsonReader in, ImmutableAppConfig.Builder builder) throws IOException {
      Meter meterTypeInstance = meterTypeAdapter.read(in);
      builder.meter(meterTypeInstance);
    }
    
    /**
     * Has the same three shapes as the channels list: an array, a null, or one bare object taken
     * as a one-element list. Unlike channels, this reader makes no empty-list call when nothing
     * was added.
     */
    private void readInOverrides(JsonReader in, ImmutableAppConfig.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          OverrideCondition next = overridesTypeAdapter.read(in);
          builder.addOverrides(next);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        OverrideCondition next = overridesTypeAdapter.read(in);
        builder.addOverrides(next);
      }
    }
    
    private void readInPushMessaging(JsonReader in, ImmutableAppConfig.Builder builder) throws IOException {
      PushMessaging pushMessagingTypeInstance = pushMessagingTypeAdapter.read(in);
      builder.pushMessaging(pushMessagingTypeInstance);
    }
    
    /**
     * A JSON null leaves splashPage unset in the builder, so the built object reports it as
     * absent, the same as when the key is missing. Only a non-null value reaches the nested
     * adapter.
     */
    private void readInSplashPage(JsonReader in, ImmutableAppConfig.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        SplashPageOverride splashPageTypeInstance = splashPageTypeAdapter.read(in);
        builder.splashPage(splashPageTypeInstance);
      }
    }
    
    /**
     * Tech gets the same null-to-absent handling as splashPage. This check matters because
     * TechTypeAdapter reads its fields with nextInt and has no null handling of its own.
     */
    private void readInTech(JsonReader in, ImmutableAppConfig.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Tech techTypeInstance = techTypeAdapter.read(in);
        builder.tech(techTypeInstance);
      }
    }
    
    /**
     * Writes the keys in a fixed order that differs from the read dispatch. Reading does not
     * depend on key order, so a written object reads back the same. Required nested values are
     * written unconditionally, and a null one is rendered by its nested adapter.
     */
    private void writeAppConfig(JsonWriter out, AppConfig instance) throws IOException {
      out.beginObject();
      
      // The boolean goes out under "eventTracker520Enabled", the same name
      // readInEventTrackerEnabled expects. Keep the two names in step or the value will not
      // survive a round trip.
      out.name("eventTracker520Enabled");
      out.value(instance.eventTrackerEnabled());
      
      Marketing marketingTypeInstance = instance.marketing();
      out.name("marketing");
      marketingTypeAdapter.write(out, marketingTypeInstance);
      
      Ad adTypeInstance = instance.ad();
      out.name("ad");
      adTypeAdapter.write(out, adTypeInstance);
      
      Gateway gatewayTypeInstance = instance.gateway();
      out.name("gateway");
      gatewayTypeAdapter.write(out, gatewayTypeInstance);
      
      Meter meterTypeInstance = instance.meter();
      out.name("meter");
      meterTypeAdapter.write(out, meterTypeInstance);
      
      EComm ecommTypeInstance = instance.ecomm();
      out.name("ecomm");
      ecommTypeAdapter.write(out, ecommTypeInstance);
      
      // Overrides are always written as an array, even when empty. The single-object input shape
      // therefore comes back as a one-element array.
      List<OverrideCondition> overridesList = instance.overrides();
      out.name("overrides");
      out.beginArray();
      for (OverrideCondition item : overridesList) {
        overridesTypeAdapter.write(out, item);
      }
      out.endArray();
      // Always writes the map as a JSON object. Each key becomes a property name, and its integer
      // list is written through the list adapter. An empty map becomes "imageCropMappings":{}.
      Map<String, List<Integer>> imageCropMappingsEntry = instance.imageCropMappings();
      out.name("imageCropMappings");
      out.beginObject();
      for (Map.Entry<String, List<Integer>> item : imageCropMappingsEntry.entrySet()) {
        out.name(item.getKey());
        List<Integer> value = item.getValue();
        imageCropMappingsSecondaryTypeAdapter.write(out, value);
      }
      out.endObject();
      // Shows how optional values are written. When splashPage is present the value is written.
      // When it is absent, the key is written as null only if the writer has serializeNulls on,
      // and is left out otherwise. Either form reads back as absent.
      if (instance.splashPage().isPresent()) {
        SplashPageOverride splashPageTypeInstance = instance.splashPage().get();
        out.name("splashPage");
        splashPageTypeAdapter.write(out, splashPageTypeInstance);
      } else if (out.getSerializeNulls()) {
        out.name("splashPage");
        out.nullValue();
      }
      PushMessaging pushMessagingTypeInstance = instance.pushMessaging();
      out.name("pushMessaging");
      pushMessagingTypeAdapter.write(out, pushMessagingTypeInstance);
      
      BaseSectionConfig baseSectionConfigTypeInstance = instance.baseSectionConfig();
      out.name("baseSectionConfig");
      baseSectionConfigTypeAdapter.write(out, baseSectionConfigTypeInstance);
      
      if (instance.tech().isPresent()) {
        Tech techTypeInstance = instance.tech().get();
        out.name("tech");
        techTypeAdapter.write(out, techTypeInstance);
      } else if (out.getSerializeNulls()) {
        out.name("tech");
        out.nullValue();
      }
      out.endObject();
    }
  }
  
  /**
   * Handles a flat object of five strings and three booleans. It needs no nested adapters, so the
   * constructor ignores the Gson argument.
   */
  private static class ChannelTypeAdapter extends TypeAdapter<Channel> {
    ChannelTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return Channel.class == type.getRawType() || ImmutableChannel.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, Channel value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeChannel(out, value);
      }
    }
    
    @Override
    public Channel read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readChannel(in);
    }
    
    private Channel readChannel(JsonReader in) throws IOException {
      ImmutableChannel.Builder builder = ImmutableChannel.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    /**
     * The wire names "appManaged", "default" and "hidden" feed the builder's isAppManaged,
     * isDefault and isHidden. Three keys start with 't' and two with 'i', and only an exact match
     * calls a reader.
     */
    private void eachAttribute(JsonReader in, ImmutableChannel.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("appManaged".equals(attributeName)) {
          readInIsAppManaged(in, builder);
          return;
        }
        break;
      case 'd':
        if ("default".equals(attributeName)) {
          readInIsDefault(in, builder);
          return;
        }
        break;
      case 'h':
        if ("hidden".equals(attributeName)) {
          readInIsHidden(in, builder);
          return;
        }
        break;
      case 'i':
        if ("iconImageURLString".equals(attributeName)) {
          readInIconImageURLString(in, builder);
          return;
        }
        if ("iconImageNightURLString".equals(attributeName)) {
          readInIconImageNightURLString(in, builder);
          return;
        }
        break;
      case 't':
        if ("tag".equals(attributeName)) {
          readInTag(in, builder);
          return;
        }
        if ("title".equals(attributeName)) {
          readInTitle(in, builder);
          return;
        }
        if ("tagDescription".equals(attributeName)) {
          readInTagDescription(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    /**
     * JsonReader.nextString also accepts a number token and returns its text, but it throws
     * IllegalStateException on a JSON null. None of the Channel readers check for null first.
     */
    private void readInIconImageNightURLString(JsonReader in, ImmutableChannel.Builder builder) throws IOException {
      String iconImageNightURLString = in.nextString();
      builder.iconImageNightURLString(iconImageNightURLString);
    }
    
    private void readInIconImageURLString(JsonReader in, ImmutableChannel.Builder builder) throws IOException {
      String iconImageURLString = in.nextString();
      builder.iconImageURLString(iconImageURLString);
    }
    
    /**
     * The value must be a literal true or false. Booleans written as strings, such as "true", are
     * rejected by nextBoolean.
     */
    private void readInIsAppManaged(JsonReader in, ImmutableChannel.Builder builder) throws IOException {
      boolean isAppManaged = in.nextBoolean();
      builder.isAppManaged(isAppManaged);
    }
    
    private void readInIsDefault(JsonReader in, ImmutableChannel.Builder builder) throws IOException {
      boolean isDefault = in.nextBoolean();
      builder.isDefault(isDefault);
    }
    
    private void readInIsHidden(JsonReader in, ImmutableChannel.Builder builder) throws IOException {
      boolean isHidden = in.nextBoolean();
      builder.isHidden(isHidden);
    }
    
    private void readInTag(JsonReader in, ImmutableChannel.Builder builder) throws IOException {
      String tag = in.nextString();
      builder.tag(tag);
    }
    
    private void readInTagDescription(JsonReader in, ImmutableChannel.Builder builder) throws IOException {
      String tagDescription = in.nextString();
      builder.tagDescription(tagDescription);
    }
    
    private void readInTitle(JsonReader in, ImmutableChannel.Builder builder) throws IOException {
      String title = in.nextString();
      builder.title(title);
    }
    
    /**
     * Writes all eight keys every time, with no presence checks. The booleans use the same wire
     * names that eachAttribute reads, without the "is" prefix, so a written Channel reads back to
     * the same values.
     */
    private void writeChannel(JsonWriter out, Channel instance) throws IOException {
      out.beginObject();
      
      String tagInstance = instance.tag();
      out.name("tag");
      out.value(tagInstance);
      
      String titleInstance = instance.title();
      out.name("title");
      out.value(titleInstance);
      
      String tagDescriptionInstance = instance.tagDescription();
      out.name("tagDescription");
      out.value(tagDescriptionInstance);
      
      String iconImageURLStringInstance = instance.iconImageURLString();
      out.name("iconImageURLString");
      out.value(iconImageURLStringInstance);
      
      String iconImageNightURLStringInstance = instance.iconImageNightURLString();
      out.name("iconImageNightURLString");
      out.value(iconImageNightURLStringInstance);
      
      boolean isDefaultInstance = instance.isDefault();
      out.name("default");
      out.value(isDefaultInstance);
      
      boolean isAppManagedInstance = instance.isAppManaged();
      out.name("appManaged");
      out.value(isAppManagedInstance);
      
      boolean isHiddenInstance = instance.isHidden();
      out.name("hidden");
      out.value(isHiddenInstance);
      out.endObject();
    }
  }
  
  /**
   * Every Meter attribute may be missing or null in the JSON. Each reader leaves its builder field
   * untouched on a null, and the writer emits absent values only when serializeNulls is on.
   */
  private static class MeterTypeAdapter extends TypeAdapter<Meter> {
    public final Meter.Exclusions exclusionsTypeSample = null;
    
    private final TypeAdapter<Meter.Exclusions> exclusionsTypeAdapter;
    
    MeterTypeAdapter(Gson gson) {
      // Meter.Exclusions is resolved through Gson. When this factory is registered, that gives
      // ExclusionsTypeAdapter from the same factory.
      this.exclusionsTypeAdapter = gson.getAdapter(Meter.Exclusions.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return Meter.class == type.getRawType() || ImmutableMeter.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, Meter value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeMeter(out, value);
      }
    }
    
    @Override
    public Meter read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readMeter(in);
    }
    
    private Meter readMeter(JsonReader in) throws IOException {
      ImmutableMeter.Builder builder = ImmutableMeter.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    /**
     * Routes the six Meter keys. "enabled" and "exclusions" share the letter 'e' and are told
     * apart by the full equals check. Any other key is skipped.
     */
    private void eachAttribute(JsonReader in, ImmutableMeter.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("cardMessaging".equals(attributeName)) {
          readInCardMessaging(in, builder);
          return;
        }
        break;
      case 'e':
        if ("enabled".equals(attributeName)) {
          readInEnabled(in, builder);
          return;
        }
        if ("exclusions".equals(attributeName)) {
          readInExclusions(in, builder);
          return;
        }
        break;
      case 'l':
        if ("limit".equals(attributeName)) {
          readInLimit(in, builder);
          return;
        }
        break;
      case 'p':
        if ("period".equals(attributeName)) {
          readInPeriod(in, builder);
          return;
        }
        break;
      case 'v':
        if ("version".equals(attributeName)) {
          readInVersion(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    /**
     * A JSON null leaves cardMessaging unset. Otherwise the value must be a flat object of string
     * values, and each property becomes one putCardMessaging call.
     */
    private void readInCardMessaging(JsonReader in, ImmutableMeter.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // Values are read with nextString, so a nested object or array as a value makes the read
        // throw. Example: {"title":"Hi"} gives the single entry title→Hi.
        in.beginObject();
        boolean _empty = true;
        while (in.hasNext()) {
          String key = in.nextName();
          String value = in.nextString();
          builder.putCardMessaging(key, value);
          _empty = false;
        }
        // An empty object {} adds no entries, so putAllCardMessaging is called with an empty map.
        // The builder therefore receives a call for the present-but-empty case too.
        if (_empty) {
          builder.putAllCardMessaging(Collections.<String, String>emptyMap());
        }
        in.endObject();
      }
    }
    
    private void readInEnabled(JsonReader in, ImmutableMeter.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean enabled = in.nextBoolean();
        builder.enabled(enabled);
      }
    }
    
    private void readInExclusions(JsonReader in, ImmutableMeter.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Meter.Exclusions exclusionsTypeInstance = exclusionsTypeAdapter.read(in);
        builder.exclusions(exclusionsTypeInstance);
      }
    }
    
    private void readInLimit(JsonReader in, ImmutableMeter.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextInt accepts a JSON number that is an exact int, or a numeric string. For example, 5
        // and "5" both give 5, but 2.5 throws NumberFormatException, and so does a value beyond
        // int range.
        int limit = in.nextInt();
        builder.limit(limit);
      }
    }
    
    private void readInPeriod(JsonReader in, ImmutableMeter.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String period = in.nextString();
        builder.period(period);
      }
    }
    
    private void readInVersion(JsonReader in, ImmutableMeter.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int version = in.nextInt();
        builder.version(version);
      }
    }
    
    /**
     * Each of the five optional attributes follows the same pattern: it is written when present,
     * written as null only with serializeNulls, and omitted otherwise. cardMessaging is checked
     * against a plain null instead.
     */
    private void writeMeter(JsonWriter out, Meter instance) throws IOException {
      out.beginObject();
      if (instance.enabled().isPresent()) {
        boolean enabledInstance = instance.enabled().get();
        out.name("enabled");
        out.value(enabledInstance);
      } else if (out.getSerializeNulls()) {
        out.name("enabled");
        out.nullValue();
      }
      if (instance.exclusions().isPresent()) {
        Meter.Exclusions exclusionsTypeInstance = instance.exclusions().get();
        out.name("exclusions");
        exclusionsTypeAdapter.write(out, exclusionsTypeInstance);
      } else if (out.getSerializeNulls()) {
        out.name("exclusions");
        out.nullValue();
      }
      if (instance.limit().isPresent()) {
        int limitInstance = instance.limit().get();
        out.name("limit");
        out.value(limitInstance);
      } else if (out.getSerializeNulls()) {
        out.name("limit");
        out.nullValue();
      }
      if (instance.period().isPresent()) {
        String periodInstance = instance.period().get();
        out.name("period");
        out.value(periodInstance);
      } else if (out.getSerializeNulls()) {
        out.name("period");
        out.nullValue();
      }
      if (instance.version().isPresent()) {
        int versionInstance = instance.version().get();
        out.name("version");
        out.value(versionInstance);
      } else if (out.getSerializeNulls()) {
        out.name("version");
        out.nullValue();
      }
      // A null map goes through the serializeNulls rule, while an empty map is written as
      // "cardMessaging":{}. The two cases stay distinct on the wire.
      Map<String, String> cardMessagingEntry = instance.cardMessaging();
      if (cardMessagingEntry != null) {
        out.name("cardMessaging");
        out.beginObject();
        for (Map.Entry<String, String> item : cardMessagingEntry.entrySet()) {
          out.name(item.getKey());
          String value = item.getValue();
          out.value(value);
        }
        out.endObject();
      } else if (out.getSerializeNulls()) {
        out.name("cardMessaging");
        out.nullValue();
      }
      out.endObject();
    }
  }
  
  /**
   * Handles an object whose only known key is "sectionIconBaseUrl". Every other key is skipped.
   */
  private static class BaseSectionConfigTypeAdapter extends TypeAdapter<BaseSectionConfig> {
    BaseSectionConfigTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return BaseSectionConfig.class == type.getRawType() || ImmutableBaseSectionConfig.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, BaseSectionConfig value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeBaseSectionConfig(out, value);
      }
    }
    
    @Override
    public BaseSectionConfig read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readBaseSectionConfig(in);
    }
    
    private BaseSectionConfig readBaseSectionConfig(JsonReader in) throws IOException {
      ImmutableBaseSectionConfig.Builder builder = ImmutableBaseSectionConfig.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableBaseSectionConfig.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 's':
        if ("sectionIconBaseUrl".equals(attributeName)) {
          readInSectionIconBaseUrl(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    /**
     * A JSON null leaves sectionIconBaseUrl unset in the builder. A string or number value is
     * stored as text.
     */
    private void readInSectionIconBaseUrl(JsonReader in, ImmutableBaseSectionConfig.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String sectionIconBaseUrl = in.nextString();
        builder.sectionIconBaseUrl(sectionIconBaseUrl);
      }
    }
    
    private void writeBaseSectionConfig(JsonWriter out, BaseSectionConfig instance) throws IOException {
      out.beginObject();
      
      String sectionIconBaseUrlInstance = instance.sectionIconBaseUrl();
      // The value is a plain nullable String, not a presence wrapper. A null value is omitted from
      // the output, unless serializeNulls is on, in which case it is written as null.
      if (sectionIconBaseUrlInstance != null) {
        out.name("sectionIconBaseUrl");
        out.value(sectionIconBaseUrlInstance);
      } else if (out.getSerializeNulls()) {
        out.name("sectionIconBaseUrl");
        out.nullValue();
      }
      out.endObject();
    }
  }
  
  /**
   * Reads the campaign codes object, a nullable Boolean, and a string stored under the wire key
   * "gHash". The campaign codes object is handed to its own adapter.
   */
  private static class MarketingTypeAdapter extends TypeAdapter<Marketing> {
    public final CampaignCodes campaignCodesTypeSample = null;
    public final Boolean disableComScoreTypeSample = null;
    
    private final TypeAdapter<CampaignCodes> campaignCodesTypeAdapter;
    private final TypeAdapter<Boolean> disableComScoreTypeAdapter;
    
    MarketingTypeAdapter(Gson gson) {
      this.campaignCodesTypeAdapter = gson.getAdapter(CampaignCodes.class);
      // The Boolean adapter works on the boxed type, so the field can hold true, false or null. It
      // is used only on the non-null read path and on the write path.
      this.disableComScoreTypeAdapter = gson.getAdapter(Boolean.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return Marketing.class == type.getRawType() || ImmutableMarketing.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, Marketing value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeMarketing(out, value);
      }
    }
    
    @Override
    public Marketing read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readMarketing(in);
    }
    
    private Marketing readMarketing(JsonReader in) throws IOException {
      ImmutableMarketing.Builder builder = ImmutableMarketing.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    /**
     * The JSON key "gHash" feeds the builder's giftCode, and writeMarketing emits it under the
     * same key. Any key other than the three handled here is skipped.
     */
    private void eachAttribute(JsonReader in, ImmutableMarketing.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("campaignCodes".equals(attributeName)) {
          readInCampaignCodes(in, builder);
          return;
        }
        break;
      case 'd':
        if ("disableComScore".equals(attributeName)) {
          readInDisableComScore(in, builder);
          return;
        }
        break;
      case 'g':
        if ("gHash".equals(attributeName)) {
          readInGiftCode(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    private void readInCampaignCodes(JsonReader in, ImmutableMarketing.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        CampaignCodes campaignCodesTypeInstance = campaignCodesTypeAdapter.read(in);
        builder.campaignCodes(campaignCodesTypeInstance);
      }
    }
    
    /**
     * Unlike the other readers, a JSON null here is passed to the builder as an explicit null
     * instead of being left out. If the key appears twice, a later null replaces an earlier true
     * or false.
     */
    private void readInDisableComScore(JsonReader in, ImmutableMarketing.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        Boolean disableComScoreTypeInstance = null;
        builder.disableComScore(disableComScoreTypeInstance);
      } else {
        Boolean disableComScoreTypeInstance = disableComScoreTypeAdapter.read(in);
        builder.disableComScore(disableComScoreTypeInstance);
      }
    }
    
    private void readInGiftCode(JsonReader in, ImmutableMarketing.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String giftCode = in.nextString();
        builder.giftCode(giftCode);
      }
    }
    
    /**
     * campaignCodes and disableComScore are checked against a plain null, while giftCode uses the
     * isPresent/get pattern. All three write an explicit null only when the writer has
     * serializeNulls on.
     */
    private void writeMarketing(JsonWriter out, Marketing instance) throws IOException {
      out.beginObject();
      if (instance.campaignCodes() != null) {
        CampaignCodes campaignCodesTypeInstance = instance.campaignCodes();
        out.name("campaignCodes");
        campaignCodesTypeAdapter.write(out, campaignCodesTypeInstance);
      } else if (out.getSerializeNulls()) {
        out.name("campaignCodes");
        out.nullValue();
      }
      if (instance.disableComScore() != null) {
        Boolean disableComScoreTypeInstance = instance.disableComScore();
        out.name("disableComScore");
        disableComScoreTypeAdapter.write(out, disableComScoreTypeInstance);
      } else if (out.getSerializeNulls()) {
        out.name("disableComScore");
        out.nullValue();
      }
      if (instance.giftCode().isPresent()) {
        String giftCodeInstance = instance.giftCode().get();
        out.name("gHash");
        out.value(giftCodeInstance);
      } else if (out.getSerializeNulls()) {
        out.name("gHash");
        out.nullValue();
      }
      out.endObject();
    }
  }
  
  /**
   * Holds eight optional strings, several of which are stored under short wire keys. Every reader
   * follows the same rule: a JSON null leaves the field unset, and any other value is read as a
   * string.
   */
  private static class CampaignCodesTypeAdapter extends TypeAdapter<CampaignCodes> {
    CampaignCodesTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return CampaignCodes.class == type.getRawType() || ImmutableCampaignCodes.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, CampaignCodes value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeCampaignCodes(out, value);
      }
    }
    
    @Override
    public CampaignCodes read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readCampaignCodes(in);
    }
    
    private CampaignCodes readCampaignCodes(JsonReader in) throws IOException {
      ImmutableCampaignCodes.Builder builder = ImmutableCampaignCodes.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    /**
     * Maps wire keys to builder setters: "adSub"→afSub, "meter"→meterCard, "sub"→subscribe,
     * "subAB"→subscribeAB and "subAd"→subscribeAd. The other three keys match their setter names.
     * Four keys start with 's', and because each test uses exact equality, "sub" does not capture
     * "subAB".
     */
    private void eachAttribute(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("adSub".equals(attributeName)) {
          readInAfSub(in, builder);
          return;
        }
        break;
      case 'g':
        if ("gateway".equals(attributeName)) {
          readInGateway(in, builder);
          return;
        }
        break;
      case 'm':
        if ("meter".equals(attributeName)) {
          readInMeterCard(in, builder);
          return;
        }
        break;
      case 's':
        if ("sub".equals(attributeName)) {
          readInSubscribe(in, builder);
          return;
        }
        if ("subAB".equals(attributeName)) {
          readInSubscribeAB(in, builder);
          return;
        }
        if ("subAd".equals(attributeName)) {
          readInSubscribeAd(in, builder);
          return;
        }
        if ("splash".equals(attributeName)) {
          readInSplash(in, builder);
          return;
        }
        break;
      case 't':
        if ("toast".equals(attributeName)) {
          readInToast(in, builder);
          return;
        }
        if ("topStoriesSub".equals(attributeName)) {
          readInTopStoriesSub(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    private void readInAfSub(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String afSub = in.nextString();
        builder.afSub(afSub);
      }
    }
    
    private void readInGateway(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String gateway = in.nextString();
        builder.gateway(gateway);
      }
    }
    
    private void readInMeterCard(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String meterCard = in.nextString();
        builder.meterCard(meterCard);
      }
    }
    
    private void readInSplash(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String splash = in.nextString();
        builder.splash(splash);
      }
    }
    
    private void readInSubscribe(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String subscribe = in.nextString();
        builder.subscribe(subscribe);
      }
    }
    
    private void readInSubscribeAB(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String subscribeAB = in.nextString();
        builder.subscribeAB(subscribeAB);
      }
    }
    
    private void readInSubscribeAd(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String subscribeAd = in.nextString();
        builder.subscribeAd(subscribeAd);
      }
    }
    
    private void readInToast(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String toast = in.nextString();
        builder.toast(toast);
      }
    }
    
    private void readInTopStoriesSub(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String topStoriesSub = in.nextString();
        builder.topStoriesSub(topStoriesSub);
      }
    }
    
    /**
     * Writes the same wire keys that eachAttribute reads, so each field round-trips under its
     * short name. For example, meterCard goes out as "meter" and afSub as "adSub". Absent values
     * follow the serializeNulls rule.
     */
    private void writeCampaignCodes(JsonWriter out, CampaignCodes instance) throws IOException {
      out.beginObject();
      if (instance.subscribe().isPresent()) {
        String subscribeInstance = instance.subscribe().get();
        out.name("sub");
        out.value(subscribeInstance);
      } else if (out.getSerializeNulls()) {
        out.name("sub");
        out.nullValue();
      }
      if (instance.subscribeAB().isPresent()) {
        String subscribeABInstance = instance.subscribeAB().get();
        out.name("subAB");
        out.value(subscribeABInstance);
      } else if (out.getSerializeNulls()) {
        out.name("subAB");
        out.nullValue();
      }
      if (instance.gateway().isPresent()) {
        String gatewayInstance = instance.gateway().get();
        out.name("gateway");
        out.value(gatewayInstance);
      } else if (out.getSerializeNulls()) {
        out.name("gateway");
        out.nullValue();
      }
      if (instance.subscribeAd().isPresent()) {
        String subscribeAdInstance = instance.subscribeAd().get();
        out.name("subAd");
        out.value(subscribeAdInstance);
      } else if (out.getSerializeNulls()) {
        out.name("subAd");
        out.nullValue();
      }
      if (instance.toast().isPresent()) {
        String toastInstance = instance.toast().get();
        out.name("toast");
        out.value(toastInstance);
      } else if (out.getSerializeNulls()) {
        out.name("toast");
        out.nullValue();
      }
      if (instance.meterCard().isPresent()) {
        String meterCardInstance = instance.meterCard().get();
        out.name("meter");
        out.value(meterCardInstance);
      } else if (out.getSerializeNulls()) {
        out.name("meter");
        out.nullValue();
      }
      if (instance.splash().isPresent()) {
        String splashInstance = instance.splash().get();
        out.name("splash");
        out.value(splashInstance);
      } else if (out.getSerializeNulls()) {
        out.name("splash");
        out.nullValue();
      }
      if (instance.topStoriesSub().isPresent()) {
        String topStoriesSubInstance = instance.topStoriesSub().get();
        out.name("topStoriesSub");
        out.value(topStoriesSubInstance);
      } else if (out.getSerializeNulls()) {
        out.name("topStoriesSub");
        out.nullValue();
      }
      if (instance.afSub().isPresent()) {
        String afSubInstance = instance.afSub().get();
        out.name("adSub");
        out.value(afSubInstance);
      } else if (out.getSerializeNulls()) {
        out.name("adSub");
        out.nullValue();
      }
      out.endObject();
    }
  }
  
  /**
   * Reads an optional id number and three optional strings. Every reader turns a JSON null into an
   * unset field.
   */
  private static class MessageTypeAdapter extends TypeAdapter<Message> {
    MessageTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return Message.class == type.getRawType() || ImmutableMessage.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, Message value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeMessage(out, value);
      }
    }
    
    @Override
    public Message read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readMessage(in);
    }
    
    private Message readMessage(JsonReader in) throws IOException {
      ImmutableMessage.Builder builder = ImmutableMessage.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    /**
     * The JSON key "id" feeds the builder's idValue. The other three keys match their setter
     * names.
     */
    private void eachAttribute(JsonReader in, ImmutableMessage.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("actionBodyCopy".equals(attributeName)) {
          readInActionBodyCopy(in, builder);
          return;
        }
        if ("actionButtonCopy".equals(attributeName)) {
          readInActionButtonCopy(in, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInIdValue(in, builder);
          return;
        }
        break;
      case 'm':
        if ("message".equals(attributeName)) {
          readInMessage(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    private void readInActionBodyCopy(JsonReader in, ImmutableMessage.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String actionBodyCopy = in.nextString();
        builder.actionBodyCopy(actionBodyCopy);
      }
    }
    
    private void readInActionButtonCopy(JsonReader in, ImmutableMessage.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String actionButtonCopy = in.nextString();
        builder.actionButtonCopy(actionButtonCopy);
      }
    }
    
    /**
     * The id must be an exact int or a numeric string, because nextInt rejects fractions and
     * values beyond int range.
     */
    private void readInIdValue(JsonReader in, ImmutableMessage.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int idValue = in.nextInt();
        builder.idValue(idValue);
      }
    }
    
    private void readInMessage(JsonReader in, ImmutableMessage.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String message = in.nextString();
        builder.message(message);
      }
    }
    
    /**
     * Writes idValue back under "id", so the field round-trips. Each of the four values follows
     * the present, then serializeNulls, then omit rule.
     */
    private void writeMessage(JsonWriter out, Message instance) throws IOException {
      out.beginObject();
      if (instance.actionBodyCopy().isPresent()) {
        String actionBodyCopyInstance = instance.actionBodyCopy().get();
        out.name("actionBodyCopy");
        out.value(actionBodyCopyInstance);
      } else if (out.getSerializeNulls()) {
        out.name("actionBodyCopy");
        out.nullValue();
      }
      if (instance.actionButtonCopy().isPresent()) {
        String actionButtonCopyInstance = instance.actionButtonCopy().get();
        out.name("actionButtonCopy");
        out.value(actionButtonCopyInstance);
      } else if (out.getSerializeNulls()) {
        out.name("actionButtonCopy");
        out.nullValue();
      }
      if (instance.idValue().isPresent()) {
        int idValueInstance = instance.idValue().get();
        out.name("id");
        out.value(idValueInstance);
      } else if (out.getSerializeNulls()) {
        out.name("id");
        out.nullValue();
      }
      if (instance.message().isPresent()) {
        String messageInstance = instance.message().get();
        out.name("message");
        out.value(messageInstance);
      } else if (out.getSerializeNulls()) {
        out.name("message");
        out.nullValue();
      }
      out.endObject();
    }
  }
  
  /**
   * Reads four optional text fields: three copy strings and an image URL. Each one reads a JSON
   * null as unset.
   */
  private static class GatewayTypeAdapter extends TypeAdapter<Gateway> {
    GatewayTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return Gateway.class == type.getRawType() || ImmutableGateway.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, Gateway value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeGateway(out, value);
      }
    }
    
    @Override
    public Gateway read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readGateway(in);
    }
    
    private Gateway readGateway(JsonReader in) throws IOException {
      ImmutableGateway.Builder builder = ImmutableGateway.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    /**
     * "offerCopy" and "offerImageUrl" share the letter 'o' and are separated by exact equals. Any
     * other key is skipped.
     */
    private void eachAttribute(JsonReader in, ImmutableGateway.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'b':
        if ("buttonCopy".equals(attributeName)) {
          readInButtonCopy(in, builder);
          return;
        }
        break;
      case 'm':
        if ("mainCopy".equals(attributeName)) {
          readInMainCopy(in, builder);
          return;
        }
        break;
      case 'o':
        if ("offerCopy".equals(attributeName)) {
          readInOfferCopy(in, builder);
          return;
        }
        if ("offerImageUrl".equals(attributeName)) {
          readInOfferImageUrl(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    private void readInButtonCopy(JsonReader in, ImmutableGateway.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String buttonCopy = in.nextString();
        builder.buttonCopy(buttonCopy);
      }
    }
    
    private void readInMainCopy(JsonReader in, ImmutableGateway.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String mainCopy = in.nextString();
        builder.mainCopy(mainCopy);
      }
    }
    
    private void readInOfferCopy(JsonReader in, ImmutableGateway.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String offerCopy = in.nextString();
        builder.offerCopy(offerCopy);
      }
    }
    
    private void readInOfferImageUrl(JsonReader in, ImmutableGateway.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String offerImageUrl = in.nextString();
        builder.offerImageUrl(offerImageUrl);
      }
    }
    
    /**
     * Writes the four keys in a fixed order, each under the isPresent/get pattern. With
     * serializeNulls off, an all-absent Gateway is written as {}.
     */
    private void writeGateway(JsonWriter out, Gateway instance) throws IOException {
      out.beginObject();
      if (instance.buttonCopy().isPresent()) {
        String buttonCopyInstance = instance.buttonCopy().get();
        out.name("buttonCopy");
        out.value(buttonCopyInstance);
      } else if (out.getSerializeNulls()) {
        out.name("buttonCopy");
        out.nullValue();
      }
      if (instance.mainCopy().isPresent()) {
        String mainCopyInstance = instance.mainCopy().get();
        out.name("mainCopy");
        out.value(mainCopyInstance);
      } else if (out.getSerializeNulls()) {
        out.name("mainCopy");
        out.nullValue();
      }
      if (instance.offerCopy().isPresent()) {
        String offerCopyInstance = instance.offerCopy().get();
        out.name("offerCopy");
        out.value(offerCopyInstance);
      } else if (out.getSerializeNulls()) {
        out.name("offerCopy");
        out.nullValue();
      }
      if (instance.offerImageUrl().isPresent()) {
        String offerImageUrlInstance = instance.offerImageUrl().get();
        out.name("offerImageUrl");
        out.value(offerImageUrlInstance);
      } else if (out.getSerializeNulls()) {
        out.name("offerImageUrl");
        out.nullValue();
      }
      out.endObject();
    }
  }
  
  /**
   * Reads two int counters. It relies on the AppConfig reader to filter out a null Tech object,
   * but it has no null handling for the individual fields.
   */
  private static class TechTypeAdapter extends TypeAdapter<Tech> {
    TechTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return Tech.class == type.getRawType() || ImmutableTech.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, Tech value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeTech(out, value);
      }
    }
    
    @Override
    public Tech read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readTech(in);
    }
    
    private Tech readTech(JsonReader in) throws IOException {
      ImmutableTech.Builder builder = ImmutableTech.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableTech.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("appCreatedFreq".equals(attributeName)) {
          readInAppCreatedFreq(in, builder);
          return;
        }
        break;
      case 'l':
        if ("loginChangedFreq".equals(attributeName)) {
          readInLoginChangedFreq(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    /**
     * The value must be a JSON number, or a numeric string, that fits an int. A JSON null here
     * makes nextInt throw, because nothing checks for it first.
     */
    private void readInAppCreatedFreq(JsonReader in, ImmutableTech.Builder builder) throws IOException {
      int appCreatedFreq = in.nextInt();
      builder.appCreatedFreq(appCreatedFreq);
    }
    
    private void readInLoginChangedFreq(JsonReader in, ImmutableTech.Builder builder) throws IOException {
      int loginChangedFreq = in.nextInt();
      builder.loginChangedFreq(loginChangedFreq);
    }
    
    /**
     * Both ints are always written, since primitives cannot be absent.
     */
    private void writeTech(JsonWriter out, Tech instance) throws IOException {
      out.beginObject();
      
      int appCreatedFreqInstance = instance.appCreatedFreq();
      out.name("appCreatedFreq");
      out.value(appCreatedFreqInstance);
      
      int loginChangedFreqInstance = instance.loginChangedFreq();
      out.name("loginChangedFreq");
      out.value(loginChangedFreqInstance);
      out.endObject();
    }
  }
  
  /**
   * Reads only the "dfp" attribute but writes three keys. The two getter-backed values,
   * dfpTaxonomyExceptions and dfpConfiguration, are output-only in this adapter.
   */
  private static class AdTypeAdapter extends TypeAdapter<Ad> {
    public final Dfp dfpTypeSample = null;
    public final ImmutableMap<String, String> dfpTaxonomyExceptionsTypeSample = null;
    public final DfpConfiguration dfpConfigurationTypeSample = null;
    
    private final TypeAdapter<Dfp> dfpTypeAdapter;
    private final TypeAdapter<ImmutableMap<String, String>> dfpTaxonomyExceptionsTypeAdapter;
    private final TypeAdapter<DfpConfiguration> dfpConfigurationTypeAdapter;
    
    AdTypeAdapter(Gson gson) {
      this.dfpTypeAdapter = gson.getAdapter(Dfp.class);
      // A parameterized ImmutableMap<String, String> token asks Gson for a map adapter with string
      // keys and values. Gson must be able to supply one for this type when the adapter is
      // constructed.
      this.dfpTaxonomyExceptionsTypeAdapter = gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
      this.dfpConfigurationTypeAdapter = gson.getAdapter(DfpConfiguration.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return Ad.class == type.getRawType() || ImmutableAd.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, Ad value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeAd(out, value);
      }
    }
    
    @Override
    public Ad read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readAd(in);
    }
    
    private Ad readAd(JsonReader in) throws IOException {
      ImmutableAd.Builder builder = ImmutableAd.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    /**
     * Only "dfp" is recognised. The "dfpTaxonomyExceptions" and "dfpConfiguration" keys that
     * writeAd emits fall through to skipValue when read back, so they do not round-trip through
     * this adapter.
     */
    private void eachAttribute(JsonReader in, ImmutableAd.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'd':
        if ("dfp".equals(attributeName)) {
          readInDfp(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    private void readInDfp(JsonReader in, ImmutableAd.Builder builder) throws IOException {
      // Has no null check of its own. A JSON null is handed to the Dfp adapter, and its result
      // goes straight to builder.dfp.
      Dfp dfpTypeInstance = dfpTypeAdapter.read(in);
      builder.dfp(dfpTypeInstance);
    }
    
    /**
     * Writes dfp, then the taxonomy exceptions map, then the configuration, each through its own
     * adapter. A null value is passed to that adapter to render.
     */
    private void writeAd(JsonWriter out, Ad instance) throws IOException {
      out.beginObject();
      
      Dfp dfpTypeInstance = instance.dfp();
      out.name("dfp");
      dfpTypeAdapter.write(out, dfpTypeInstance);
      
      ImmutableMap<String, String> dfpTaxonomyExceptionsEntry = instance.getDfpTaxonomyExceptions();
      out.name("dfpTaxonomyExceptions");
      dfpTaxonomyExceptionsTypeAdapter.write(out, dfpTaxonomyExceptionsEntry);
      
      DfpConfiguration dfpConfigurationTypeInstance = instance.getDfpConfiguration();
      out.name("dfpConfiguration");
      dfpConfigurationTypeAdapter.write(out, dfpConfigurationTypeInstance);
      out.endObject();
    }
  }
  
  /**
   * Reads "skus" and "killSmartLock". It also writes previousSkus and nytPremierSkus, each as a
   * set of strings produced by a getter.
   */
  private static class ECommTypeAdapter extends TypeAdapter<EComm> {
    public final Skus skusTypeSample = null;
    public final Set<String> previousSkusTypeSample = null;
    public final Set<String> nytPremierSkusTypeSample = null;
    
    private final TypeAdapter<Skus> skusTypeAdapter;
    private final TypeAdapter<Set<String>> previousSkusTypeAdapter;
    private final TypeAdapter<Set<String>> nytPremierSkusTypeAdapter;
    
    ECommTypeAdapter(Gson gson) {
      this.skusTypeAdapter = gson.getAdapter(Skus.class);
      // Both set fields use an equal Set<String> token. Gson caches adapters by token, so the two
      // lookups give the same adapter.
      this.previousSkusTypeAdapter = gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
      this.nytPremierSkusTypeAdapter = gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
    }
    
    static boolean adapts(TypeToken<?> type) {
      return EComm.class == type.getRawType() || ImmutableEComm.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, EComm value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeEComm(out, value);
      }
    }
    
    @Override
    public EComm read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readEComm(in);
    }
    
    private EComm readEComm(JsonReader in) throws IOException {
      ImmutableEComm.Builder builder = ImmutableEComm.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    /**
     * Only two keys are recognised. The "previousSkus" and "nytPremierSkus" keys produced by
     * writeEComm are skipped when read back.
     */
    private void eachAttribute(JsonReader in, ImmutableEComm.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'k':
        if ("killSmartLock".equals(attributeName)) {
          readInKillSmartLock(in, builder);
          return;
        }
        break;
      case 's':
        if ("skus".equals(attributeName)) {
          readInSkus(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    /**
     * The value must be a JSON boolean. A JSON null or a quoted "true" makes nextBoolean throw.
     */
    private void readInKillSmartLock(JsonReader in, ImmutableEComm.Builder builder) throws IOException {
      boolean killSmartLock = in.nextBoolean();
      builder.killSmartLock(killSmartLock);
    }
    
    private void readInSkus(JsonReader in, ImmutableEComm.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Skus skusTypeInstance = skusTypeAdapter.read(in);
        builder.skus(skusTypeInstance);
      }
    }
    
    /**
     * skus follows the optional pattern, while killSmartLock is always written. The two getter
     * sets are written through the set adapter, which renders them as JSON arrays.
     */
    private void writeEComm(JsonWriter out, EComm instance) throws IOException {
      out.beginObject();
      if (instance.skus().isPresent()) {
        Skus skusTypeInstance = instance.skus().get();
        out.name("skus");
        skusTypeAdapter.write(out, skusTypeInstance);
      } else if (out.getSerializeNulls()) {
        out.name("skus");
        out.nullValue();
      }
      
      boolean killSmartLockInstance = instance.killSmartLock();
      out.name("killSmartLock");
      out.value(killSmartLockInstance);
      
      Set<String> previousSkusEntry = instance.getPreviousSkus();
      out.name("previousSkus");
      previousSkusTypeAdapter.write(out, previousSkusEntry);
      
      Set<String> nytPremierSkusEntry = instance.getNytPremierSkus();
      out.name("nytPremierSkus");
      nytPremierSkusTypeAdapter.write(out, nytPremierSkusEntry);
      out.endObject();
    }
  }
  
  /**
   * Holds four string lists: blogs, sections, type and urls. Each reader accepts an array, a
   * single bare string, or null.
   */
  private static class ExclusionsTypeAdapter extends TypeAdapter<Meter.Exclusions> {
    ExclusionsTypeAdapter(Gson gson) {
    }
    
    /**
     * Matches Meter.Exclusions, a type nested inside Meter, or ImmutableExclusions. This is the
     * adapter that MeterTypeAdapter receives for its exclusions field when this factory is
     * registered.
     */
    static boolean adapts(TypeToken<?> type) {
      return Meter.Exclusions.class == type.getRawType() || ImmutableExclusions.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, Meter.Exclusions value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeExclusions(out, value);
      }
    }
    
    @Override
    public Meter.Exclusions read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readExclusions(in);
    }
    
    private Meter.Exclusions readExclusions(JsonReader in) throws IOException {
      ImmutableExclusions.Builder builder = ImmutableExclusions.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    /**
     * Keys are routed by their first letter to four readers that share one shape. A key such as
     * "tags" starts with 't' but is not "type", so it is skipped.
     */
    private void eachAttribute(JsonReader in, ImmutableExclusions.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'b':
        if ("blogs".equals(attributeName)) {
          readInBlogs(in, builder);
          return;
        }
        break;
      case 's':
        if ("sections".equals(attributeName)) {
          readInSections(in, builder);
          return;
        }
        break;
      case 't':
        if ("type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }
        break;
      case 'u':
        if ("urls".equals(attributeName)) {
          readInUrls(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    /**
     * A top-level JSON null leaves blogs untouched. Otherwise, "blogs":["a","b"] adds two entries,
     * "blogs":"a" adds one as if it were ["a"], and "blogs":[] calls addAllBlogs with an empty
     * list. Array elements must be strings or numbers, because nextString rejects nested objects.
     */
    private void readInBlogs(JsonReader in, ImmutableExclusions.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean _empty = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            String next = in.nextString();
            builder.addBlogs(next);
            _empty = false;
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          String next = in.nextString();
          builder.addBlogs(next);
          _empty = false;
        }
        if (_empty) {
          builder.addAllBlogs(Collections.<String>emptyList());
        }
      }
    }
    
    /**
     * Follows the same rules as readInBlogs, applied to sections. For example, "sections":"world"
     * gives the one-element list [world], and an empty array still gives an addAllSections call
     * with an empty list.
     */
    private void readInSections(JsonReader in, ImmutableExclusions.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean _empty = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            String next = in.nextString();
            builder.addSections(next);
            _empty = false;
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          String next = in.nextString();
          builder.addSections(next);
          _empty = false;
        }
        if (_empty) {
          builder.addAllSections(Collections.<String>emptyList());
        }
      }
    }
    
    /**
     * Follows the same rules for the type list. A bare string becomes a single entry, an array
     * adds each element in order, and a JSON null adds nothing.
     */
    private void readInType(JsonReader in, ImmutableExclusions.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean _empty = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            String next = in.nextString();
            builder.addType(next);
            _empty = false;
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          String next = in.nextString();
          builder.addType(next);
          _empty = false;
        }
        if (_empty) {
          builder.addAllType(Collections.<String>emptyList());
        }
      }
    }
    
    /**
     * Follows the same rules for urls. Elements are read with nextString, so a numeric element
     * such as 42 is stored as the text "42".
     */
    private void readInUrls(JsonReader in, ImmutableExclusions.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean _empty = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            String next = in.nextString();
            builder.addUrls(next);
            _empty = false;
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          String next = in.nextString();
          builder.addUrls(next);
          _empty = false;
        }
        if (_empty) {
          builder.addAllUrls(Collections.<String>emptyList());
        }
      }
    }
    
    /**
     * Each list is written as a JSON array when it is non-null, so a single-string input comes
     * back as a one-element array. A null list follows the serializeNulls rule, and an empty list
     * is written as [].
     */
    private void writeExclusions(JsonWriter out, Meter.Exclusions instance) throws IOException {
      out.beginObject();
      List<String> blogsEntry = instance.blogs();
      if (blogsEntry != null) {
        out.name("blogs");
        out.beginArray();
        for (String item : blogsEntry) {
          out.value(item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("blogs");
        out.nullValue();
      }
      List<String> sectionsEntry = instance.sections();
      if (sectionsEntry != null) {
        out.name("sections");
        out.beginArray();
        for (String item : sectionsEntry) {
          out.value(item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("sections");
        out.nullValue();
      }
      List<String> typeEntry = instance.type();
      if (typeEntry != null) {
        out.name("type");
        out.beginArray();
        for (String item : typeEntry) {
          out.value(item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("type");
        out.nullValue();
      }
      List<String> urlsEntry = instance.urls();
      if (urlsEntry != null) {
        out.name("urls");
        out.beginArray();
        for (String item : urlsEntry) {
          out.value(item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("urls");
        out.nullValue();
      }
      out.endObject();
    }
  }
}
