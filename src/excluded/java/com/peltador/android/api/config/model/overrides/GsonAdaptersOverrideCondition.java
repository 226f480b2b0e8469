/*
 * Converts OverrideCondition and its nested Condition between objects and JSON through Gson
 * streaming adapters. Gson calls the factory's create for each type it needs, and create returns
 * one of two nested adapters only when the type is exactly the interface or its Immutable
 * implementation. The OverrideCondition adapter writes its six optional members in a fixed key
 * order and hands each value to an adapter it fetched from Gson up front. The Condition adapter
 * writes its two string members itself. Reading mirrors writing: each key is dispatched to a
 * setter on an Immutable builder, unknown keys are skipped, and build is called once the object
 * closes.
 */
package com.peltador.android.api.config.model.overrides;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A {@link TypeAdapterFactory type adapter factory} for {@code Type}-safe
 * {@link Gson} adapters for {@link OverrideCondition} and {@link OverrideCondition.Condition}
 */
public final class GsonAdaptersOverrideCondition implements TypeAdapterFactory {

  /**
   * Matching uses TypeToken equality, so a subclass, a wrapper such as List<OverrideCondition> or
   * any other type gets null, which tells Gson to try its next factory. Each match builds a new
   * adapter, so the OverrideCondition adapter looks up its delegates once per create call.
   * Example: TypeToken.get(ImmutableCondition.class) fails the first test and passes the second,
   * yielding a ConditionTypeAdapter.
   */
  @Override
 @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    return (TypeAdapter<T>)
        (OverrideConditionTypeAdapter.adapts(type) ? new OverrideConditionTypeAdapter(gson)
            : (ConditionTypeAdapter.adapts(type) ? new ConditionTypeAdapter(gson)
                : (TypeAdapter<?>) null));
  }

  @Override
  public String toString() {
    return "GsonAdaptersOverrideCondition(OverrideCondition, Condition)";
  }

  /**
   * Handles Condition, whose keys device-group and build-type are plain strings that are written
   * and read directly on the stream, with no delegate adapters.
   */
  private static class ConditionTypeAdapter extends TypeAdapter<OverrideCondition.Condition> {
    private static final TypeToken<OverrideCondition.Condition> CONDITION_ABSTRACT = TypeToken.get(
        OverrideCondition.Condition.class);
    private static final TypeToken<ImmutableCondition> CONDITION_IMMUTABLE = TypeToken.get(
        ImmutableCondition.class);
    ConditionTypeAdapter(Gson gson) {
      
    }

    /**
     * Returns true only for the exact Condition and ImmutableCondition tokens, and create uses it
     * to decide whether to build this adapter.
     */
    static boolean adapts(TypeToken<?> type) {
      return CONDITION_ABSTRACT.equals(type)
          || CONDITION_IMMUTABLE.equals(type);
    }

    @Override
 public void write(JsonWriter jsonWriter, OverrideCondition.Condition value) throws IOException {
      // A null Condition is written as a JSON null literal rather than an empty object, and read
      // turns that literal back into null.
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      writeCondition(jsonWriter, value);
    }

    @Override
 public OverrideCondition.Condition read(JsonReader jsonReader) throws IOException {
      // peek consumes nothing, so nextNull must follow the check to move past the literal; without
      // it the caller's next read would see the same null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      return readCondition(jsonReader);
    }

    /**
     * Writes device-group, then build-type. An absent value omits its key unless the writer has
     * serializeNulls on, in which case the key is written with null, so the same instance can
     * produce {"device-group":"beta"} or {"device-group":"beta","build-type":null}.
     */
    private void writeCondition(JsonWriter jsonWriter, OverrideCondition.Condition instance) throws IOException {
      jsonWriter.beginObject();
      Optional<String> deviceGroupOptional = instance.deviceGroup();
      if (deviceGroupOptional.isPresent()) {
        jsonWriter.name("device-group");
        jsonWriter.value(deviceGroupOptional.get());
      } else {
        if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("device-group");
          jsonWriter.nullValue();
        }
      }
      Optional<String> buildTypeOptional = instance.buildType();
      if (buildTypeOptional.isPresent()) {
        jsonWriter.name("build-type");
        jsonWriter.value(buildTypeOptional.get());
      } else {
        if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("build-type");
          jsonWriter.nullValue();
        }
      }
      jsonWriter.endObject();
    }

    /**
     * Calls eachAttribute once per key until hasNext reports the end of the object. beginObject
     * throws if the stream is not at an object, so a string or array in place of a Condition fails
     * here.
     */
    private OverrideCondition.Condition readCondition(JsonReader jsonReader) throws IOException {
      ImmutableCondition.Builder builder = ImmutableCondition.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        eachAttribute(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    /**
     * Switches on the first character before the full equals check, so most foreign keys are
     * rejected with one char comparison. A key that matches neither name, including one that only
     * shares a first letter such as "build", has its whole value skipped, nested content included,
     * so the reader stays aligned on the next key. Matching is case-sensitive.
     */
    private void eachAttribute(JsonReader jsonReader, ImmutableCondition.Builder builder) throws IOException {
      String attributeName = jsonReader.nextName();
      switch (attributeName.charAt(0)) {
        case 'b':
          if ("build-type".equals(attributeName)) {
            readInBuildType(jsonReader, builder);
            return;
          }
          break;
        case 'd':
          if ("device-group".equals(attributeName)) {
            readInDeviceGroup(jsonReader, builder);
            return;
          }
          break;
        default:
          break;
      }
      jsonReader.skipValue();
    }

    /**
     * A JSON null leaves deviceGroup unset on the builder, which is the same result as a missing
     * key. nextString also accepts a number and returns its text, but it throws on objects, arrays
     * and booleans.
     */
    private void readInDeviceGroup(JsonReader jsonReader, ImmutableCondition.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        builder.deviceGroup(jsonReader.nextString());
      }
    }

    private void readInBuildType(JsonReader jsonReader, ImmutableCondition.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        builder.buildType(jsonReader.nextString());
      }
    }
  }
  /**
   * Handles the outer OverrideCondition, whose six members are other model types; it writes and
   * reads them through one Gson adapter per member type instead of handling their fields itself.
   */
  private static class OverrideConditionTypeAdapter extends TypeAdapter<OverrideCondition> {
    private static final TypeToken<OverrideCondition> OVERRIDE_CONDITION_ABSTRACT = TypeToken.get(
        OverrideCondition.class);
    private static final TypeToken<ImmutableOverrideCondition> OVERRIDE_CONDITION_IMMUTABLE = TypeToken.get(
        ImmutableOverrideCondition.class);
    private static final TypeToken<MeterOverride> METER_TYPE_TOKEN = TypeToken.get(MeterOverride.class);
    private static final TypeToken<GatewayOverride> GATEWAY_TYPE_TOKEN = TypeToken.get(GatewayOverride.class);
    private static final TypeToken<OverrideCondition.Condition> CONDITION_TYPE_TOKEN = TypeToken.get(
        OverrideCondition.Condition.class);
    private static final TypeToken<BNAOverride> BNA_TYPE_TOKEN = TypeToken.get(BNAOverride.class);
    private static final TypeToken<ECommOverride> ECOMM_TYPE_TOKEN = TypeToken.get(ECommOverride.class);
    private static final TypeToken<SplashPageOverride> SPLASH_PAGE_TYPE_TOKEN = TypeToken.get(
        SplashPageOverride.class);
    /**
     * These are resolved in the constructor from the Gson that called create. conditionTypeAdapter
     * is whatever Gson returns for Condition, which is this file's ConditionTypeAdapter if Gson
     * reaches this factory for that type.
     */
    private final TypeAdapter<MeterOverride> meterTypeAdapter;
    private final TypeAdapter<GatewayOverride> gatewayTypeAdapter;
    private final TypeAdapter<OverrideCondition.Condition> conditionTypeAdapter;
    private final TypeAdapter<BNAOverride> bnaTypeAdapter;
    private final TypeAdapter<ECommOverride> ecommTypeAdapter;
    private final TypeAdapter<SplashPageOverride> splashPageTypeAdapter;
    /**
     * Fetching the delegates here rather than on each write or read means each lookup happens
     * once, and a getAdapter failure for any of the six types surfaces when this adapter is
     * created.
     */
    OverrideConditionTypeAdapter(Gson gson) {
      this.meterTypeAdapter = gson.getAdapter(METER_TYPE_TOKEN);
      this.gatewayTypeAdapter = gson.getAdapter(GATEWAY_TYPE_TOKEN);
      this.conditionTypeAdapter = gson.getAdapter(CONDITION_TYPE_TOKEN);
      this.bnaTypeAdapter = gson.getAdapter(BNA_TYPE_TOKEN);
      this.ecommTypeAdapter = gson.getAdapter(ECOMM_TYPE_TOKEN);
      this.splashPageTypeAdapter = gson.getAdapter(SPLASH_PAGE_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      return OVERRIDE_CONDITION_ABSTRACT.equals(type)
          || OVERRIDE_CONDITION_IMMUTABLE.equals(type);
    }

    @Override
 public void write(JsonWriter jsonWriter, OverrideCondition value) throws IOException {
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      writeOverrideCondition(jsonWriter, value);
    }

    @Override
 public OverrideCondition read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      return readOverrideCondition(jsonReader);
    }

    /**
     * Emits keys in the order meter, gateway, condition, bna, ecomm, splashPage. A present value
     * is passed to its delegate, which writes it right after the name; an absent one follows the
     * same serializeNulls rule as Condition. Example: with serializeNulls off, an instance with
     * only gateway set writes {"gateway":...}.
     */
    private void writeOverrideCondition(JsonWriter jsonWriter, OverrideCondition instance) throws IOException {
      jsonWriter.beginObject();
      Optional<MeterOverride> meterOptional = instance.meter();
      if (meterOptional.isPresent()) {
        jsonWriter.name("meter");
        MeterOverride value = meterOptional.get();
        meterTypeAdapter.write(jsonWriter, value);
      } else {
        if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("meter");
          jsonWriter.nullValue();
        }
      }
      Optional<GatewayOverride> gatewayOptional = instance.gateway();
      if (gatewayOptional.isPresent()) {
        jsonWriter.name("gateway");
        GatewayOverride value = gatewayOptional.get();
        gatewayTypeAdapter.write(jsonWriter, value);
      } else {
        if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("gateway");
          jsonWriter.nullValue();
        }
      }
      Optional<OverrideCondition.Condition> conditionOptional = instance.condition();
      if (conditionOptional.isPresent()) {
        jsonWriter.name("condition");
        OverrideCondition.Condition value = conditionOptional.get();
        conditionTypeAdapter.write(jsonWriter, value);
      } else {
        if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("condition");
          jsonWriter.nullValue();
        }
      }
      Optional<BNAOverride> bnaOptional = instance.bna();
      if (bnaOptional.isPresent()) {
        jsonWriter.name("bna");
        BNAOverride value = bnaOptional.get();
        bnaTypeAdapter.write(jsonWriter, value);
      } else {
        if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("bna");
          jsonWriter.nullValue();
        }
      }
      Optional<ECommOverride> ecommOptional = instance.ecomm();
      if (ecommOptional.isPresent()) {
        jsonWriter.name("ecomm");
        ECommOverride value = ecommOptional.get();
        ecommTypeAdapter.write(jsonWriter, value);
      } else {
        if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("ecomm");
          jsonWriter.nullValue();
        }
      }
      Optional<SplashPageOverride> splashPageOptional = instance.splashPage();
      if (splashPageOptional.isPresent()) {
        jsonWriter.name("splashPage");
        SplashPageOverride value = splashPageOptional.get();
        splashPageTypeAdapter.write(jsonWriter, value);
      } else {
        if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("splashPage");
          jsonWriter.nullValue();
        }
      }
      jsonWriter.endObject();
    }

    /**
     * Starts from an empty builder, so any member whose key is missing or null stays absent in the
     * result; build runs only after endObject confirms the object closed.
     */
    private OverrideCondition readOverrideCondition(JsonReader jsonReader) throws IOException {
      ImmutableOverrideCondition.Builder builder = ImmutableOverrideCondition.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        eachAttribute(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    /**
     * Dispatches on the first letter, with one case per member. Names must match exactly, so
     * "splash_page" or "Meter" fall through to skipValue and are dropped without error.
     */
    private void eachAttribute(JsonReader jsonReader, ImmutableOverrideCondition.Builder builder) throws IOException {
      String attributeName = jsonReader.nextName();
      switch (attributeName.charAt(0)) {
        case 'b':
          if ("bna".equals(attributeName)) {
            readInBna(jsonReader, builder);
            return;
          }
          break;
        case 'c':
          if ("condition".equals(attributeName)) {
            readInCondition(jsonReader, builder);
            return;
          }
          break;
        case 'e':
          if ("ecomm".equals(attributeName)) {
            readInEcomm(jsonReader, builder);
            return;
          }
          break;
        case 'g':
          if ("gateway".equals(attributeName)) {
            readInGateway(jsonReader, builder);
            return;
          }
          break;
        case 'm':
          if ("meter".equals(attributeName)) {
            readInMeter(jsonReader, builder);
            return;
          }
          break;
        case 's':
          if ("splashPage".equals(attributeName)) {
            readInSplashPage(jsonReader, builder);
            return;
          }
          break;
        default:
          break;
      }
      jsonReader.skipValue();
    }

    /**
     * Each readIn method checks for null itself and calls the delegate only for non-null values,
     * so a null member never reaches the builder setter. Example: "meter": null sets nothing,
     * while "meter": {...} is parsed by meterTypeAdapter and stored.
     */
    private void readInMeter(JsonReader jsonReader, ImmutableOverrideCondition.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        builder.meter(meterTypeAdapter.read(jsonReader));
      }
    }

    private void readInGateway(JsonReader jsonReader, ImmutableOverrideCondition.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        builder.gateway(gatewayTypeAdapter.read(jsonReader));
      }
    }

    private void readInCondition(JsonReader jsonReader, ImmutableOverrideCondition.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        // Parsing of the nested object, including any unknown keys inside it, is left to
        // conditionTypeAdapter.
        builder.condition(conditionTypeAdapter.read(jsonReader));
      }
    }

    private void readInBna(JsonReader jsonReader, ImmutableOverrideCondition.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        builder.bna(bnaTypeAdapter.read(jsonReader));
      }
    }

    private void readInEcomm(JsonReader jsonReader, ImmutableOverrideCondition.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        builder.ecomm(ecommTypeAdapter.read(jsonReader));
      }
    }

    private void readInSplashPage(JsonReader jsonReader, ImmutableOverrideCondition.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        builder.splashPage(splashPageTypeAdapter.read(jsonReader));
      }
    }
  }
}
