/*
 * Converts the AppConfig tree to and from JSON: two boolean flags, seven nested config objects, a
 * list of OverrideCondition entries and a map of image crop mappings. The factory hands out
 * AppConfigTypeAdapter only for the AppConfig and ImmutableAppConfig tokens. That adapter resolves
 * one Gson adapter per nested type at construction and delegates each non-boolean member to it.
 * Writing emits every member in a fixed order, while reading accepts keys in any order, routes
 * each by name into an ImmutableAppConfig builder, skips unknown keys and builds when the object
 * closes. Some JSON keys differ from the accessor names, such as "eventTracker520Enabled" and
 * "device-groups", so the write and read sides must use the same literals.
 */
package com.peltador.android.api.config.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.peltador.android.api.config.model.overrides.OverrideCondition;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

public final class GsonAdaptersAppConfig implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")  // We use runtime checks to guarantee types line up
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AppConfigTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AppConfigTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAppConfig(AppConfig)";
  }

  private static class AppConfigTypeAdapter extends TypeAdapter<AppConfig> {
    private static final TypeToken<AppConfig> APP_CONFIG_ABSTRACT =
        TypeToken.get(AppConfig.class);

    private static final TypeToken<ImmutableAppConfig> APP_CONFIG_IMMUTABLE =
        TypeToken.get(ImmutableAppConfig.class);

    private static final TypeToken<DeviceGroups> DEVICE_GROUPS_TYPE_TOKEN =
        TypeToken.get(DeviceGroups.class);

    private static final TypeToken<Marketing> MARKETING_TYPE_TOKEN =
        TypeToken.get(Marketing.class);

    private static final TypeToken<Ad> AD_TYPE_TOKEN = TypeToken.get(Ad.class);

    private static final TypeToken<FreeTrial> FREE_TRIAL_TYPE_TOKEN =
        TypeToken.get(FreeTrial.class);

    private static final TypeToken<Gateway> GATEWAY_TYPE_TOKEN = TypeToken.get(Gateway.class);

    private static final TypeToken<Meter> METER_TYPE_TOKEN = TypeToken.get(Meter.class);

    private static final TypeToken<EComm> ECOMM_TYPE_TOKEN = TypeToken.get(EComm.class);

    /**
     * This token describes one list element; the list itself is written and read by hand in
     * writeAppConfig and readInOverrides.
     */
    private static final TypeToken<OverrideCondition> OVERRIDES_TYPE_TOKEN =
        TypeToken.get(OverrideCondition.class);

    /**
     * The anonymous subclass captures the full generic type, so Gson picks an adapter that reads
     * String keys and lists of Integer values; TypeToken.get(LinkedHashMap.class) would lose those
     * type arguments.
     */
    private static final TypeToken<LinkedHashMap<String, List<Integer>>> IMAGE_CROP_MAPPINGS_TYPE_TOKEN =
        new TypeToken<LinkedHashMap<String, List<Integer>>>() {};

    private final TypeAdapter<DeviceGroups> deviceGroupsTypeAdapter;

    private final TypeAdapter<Marketing> marketingTypeAdapter;

    private final TypeAdapter<Ad> adTypeAdapter;

    private final TypeAdapter<FreeTrial> freeTrialTypeAdapter;

    private final TypeAdapter<Gateway> gatewayTypeAdapter;

    private final TypeAdapter<Meter> meterTypeAdapter;

    private final TypeAdapter<EComm> ecommTypeAdapter;

    private final TypeAdapter<OverrideCondition> overridesTypeAdapter;

    private final TypeAdapter<LinkedHashMap<String, List<Integer>>> imageCropMappingsTypeAdapter;

    /**
     * Every lookup goes to the same Gson instance, so each nested member is handled by whatever
     * adapter that instance resolves for its type, including adapters from other registered
     * factories.
     */
    AppConfigTypeAdapter(Gson gson) {
      this.deviceGroupsTypeAdapter = gson.getAdapter(DEVICE_GROUPS_TYPE_TOKEN);
      this.marketingTypeAdapter = gson.getAdapter(MARKETING_TYPE_TOKEN);
      this.adTypeAdapter = gson.getAdapter(AD_TYPE_TOKEN);
      this.freeTrialTypeAdapter = gson.getAdapter(FREE_TRIAL_TYPE_TOKEN);
      this.gatewayTypeAdapter = gson.getAdapter(GATEWAY_TYPE_TOKEN);
      this.meterTypeAdapter = gson.getAdapter(METER_TYPE_TOKEN);
      this.ecommTypeAdapter = gson.getAdapter(ECOMM_TYPE_TOKEN);
      this.overridesTypeAdapter = gson.getAdapter(OVERRIDES_TYPE_TOKEN);
      this.imageCropMappingsTypeAdapter = gson.getAdapter(IMAGE_CROP_MAPPINGS_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      return APP_CONFIG_ABSTRACT.equals(type)
          || APP_CONFIG_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, AppConfig object) throws IOException {
      if (object == null) {
        out.nullValue();
      } else {
        writeAppConfig(out, object);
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

    private void writeAppConfig(JsonWriter out, AppConfig object) throws IOException {
      out.beginObject();
      // The JSON key carries "520" while the accessor and builder method do not;
      // readInEventTrackerEnabled matches this same literal, so changing one side alone would
      // break reading back what was written.
      out.name("eventTracker520Enabled");
      out.value(object.eventTrackerEnabled());
      out.name("newRelicEnabled");
      out.value(object.newRelicEnabled());
      out.name("device-groups");
      deviceGroupsTypeAdapter.write(out, object.deviceGroups());
      out.name("marketing");
      marketingTypeAdapter.write(out, object.marketing());
      out.name("ad");
      adTypeAdapter.write(out, object.ad());
      out.name("freeTrial");
      freeTrialTypeAdapter.write(out, object.freeTrial());
      out.name("gateway");
      gatewayTypeAdapter.write(out, object.gateway());
      out.name("meter");
      meterTypeAdapter.write(out, object.meter());
      out.name("ecomm");
      ecommTypeAdapter.write(out, object.ecomm());
      // Both branches write an "overrides" array, so an empty list appears as [] rather than being
      // left out. The non-empty branch writes each condition through the element adapter in list
      // order.
      List<OverrideCondition> collection0 = object.overrides();
      if (!collection0.isEmpty()) {
        out.name("overrides");
        out.beginArray();
        for (OverrideCondition element0 : collection0) {
          overridesTypeAdapter.write(out, element0);
        }
        out.endArray();
      } else {
        out.name("overrides");
        out.beginArray();
        out.endArray();
      }
      out.name("imageCropMappings");
      imageCropMappingsTypeAdapter.write(out, object.imageCropMappings());
      out.endObject();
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

    private void eachAttribute(JsonReader in, ImmutableAppConfig.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // Keys are first bucketed by their first character. The 'e' and 'm' buckets each hold two
      // candidates that are compared in turn, and any key without an exact match reaches skipValue
      // below.
      switch (attributeName.charAt(0)) {
        case 'a':
          if ("ad".equals(attributeName)) {
            readInAd(in, builder);
            return;
          }
          break;
        case 'd':
          if ("device-groups".equals(attributeName)) {
            readInDeviceGroups(in, builder);
            return;
          }
          break;
        case 'e':
          if ("eventTracker520Enabled".equals(attributeName)) {
            readInEventTrackerEnabled(in, builder);
            return;
          } else if ("ecomm".equals(attributeName)) {
            readInEcomm(in, builder);
            return;
          }
          break;
        case 'f':
          if ("freeTrial".equals(attributeName)) {
            readInFreeTrial(in, builder);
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
          } else if ("meter".equals(attributeName)) {
            readInMeter(in, builder);
            return;
          }
          break;
        case 'n':
          if ("newRelicEnabled".equals(attributeName)) {
            readInNewRelicEnabled(in, builder);
            return;
          }
          break;
        case 'o':
          if ("overrides".equals(attributeName)) {
            readInOverrides(in, builder);
            return;
          }
          break;
        default:
          // No-op; hit the skipValue() at the end
      }
      // Consuming the unknown value keeps the reader at the next name, so the loop in
      // readAppConfig can continue without failing.
      in.skipValue();
    }

    private void readInEventTrackerEnabled(JsonReader in, ImmutableAppConfig.Builder builder)
        throws IOException {
      // nextBoolean accepts only a JSON true or false; a null, string or number here throws
      // IllegalStateException, so these two flags cannot be sent as null.
      boolean value = in.nextBoolean();
      builder.eventTrackerEnabled(value);
    }

    private void readInNewRelicEnabled(JsonReader in, ImmutableAppConfig.Builder builder)
        throws IOException {
      boolean value = in.nextBoolean();
      builder.newRelicEnabled(value);
    }

    private void readInDeviceGroups(JsonReader in, ImmutableAppConfig.Builder builder)
        throws IOException {
      // The whole nested object, including any null handling, is left to the DeviceGroups adapter,
      // and its result goes straight to the builder; the nested readers below work the same way.
      DeviceGroups value = deviceGroupsTypeAdapter.read(in);
      builder.deviceGroups(value);
    }

    private void readInMarketing(JsonReader in, ImmutableAppConfig.Builder builder)
        throws IOException {
      Marketing value = marketingTypeAdapter.read(in);
      builder.marketing(value);
    }

    private void readInAd(JsonReader in, ImmutableAppConfig.Builder builder) throws IOException {
      Ad value = adTypeAdapter.read(in);
      builder.ad(value);
    }

    private void readInFreeTrial(JsonReader in, ImmutableAppConfig.Builder builder)
        throws IOException {
      FreeTrial value = freeTrialTypeAdapter.read(in);
      builder.freeTrial(value);
    }

    private void readInGateway(JsonReader in, ImmutableAppConfig.Builder builder)
        throws IOException {
      Gateway value = gatewayTypeAdapter.read(in);
      builder.gateway(value);
    }

    private void readInMeter(JsonReader in, ImmutableAppConfig.Builder builder)
        throws IOException {
      Meter value = meterTypeAdapter.read(in);
      builder.meter(value);
    }

    private void readInEcomm(JsonReader in, ImmutableAppConfig.Builder builder)
        throws IOException {
      EComm value = ecommTypeAdapter.read(in);
      builder.ecomm(value);
    }

    private void readInOverrides(JsonReader in, ImmutableAppConfig.Builder builder)
        throws IOException {
      // Three shapes are accepted. An array adds each element in order, a null adds nothing, and
      // any other token is read as one OverrideCondition and added alone, so "overrides": {...}
      // yields a one-item list.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          OverrideCondition element = overridesTypeAdapter.read(in);
          builder.addOverrides(element);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        OverrideCondition element = overridesTypeAdapter.read(in);
        builder.addOverrides(element);
      }
    }

    private void readInImageCropMappings(JsonReader in, ImmutableAppConfig.Builder builder)
        throws IOException {
      // Because the token names LinkedHashMap, the map that Gson builds keeps the keys in the
      // order they appear in the JSON.
      LinkedHashMap<String, List<Integer>> value = imageCropMappingsTypeAdapter.read(in);
      builder.imageCropMappings(value);
    }
  }
}
