/*
 * Gives Gson one TypeAdapterFactory that hands out hand-written streaming adapters for ten
 * override config types. Each adapter reads a JSON object into the type's Immutable builder and
 * writes the object back field by field. When Gson asks for an adapter, create matches the token's
 * raw type against the interface or its Immutable class. It returns a new adapter on a match, or
 * null so Gson looks elsewhere. Reading sends each key to a per-attribute reader and skips unknown
 * keys. Writing emits optional attributes only when present, unless the writer serializes nulls,
 * and always emits collections. Nested types go through delegate adapters that each constructor
 * fetches from the same Gson.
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
import com.peltador.android.api.cms.Tag;
import com.peltador.android.api.config.model.EComm;
import com.peltador.android.api.config.model.Gateway;
import com.peltador.android.api.config.model.Meter;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Gson type adapters for the override config model types.
 */
public final class GsonAdaptersOverrides implements TypeAdapterFactory {

  /**
   * Tries each adapter's raw-type test in turn and builds a new adapter on the first match. It
   * passes gson so that adapter can fetch its own delegates. The raw types tested are all
   * distinct, so the order only changes how many checks run. Returning null tells Gson this
   * factory declines the type, and Gson moves on to the next registered factory. Gson caches what
   * a factory returns per type, so each adapter is normally built once per Gson instance. The
   * unchecked cast matches because adapts tied the raw type to that adapter's own type.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes", "IfCanBeSwitch"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (SplashPageOverrideTypeAdapter.adapts(typeToken))
      return (TypeAdapter<T>) new SplashPageOverrideTypeAdapter(gson);
    if (MeterOverrideTypeAdapter.adapts(typeToken))
      return (TypeAdapter<T>) new MeterOverrideTypeAdapter(gson);
    if (GatewayOverrideTypeAdapter.adapts(typeToken))
      return (TypeAdapter<T>) new GatewayOverrideTypeAdapter(gson);
    if (SkusTypeAdapter.adapts(typeToken))
      return (TypeAdapter<T>) new SkusTypeAdapter(gson);
    if (OverrideConditionTypeAdapter.adapts(typeToken))
      return (TypeAdapter<T>) new OverrideConditionTypeAdapter(gson);
    if (StoreOverrideTypeAdapter.adapts(typeToken))
      return (TypeAdapter<T>) new StoreOverrideTypeAdapter(gson);
    if (BNAOverrideTypeAdapter.adapts(typeToken))
      return (TypeAdapter<T>) new BNAOverrideTypeAdapter(gson);
    if (ExclusionsOverrideTypeAdapter.adapts(typeToken))
      return (TypeAdapter<T>) new ExclusionsOverrideTypeAdapter(gson);
    if (BodyTypeAdapter.adapts(typeToken))
      return (TypeAdapter<T>) new BodyTypeAdapter(gson);
    if (ConditionTypeAdapter.adapts(typeToken))
      return (TypeAdapter<T>) new ConditionTypeAdapter(gson);
    return null;
  }

  /**
   * Names the ten adapted types in the same order create checks them. Keep it in step when an
   * adapter is added or removed.
   */
  @Override
  public String toString() {
    return "GsonAdaptersOverrides("
        + "SplashPageOverride"
        + ", MeterOverride"
        + ", GatewayOverride"
        + ", Skus"
        + ", OverrideCondition"
        + ", StoreOverride"
        + ", BNAOverride"
        + ", ExclusionsOverride"
        + ", Body"
        + ", Condition"
        + ")";
  }

  /**
   * Maps SplashPageOverride to an object with body, displayIntervals and maxDisplayCount. The body
   * is a nested Body handled through the delegate; the other two are integers read directly from
   * the stream.
   */
  private static class SplashPageOverrideTypeAdapter extends TypeAdapter<SplashPageOverride> {
    /**
     * Fetched once in the constructor. When this factory is registered with gson, the lookup comes
     * back through create and yields the BodyTypeAdapter further down.
     */
    private final TypeAdapter<Body> bodyTypeAdapter;
    @SuppressWarnings("unused")
    public final Body bodyTypeSample = null;

    SplashPageOverrideTypeAdapter(Gson gson) {
      this.bodyTypeAdapter = gson.getAdapter(Body.class);
    }

    /**
     * Compares raw types by identity. A token for SplashPageOverride or for
     * ImmutableSplashPageOverride matches, but a List of them does not. A list goes to Gson's
     * collection adapter, which then asks for the element type on its own.
     */
    static boolean adapts(TypeToken<?> type) {
      return SplashPageOverride.class == type.getRawType()
          || ImmutableSplashPageOverride.class == type.getRawType();
    }

    /**
     * Consumes exactly one key and its value per call. Every case returns, so the default
     * skipValue runs only for unmatched keys; dropping a return would fall through and try to read
     * a value again. skipValue discards a whole nested object or array, so an unknown key of any
     * shape leaves the reader at the next key.
     */
    private void eachAttribute(JsonReader in, ImmutableSplashPageOverride.Builder builder) throws IOException {
      switch (in.nextName()) {
      case "body": readInBody(in, builder); return;
      case "displayIntervals": readInDisplayIntervals(in, builder); return;
      case "maxDisplayCount": readInMaxDisplayCount(in, builder); return;
      default:
        in.skipValue();
      }
    }

    /**
     * A JSON null is consumed but not handed to the builder, so body stays absent, the same as
     * when the key is missing.
     */
    private void readInBody(JsonReader in, ImmutableSplashPageOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.body(bodyTypeAdapter.read(in));
      }
    }

    /**
     * Accepts an array or a lone value: [5, 15, 30] adds three entries, while a bare 5 adds one,
     * the same as [5]. A JSON null adds nothing. nextInt also parses a quoted number such as "5".
     * It throws NumberFormatException for 5.5 or for a value outside the int range.
     */
    private void readInDisplayIntervals(JsonReader in, ImmutableSplashPageOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addDisplayIntervals(in.nextInt());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addDisplayIntervals(in.nextInt());
      }
    }

    /**
     * A JSON null leaves the count absent, and the writer later sees an empty Optional for it.
     */
    private void readInMaxDisplayCount(JsonReader in, ImmutableSplashPageOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.maxDisplayCount(in.nextInt());
      }
    }

    /**
     * Expects the reader at the start of an object; beginObject throws IllegalStateException for
     * any other token, such as an array. Keys may arrive in any order because each is dispatched
     * by name. build runs only after endObject has consumed the closing brace.
     */
    private SplashPageOverride readSplashPageOverride(JsonReader in) throws IOException {
      ImmutableSplashPageOverride.Builder builder = ImmutableSplashPageOverride.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Emits maxDisplayCount, displayIntervals and body, an order that differs from the read
     * switch; the reader does not depend on key order. An empty interval list is still written, as
     * [].
     */
    private void writeSplashPageOverride(JsonWriter out, SplashPageOverride instance) throws IOException {
      out.beginObject();
      {
          // An absent count is written as an explicit null only when the writer serializes nulls;
          // otherwise the key is left out entirely.
          Optional<Integer> _o = instance.maxDisplayCount();
          if (_o.isPresent()) {
            out.name("maxDisplayCount");
            out.value(_o.get().intValue());
          }
          else if (out.getSerializeNulls()) {
            out.name("maxDisplayCount");
            out.nullValue();
          }
      }
      {
        List<Integer> list = instance.displayIntervals();
        out.name("displayIntervals");
        out.beginArray();
        for (Integer _e : list) {
          out.value(_e.intValue());
        }
        out.endArray();
      }
      {
          Optional<Body> _o = instance.body();
          if (_o.isPresent()) {
            out.name("body");
            Body _e = _o.get();
            bodyTypeAdapter.write(out, _e);
          }
          else if (out.getSerializeNulls()) {
            out.name("body");
            out.nullValue();
          }
      }
      out.endObject();
    }

    /**
     * A JSON null at this position yields null rather than an empty override, so callers must
     * handle a null result.
     */
    @Override
    public SplashPageOverride read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readSplashPageOverride(in);
    }

    @Override
    public void write(JsonWriter out, SplashPageOverride instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      }
      else {
        writeSplashPageOverride(out, instance);
      }
    }
  }

  /**
   * Maps MeterOverride to enabled, cardMessaging, period, limit, exclusions and version. Only
   * exclusions needs a delegate; the rest are plain literals or a flat string map.
   */
  private static class MeterOverrideTypeAdapter extends TypeAdapter<MeterOverride> {
    /**
     * Resolved once from gson; with this factory registered, the lookup returns the
     * ExclusionsOverrideTypeAdapter further down.
     */
    private final TypeAdapter<ExclusionsOverride> exclusionsTypeAdapter;
    @SuppressWarnings("unused")
    public final ExclusionsOverride exclusionsTypeSample = null;

    MeterOverrideTypeAdapter(Gson gson) {
      this.exclusionsTypeAdapter = gson.getAdapter(ExclusionsOverride.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return MeterOverride.class == type.getRawType()
          || ImmutableMeterOverride.class == type.getRawType();
    }

    /**
     * Keys not listed here are skipped whole, so extra fields in the JSON do not stop the meter
     * from being read.
     */
    private void eachAttribute(JsonReader in, ImmutableMeterOverride.Builder builder) throws IOException {
      switch (in.nextName()) {
      case "enabled": readInEnabled(in, builder); return;
      case "cardMessaging": readInCardMessaging(in, builder); return;
      case "period": readInPeriod(in, builder); return;
      case "limit": readInLimit(in, builder); return;
      case "exclusions": readInExclusions(in, builder); return;
      case "version": readInVersion(in, builder); return;
      default:
        in.skipValue();
      }
    }

    /**
     * Reads a flat object of string values, so {"a": "x", "b": "y"} puts two entries. nextString
     * also takes a number literal as its text. It throws on a nested object, an array, a boolean
     * or a null value, and that aborts the whole read.
     */
    private void readInCardMessaging(JsonReader in, ImmutableMeterOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        in.beginObject();
        while (in.hasNext()) {
          builder.putCardMessaging(in.nextName(), in.nextString());
        }
        in.endObject();
      }
    }

    /**
     * nextBoolean accepts only a true or false literal; a quoted "true" throws
     * IllegalStateException.
     */
    private void readInEnabled(JsonReader in, ImmutableMeterOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.enabled(in.nextBoolean());
      }
    }

    /**
     * The nested object is read completely by the delegate, which also returns null for a JSON
     * null. This method handles null itself, so the builder is never called with one.
     */
    private void readInExclusions(JsonReader in, ImmutableMeterOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.exclusions(exclusionsTypeAdapter.read(in));
      }
    }

    /**
     * Parsed with nextInt, so a fractional or out-of-range number throws NumberFormatException
     * instead of being truncated.
     */
    private void readInLimit(JsonReader in, ImmutableMeterOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.limit(in.nextInt());
      }
    }

    /**
     * Kept as raw text: nothing here checks its unit or format, and a number literal is stored as
     * its string form.
     */
    private void readInPeriod(JsonReader in, ImmutableMeterOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.period(in.nextString());
      }
    }

    /**
     * Same integer handling as limit; a JSON null leaves the version absent.
     */
    private void readInVersion(JsonReader in, ImmutableMeterOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.version(in.nextInt());
      }
    }

    /**
     * Builds a fresh builder per object, so nothing carries over between meters read by the same
     * adapter.
     */
    private MeterOverride readMeterOverride(JsonReader in) throws IOException {
      ImmutableMeterOverride.Builder builder = ImmutableMeterOverride.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Writes the five optional attributes first. Each is omitted when absent unless the writer
     * serializes nulls. cardMessaging comes last and is always written, as {} when the map is
     * empty.
     */
    private void writeMeterOverride(JsonWriter out, MeterOverride instance) throws IOException {
      out.beginObject();
      {
          Optional<Boolean> _o = instance.enabled();
          if (_o.isPresent()) {
            out.name("enabled");
            out.value(_o.get().booleanValue());
          }
          else if (out.getSerializeNulls()) {
            out.name("enabled");
            out.nullValue();
          }
      }
      {
          Optional<ExclusionsOverride> _o = instance.exclusions();
          if (_o.isPresent()) {
            out.name("exclusions");
            ExclusionsOverride _e = _o.get();
            exclusionsTypeAdapter.write(out, _e);
          }
          else if (out.getSerializeNulls()) {
            out.name("exclusions");
            out.nullValue();
          }
      }
      {
          Optional<Integer> _o = instance.limit();
          if (_o.isPresent()) {
            out.name("limit");
            out.value(_o.get().intValue());
          }
          else if (out.getSerializeNulls()) {
            out.name("limit");
            out.nullValue();
          }
      }
      {
          Optional<String> _o = instance.period();
          if (_o.isPresent()) {
            out.name("period");
            out.value(_o.get());
          }
          else if (out.getSerializeNulls()) {
            out.name("period");
            out.nullValue();
          }
      }
      {
          Optional<Integer> _o = instance.version();
          if (_o.isPresent()) {
            out.name("version");
            out.value(_o.get().intValue());
          }
          else if (out.getSerializeNulls()) {
            out.name("version");
            out.nullValue();
          }
      }
      {
          out.name("cardMessaging");
          out.beginObject();
          // Entries are written in the map's own iteration order, one string value per key.
          for (Map.Entry<String, String> _e : instance.cardMessaging().entrySet()) {
            out.name(_e.getKey());
            out.value(_e.getValue());
          }
          out.endObject();
      }
      out.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise exactly one object is consumed.
     */
    @Override
    public MeterOverride read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readMeterOverride(in);
    }

    /**
     * Mirrors read: a null meter becomes a JSON null, not an empty object.
     */
    @Override
    public void write(JsonWriter out, MeterOverride instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      }
      else {
        writeMeterOverride(out, instance);
      }
    }
  }

  /**
   * Maps GatewayOverride's four text attributes. All of them are plain strings, so the constructor
   * fetches no delegate adapters from gson.
   */
  private static class GatewayOverrideTypeAdapter extends TypeAdapter<GatewayOverride> {

    GatewayOverrideTypeAdapter(Gson gson) {
    }

    /**
     * Matches only the interface or its Immutable class by raw type, like the other adapters here.
     */
    static boolean adapts(TypeToken<?> type) {
      return GatewayOverride.class == type.getRawType()
          || ImmutableGatewayOverride.class == type.getRawType();
    }

    /**
     * The keys are the JSON names in camel case. Renaming one here also needs the same change in
     * writeGatewayOverride, or written output would no longer read back.
     */
    private void eachAttribute(JsonReader in, ImmutableGatewayOverride.Builder builder) throws IOException {
      switch (in.nextName()) {
      case "buttonCopy": readInButtonCopy(in, builder); return;
      case "mainCopy": readInMainCopy(in, builder); return;
      case "offerCopy": readInOfferCopy(in, builder); return;
      case "offerImageUrl": readInOfferImageUrl(in, builder); return;
      default:
        in.skipValue();
      }
    }

    /**
     * Every Gateway attribute is read with nextString. A number literal is kept as its text, while
     * an object, an array or a boolean throws.
     */
    private void readInButtonCopy(JsonReader in, ImmutableGatewayOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.buttonCopy(in.nextString());
      }
    }

    private void readInMainCopy(JsonReader in, ImmutableGatewayOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.mainCopy(in.nextString());
      }
    }

    private void readInOfferCopy(JsonReader in, ImmutableGatewayOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.offerCopy(in.nextString());
      }
    }

    /**
     * Stored as given; nothing here checks that the text is a well-formed URL.
     */
    private void readInOfferImageUrl(JsonReader in, ImmutableGatewayOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.offerImageUrl(in.nextString());
      }
    }

    /**
     * Keys may come in any order or be missing; a missing key leaves that attribute absent.
     */
    private GatewayOverride readGatewayOverride(JsonReader in) throws IOException {
      ImmutableGatewayOverride.Builder builder = ImmutableGatewayOverride.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Writes the four keys in a fixed order. Absent ones are omitted unless nulls are serialized,
     * so with default settings an override with nothing set is written as {}.
     */
    private void writeGatewayOverride(JsonWriter out, GatewayOverride instance) throws IOException {
      out.beginObject();
      {
          Optional<String> _o = instance.buttonCopy();
          if (_o.isPresent()) {
            out.name("buttonCopy");
            out.value(_o.get());
          }
          else if (out.getSerializeNulls()) {
            out.name("buttonCopy");
            out.nullValue();
          }
      }
      {
          Optional<String> _o = instance.mainCopy();
          if (_o.isPresent()) {
            out.name("mainCopy");
            out.value(_o.get());
          }
          else if (out.getSerializeNulls()) {
            out.name("mainCopy");
            out.nullValue();
          }
      }
      {
          Optional<String> _o = instance.offerCopy();
          if (_o.isPresent()) {
            out.name("offerCopy");
            out.value(_o.get());
          }
          else if (out.getSerializeNulls()) {
            out.name("offerCopy");
            out.nullValue();
          }
      }
      {
          Optional<String> _o = instance.offerImageUrl();
          if (_o.isPresent()) {
            out.name("offerImageUrl");
            out.value(_o.get());
          }
          else if (out.getSerializeNulls()) {
            out.name("offerImageUrl");
            out.nullValue();
          }
      }
      out.endObject();
    }

    @Override
    public GatewayOverride read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readGatewayOverride(in);
    }

    @Override
    public void write(JsonWriter out, GatewayOverride instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      }
      else {
        writeGatewayOverride(out, instance);
      }
    }
  }

  /**
   * Maps Skus, whose JSON keys differ from its accessors: previous, current, nyt and nytp hold
   * previousSkus, currentSkus, nytSkus and nytPremierSkus. Three are sets of strings, and current
   * is a list of lists of StoreOverride.
   */
  private static class SkusTypeAdapter extends TypeAdapter<Skus> {
    /**
     * Handles one whole inner list, since it comes from a parameterized List<StoreOverride> token;
     * it is one group of store overrides, not one override. Gson's collection adapter asks gson
     * for the StoreOverride element adapter, which this factory supplies.
     */
    private final TypeAdapter<List<StoreOverride>> currentSkusTypeAdapter;
    @SuppressWarnings("unused")
    public final List<StoreOverride> currentSkusTypeSample = null;

    @SuppressWarnings("unchecked")
    SkusTypeAdapter(Gson gson) {
      // getParameterized returns a TypeToken<?>, hence the unchecked cast to the list adapter
      // type.
      this.currentSkusTypeAdapter = (TypeAdapter<List<StoreOverride>>) gson.getAdapter(TypeToken.getParameterized(List.class, StoreOverride.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return Skus.class == type.getRawType()
          || ImmutableSkus.class == type.getRawType();
    }

    /**
     * The switch matches JSON keys, so renaming an accessor does not change the JSON. Renaming a
     * key here needs the matching change in writeSkus.
     */
    private void eachAttribute(JsonReader in, ImmutableSkus.Builder builder) throws IOException {
      switch (in.nextName()) {
      case "previous": readInPreviousSkus(in, builder); return;
      case "current": readInCurrentSkus(in, builder); return;
      case "nyt": readInNytSkus(in, builder); return;
      case "nytp": readInNytPremierSkus(in, builder); return;
      default:
        in.skipValue();
      }
    }

    /**
     * An outer array is read as a list of groups, with each element read as a whole inner list.
     * For example, [[{"sku":"a"}],[{"sku":"b"},{"sku":"c"}]] adds two groups, of one and two
     * overrides. A JSON null adds no group.
     */
    private void readInCurrentSkus(JsonReader in, ImmutableSkus.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addCurrentSkus(currentSkusTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addCurrentSkus(currentSkusTypeAdapter.read(in));
      }
    }

    /**
     * Takes an array of strings or a single string: "x" adds one SKU, ["x","y"] adds two, and null
     * adds none.
     */
    private void readInNytPremierSkus(JsonReader in, ImmutableSkus.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addNytPremierSkus(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addNytPremierSkus(in.nextString());
      }
    }

    /**
     * Same array-or-single handling as nytp. Values go through nextString, so a number literal
     * becomes its text.
     */
    private void readInNytSkus(JsonReader in, ImmutableSkus.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addNytSkus(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addNytSkus(in.nextString());
      }
    }

    /**
     * Fills previousSkus from the key "previous"; the pattern is the same as the other string
     * sets.
     */
    private void readInPreviousSkus(JsonReader in, ImmutableSkus.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addPreviousSkus(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addPreviousSkus(in.nextString());
      }
    }

    /**
     * One object in, one Skus out; keys not in the switch are skipped.
     */
    private Skus readSkus(JsonReader in) throws IOException {
      ImmutableSkus.Builder builder = ImmutableSkus.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Always writes all four keys, each as an array even when empty. The sets are written in their
     * own iteration order. current is written as an array of arrays, one inner array per group,
     * which is the shape readInCurrentSkus expects.
     */
    private void writeSkus(JsonWriter out, Skus instance) throws IOException {
      out.beginObject();
      {
        Set<String> set = instance.previousSkus();
        out.name("previous");
        out.beginArray();
        for (String _e : set) {
          out.value(_e);
        }
        out.endArray();
      }
      {
        List<List<StoreOverride>> list = instance.currentSkus();
        out.name("current");
        out.beginArray();
        for (List<StoreOverride> _e : list) {
          currentSkusTypeAdapter.write(out, _e);
        }
        out.endArray();
      }
      {
        Set<String> set = instance.nytSkus();
        out.name("nyt");
        out.beginArray();
        for (String _e : set) {
          out.value(_e);
        }
        out.endArray();
      }
      {
        Set<String> set = instance.nytPremierSkus();
        out.name("nytp");
        out.beginArray();
        for (String _e : set) {
          out.value(_e);
        }
        out.endArray();
      }
      out.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise it reads exactly one object.
     */
    @Override
    public Skus read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readSkus(in);
    }

    /**
     * A null Skus becomes a JSON null; a non-null one always yields all four arrays.
     */
    @Override
    public void write(JsonWriter out, Skus instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      }
      else {
        writeSkus(out, instance);
      }
    }
  }

  /**
   * Maps OverrideCondition, which holds six optional sections keyed meter, gateway, condition,
   * bna, ecomm and splashPage. Each section is read and written entirely by its own delegate
   * adapter.
   */
  private static class OverrideConditionTypeAdapter extends TypeAdapter<OverrideCondition> {
    private final TypeAdapter<Meter> meterTypeAdapter;
    private final TypeAdapter<Gateway> gatewayTypeAdapter;
    private final TypeAdapter<Condition> conditionTypeAdapter;
    private final TypeAdapter<BNAOverride> bnaTypeAdapter;
    private final TypeAdapter<EComm> ecommTypeAdapter;
    private final TypeAdapter<SplashPageOverride> splashPageTypeAdapter;
    @SuppressWarnings("unused")
    public final Meter meterTypeSample = null;
    @SuppressWarnings("unused")
    public final Gateway gatewayTypeSample = null;
    @SuppressWarnings("unused")
    public final Condition conditionTypeSample = null;
    @SuppressWarnings("unused")
    public final BNAOverride bnaTypeSample = null;
    @SuppressWarnings("unused")
    public final EComm ecommTypeSample = null;
    @SuppressWarnings("unused")
    public final SplashPageOverride splashPageTypeSample = null;

    /**
     * Meter, Gateway and EComm belong to the config model package, so their adapters are whatever
     * gson provides for those types. Condition, BNAOverride and SplashPageOverride come back
     * through create when this factory is registered.
     */
    OverrideConditionTypeAdapter(Gson gson) {
      this.meterTypeAdapter = gson.getAdapter(Meter.class);
      this.gatewayTypeAdapter = gson.getAdapter(Gateway.class);
      this.conditionTypeAdapter = gson.getAdapter(Condition.class);
      this.bnaTypeAdapter = gson.getAdapter(BNAOverride.class);
      this.ecommTypeAdapter = gson.getAdapter(EComm.class);
      this.splashPageTypeAdapter = gson.getAdapter(SplashPageOverride.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return OverrideCondition.class == type.getRawType()
          || ImmutableOverrideCondition.class == type.getRawType();
    }

    /**
     * Each case reads a whole nested object through a delegate. An exception from any delegate is
     * not caught, so one malformed section aborts the whole condition.
     */
    private void eachAttribute(JsonReader in, ImmutableOverrideCondition.Builder builder) throws IOException {
      switch (in.nextName()) {
      case "meter": readInMeter(in, builder); return;
      case "gateway": readInGateway(in, builder); return;
      case "condition": readInCondition(in, builder); return;
      case "bna": readInBna(in, builder); return;
      case "ecomm": readInEcomm(in, builder); return;
      case "splashPage": readInSplashPage(in, builder); return;
      default:
        in.skipValue();
      }
    }

    /**
     * A null is consumed without calling the builder, so bna stays absent. Inside BNAOverride, by
     * contrast, a null linkingDisabled is passed on explicitly.
     */
    private void readInBna(JsonReader in, ImmutableOverrideCondition.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.bna(bnaTypeAdapter.read(in));
      }
    }

    /**
     * Reads the nested condition object through the Condition adapter, which expects the
     * hyphenated keys build-type and device-group.
     */
    private void readInCondition(JsonReader in, ImmutableOverrideCondition.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.condition(conditionTypeAdapter.read(in));
      }
    }

    /**
     * EComm is a config model type, read by whatever adapter gson has for it.
     */
    private void readInEcomm(JsonReader in, ImmutableOverrideCondition.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.ecomm(ecommTypeAdapter.read(in));
      }
    }

    /**
     * The gateway key holds a config model Gateway, not a GatewayOverride, so it goes through
     * gatewayTypeAdapter rather than GatewayOverrideTypeAdapter.
     */
    private void readInGateway(JsonReader in, ImmutableOverrideCondition.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.gateway(gatewayTypeAdapter.read(in));
      }
    }

    /**
     * Likewise, meter holds a config model Meter, not a MeterOverride, so its JSON shape is set by
     * gson's Meter adapter.
     */
    private void readInMeter(JsonReader in, ImmutableOverrideCondition.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.meter(meterTypeAdapter.read(in));
      }
    }

    /**
     * The splashPage section is read by SplashPageOverrideTypeAdapter when this factory is
     * registered.
     */
    private void readInSplashPage(JsonReader in, ImmutableOverrideCondition.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.splashPage(splashPageTypeAdapter.read(in));
      }
    }

    /**
     * All six sections are optional, so {} produces a condition with every section absent.
     */
    private OverrideCondition readOverrideCondition(JsonReader in) throws IOException {
      ImmutableOverrideCondition.Builder builder = ImmutableOverrideCondition.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Writes the six sections in the same order as the switch. An absent section is left out
     * unless nulls are serialized. A present one is handed whole to its delegate, which writes its
     * own braces.
     */
    private void writeOverrideCondition(JsonWriter out, OverrideCondition instance) throws IOException {
      out.beginObject();
      {
          Optional<Meter> _o = instance.meter();
          if (_o.isPresent()) {
            out.name("meter");
            Meter _e = _o.get();
            meterTypeAdapter.write(out, _e);
          }
          else if (out.getSerializeNulls()) {
            out.name("meter");
            out.nullValue();
          }
      }
      {
          Optional<Gateway> _o = instance.gateway();
          if (_o.isPresent()) {
            out.name("gateway");
            Gateway _e = _o.get();
            gatewayTypeAdapter.write(out, _e);
          }
          else if (out.getSerializeNulls()) {
            out.name("gateway");
            out.nullValue();
          }
      }
      {
        Optional<Condition> _o = instance.condition();
        if (_o.isPresent()) {
          out.name("condition");
          Condition target = _o.get();
          conditionTypeAdapter.write(out, target);
        } else if (out.getSerializeNulls()) {
          out.name("condition");
          out.nullValue();
        }
      }
      {
        Optional<BNAOverride> _o = instance.bna();
        if (_o.isPresent()) {
          out.name("bna");
          BNAOverride target = _o.get();
          bnaTypeAdapter.write(out, target);
        } else if (out.getSerializeNulls()) {
          out.name("bna");
          out.nullValue();
        }
      }
      {
        Optional<EComm> _o = instance.ecomm();
        if (_o.isPresent()) {
          out.name("ecomm");
          EComm target = _o.get();
          ecommTypeAdapter.write(out, target);
        } else if (out.getSerializeNulls()) {
          out.name("ecomm");
          out.nullValue();
        }
      }
      {
        Optional<SplashPageOverride> _o = instance.splashPage();
        if (_o.isPresent()) {
          out.name("splashPage");
          SplashPageOverride target = _o.get();
          splashPageTypeAdapter.write(out, target);
        } else if (out.getSerializeNulls()) {
          out.name("splashPage");
          out.nullValue();
        }
      }
      out.endObject();
    }

    /**
     * A JSON null at this position yields a null condition rather than an empty one.
     */
    @Override
    public OverrideCondition read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readOverrideCondition(in);
    }

    /**
     * A null condition becomes a JSON null; otherwise one object is written with up to six keys.
     */
    @Override
    public void write(JsonWriter out, OverrideCondition instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      }
      else {
        writeOverrideCondition(out, instance);
      }
    }
  }

  /**
   * Maps StoreOverride's six text attributes; it is the element type of the inner lists under
   * Skus' current key.
   */
  private static class StoreOverrideTypeAdapter extends TypeAdapter<StoreOverride> {

    StoreOverrideTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return StoreOverride.class == type.getRawType()
          || ImmutableStoreOverride.class == type.getRawType();
    }

    /**
     * Any key other than these six is skipped whole.
     */
    private void eachAttribute(JsonReader in, ImmutableStoreOverride.Builder builder) throws IOException {
      switch (in.nextName()) {
      case "sku": readInSku(in, builder); return;
      case "title": readInTitle(in, builder); return;
      case "description": readInDescription(in, builder); return;
      case "actionText": readInActionText(in, builder); return;
      case "trial": readInTrial(in, builder); return;
      case "promoUrl": readInPromoUrl(in, builder); return;
      default:
        in.skipValue();
      }
    }

    /**
     * actionText is optional text; a JSON null leaves it absent rather than set to an empty
     * string.
     */
    private void readInActionText(JsonReader in, ImmutableStoreOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.actionText(in.nextString());
      }
    }

    private void readInDescription(JsonReader in, ImmutableStoreOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.description(in.nextString());
      }
    }

    private void readInPromoUrl(JsonReader in, ImmutableStoreOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.promoUrl(in.nextString());
      }
    }

    /**
     * sku is read as text, so a bare number such as 123 is stored as "123".
     */
    private void readInSku(JsonReader in, ImmutableStoreOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.sku(in.nextString());
      }
    }

    private void readInTitle(JsonReader in, ImmutableStoreOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.title(in.nextString());
      }
    }

    /**
     * trial is text too, read with nextString; a bare 7 becomes "7", and no number parsing happens
     * here.
     */
    private void readInTrial(JsonReader in, ImmutableStoreOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.trial(in.nextString());
      }
    }

    /**
     * Reads one element of a current group; Gson's list adapter calls this once per element.
     */
    private StoreOverride readStoreOverride(JsonReader in) throws IOException {
      ImmutableStoreOverride.Builder builder = ImmutableStoreOverride.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Writes sku, title, description, actionText, trial and promoUrl in the same order as the
     * switch. With nulls serialized, an override with nothing set becomes six null keys rather
     * than {}.
     */
    private void writeStoreOverride(JsonWriter out, StoreOverride instance) throws IOException {
      out.beginObject();
      {
          Optional<String> _o = instance.sku();
          if (_o.isPresent()) {
            out.name("sku");
            out.value(_o.get());
          }
          else if (out.getSerializeNulls()) {
            out.name("sku");
            out.nullValue();
          }
      }
      {
          Optional<String> _o = instance.title();
          if (_o.isPresent()) {
            out.name("title");
            out.value(_o.get());
          }
          else if (out.getSerializeNulls()) {
            out.name("title");
            out.nullValue();
          }
      }
      {
          Optional<String> _o = instance.description();
          if (_o.isPresent()) {
            out.name("description");
            out.value(_o.get());
          }
          else if (out.getSerializeNulls()) {
            out.name("description");
            out.nullValue();
          }
      }
      {
          Optional<String> _o = instance.actionText();
          if (_o.isPresent()) {
            out.name("actionText");
            out.value(_o.get());
          }
          else if (out.getSerializeNulls()) {
            out.name("actionText");
            out.nullValue();
          }
      }
      {
          Optional<String> _o = instance.trial();
          if (_o.isPresent()) {
            out.name("trial");
            out.value(_o.get());
          }
          else if (out.getSerializeNulls()) {
            out.name("trial");
            out.nullValue();
          }
      }
      {
          Optional<String> _o = instance.promoUrl();
          if (_o.isPresent()) {
            out.name("promoUrl");
            out.value(_o.get());
          }
          else if (out.getSerializeNulls()) {
            out.name("promoUrl");
            out.nullValue();
          }
      }
      out.endObject();
    }

    /**
     * A null element inside a group comes back as null from here.
     */
    @Override
    public StoreOverride read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readStoreOverride(in);
    }

    /**
     * A null instance becomes a JSON null, so a group containing null is written as [null].
     */
    @Override
    public void write(JsonWriter out, StoreOverride instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      }
      else {
        writeStoreOverride(out, instance);
      }
    }
  }

  /**
   * Maps BNAOverride's single linkingDisabled flag. Unlike the other adapters, it holds the flag
   * as a nullable Boolean rather than an Optional and reads it through gson's Boolean adapter.
   */
  private static class BNAOverrideTypeAdapter extends TypeAdapter<BNAOverride> {
    /**
     * Fetched from gson rather than calling nextBoolean, so whatever Boolean adapter gson has
     * decides which literals are accepted.
     */
    private final TypeAdapter<Boolean> linkingDisabledTypeAdapter;

    @SuppressWarnings("unused")
    public final Boolean linkingDisabledTypeSample = null;

    BNAOverrideTypeAdapter(Gson gson) {
      this.linkingDisabledTypeAdapter = gson.getAdapter(Boolean.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return BNAOverride.class == type.getRawType()
          || ImmutableBNAOverride.class == type.getRawType();
    }

    /**
     * Only linkingDisabled is recognized; every other key is skipped whole.
     */
    private void eachAttribute(JsonReader in, ImmutableBNAOverride.Builder builder) throws IOException {
      switch (in.nextName()) {
      case "linkingDisabled": readInLinkingDisabled(in, builder); return;
      default:
        in.skipValue();
      }
    }

    /**
     * A JSON null is passed to the builder as an explicit null rather than skipped. With Gson's
     * built-in Boolean adapter, a non-null value may also be a string: "true" gives true, while
     * any other string, such as "yes", gives false.
     */
    private void readInLinkingDisabled(JsonReader in, ImmutableBNAOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        builder.linkingDisabled(null);
      }
      else {
        builder.linkingDisabled(linkingDisabledTypeAdapter.read(in));
      }
    }

    private BNAOverride readBNAOverride(JsonReader in) throws IOException {
      ImmutableBNAOverride.Builder builder = ImmutableBNAOverride.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Checks for null directly instead of calling isPresent. A null flag is omitted unless nulls
     * are serialized, and a set flag goes through the same Boolean adapter used for reading.
     */
    private void writeBNAOverride(JsonWriter out, BNAOverride instance) throws IOException {
      out.beginObject();
      {
          Boolean _e = instance.linkingDisabled();
          if (_e != null) {
            out.name("linkingDisabled");
            linkingDisabledTypeAdapter.write(out, _e);
          }
          else if (out.getSerializeNulls()) {
            out.name("linkingDisabled");
            out.nullValue();
          }
      }
      out.endObject();
    }

    /**
     * A null BNAOverride and one whose flag is null are different results: the first is returned
     * here, the second comes from {"linkingDisabled": null}.
     */
    @Override
    public BNAOverride read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readBNAOverride(in);
    }

    /**
     * A null instance becomes a JSON null; otherwise an object with at most one key is written.
     */
    @Override
    public void write(JsonWriter out, BNAOverride instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      }
      else {
        writeBNAOverride(out, instance);
      }
    }
  }

  /**
   * Maps ExclusionsOverride's four string lists, blogs, sections, type and urls. It is the
   * exclusions section of MeterOverride.
   */
  private static class ExclusionsOverrideTypeAdapter extends TypeAdapter<ExclusionsOverride> {

    ExclusionsOverrideTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return ExclusionsOverride.class == type.getRawType()
          || ImmutableExclusionsOverride.class == type.getRawType();
    }

    /**
     * Each key fills one list. Keys outside these four are skipped whole, including nested
     * objects.
     */
    private void eachAttribute(JsonReader in, ImmutableExclusionsOverride.Builder builder) throws IOException {
      switch (in.nextName()) {
      case "blogs": readInBlogs(in, builder); return;
      case "sections": readInSections(in, builder); return;
      case "type": readInType(in, builder); return;
      case "urls": readInUrls(in, builder); return;
      default:
        in.skipValue();
      }
    }

    /**
     * Each list key accepts an array or a lone string: "blogs": "a" gives one entry, the same as
     * ["a"]. null adds none.
     */
    private void readInBlogs(JsonReader in, ImmutableExclusionsOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addBlogs(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addBlogs(in.nextString());
      }
    }

    /**
     * Same handling as blogs; a number literal in the array is stored as its text.
     */
    private void readInSections(JsonReader in, ImmutableExclusionsOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addSections(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addSections(in.nextString());
      }
    }

    /**
     * The type key also holds a list: ["x","y"] adds two entries, and a bare "x" adds one.
     */
    private void readInType(JsonReader in, ImmutableExclusionsOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addType(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addType(in.nextString());
      }
    }

    /**
     * Entries are stored as given; nothing here checks that they are well-formed URLs.
     */
    private void readInUrls(JsonReader in, ImmutableExclusionsOverride.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addUrls(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addUrls(in.nextString());
      }
    }

    /**
     * Expects an object; an array at this position makes beginObject throw.
     */
    private ExclusionsOverride readExclusionsOverride(JsonReader in) throws IOException {
      ImmutableExclusionsOverride.Builder builder = ImmutableExclusionsOverride.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Always writes all four arrays, empty ones as []. The output therefore always has all four
     * keys, even when the input lacked some of them.
     */
    private void writeExclusionsOverride(JsonWriter out, ExclusionsOverride instance) throws IOException {
      out.beginObject();
      {
        List<String> list = instance.blogs();
        out.name("blogs");
        out.beginArray();
        for (String _e : list) {
          out.value(_e);
        }
        out.endArray();
      }
      {
        List<String> list = instance.sections();
        out.name("sections");
        out.beginArray();
        for (String _e : list) {
          out.value(_e);
        }
        out.endArray();
      }
      {
        List<String> list = instance.type();
        out.name("type");
        out.beginArray();
        for (String _e : list) {
          out.value(_e);
        }
        out.endArray();
      }
      {
        List<String> list = instance.urls();
        out.name("urls");
        out.beginArray();
        for (String _e : list) {
          out.value(_e);
        }
        out.endArray();
      }
      out.endObject();
    }

    /**
     * Returns null for a JSON null, so MeterOverride's readInExclusions never receives one through
     * this path.
     */
    @Override
    public ExclusionsOverride read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readExclusionsOverride(in);
    }

    /**
     * A null instance becomes a JSON null; otherwise all four arrays are written.
     */
    @Override
    public void write(JsonWriter out, ExclusionsOverride instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      }
      else {
        writeExclusionsOverride(out, instance);
      }
    }
  }

  /**
   * Maps Body, whose JSON keys are parsed_tags for parsedTags and clean_text for cleanText. The
   * tags are cms Tag values handled by the delegate.
   */
  private static class BodyTypeAdapter extends TypeAdapter<Body> {
    /**
     * Tag is in the cms package, so this is whatever adapter gson provides for Tag.
     */
    private final TypeAdapter<Tag> parsedTagsTypeAdapter;
    @SuppressWarnings("unused")
    public final Tag parsedTagsTypeSample = null;

    BodyTypeAdapter(Gson gson) {
      this.parsedTagsTypeAdapter = gson.getAdapter(Tag.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return Body.class == type.getRawType()
          || ImmutableBody.class == type.getRawType();
    }

    /**
     * The keys use underscores; parsedTags or cleanText in the JSON would be skipped as unknown.
     */
    private void eachAttribute(JsonReader in, ImmutableBody.Builder builder) throws IOException {
      switch (in.nextName()) {
      case "parsed_tags": readInParsedTags(in, builder); return;
      case "clean_text": readInCleanText(in, builder); return;
      default:
        in.skipValue();
      }
    }

    /**
     * Reads clean_text with nextString; a JSON null leaves it absent.
     */
    private void readInCleanText(JsonReader in, ImmutableBody.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.cleanText(in.nextString());
      }
    }

    /**
     * An array adds one Tag per element, and a lone object adds one Tag. So {"parsed_tags": {...}}
     * and {"parsed_tags": [{...}]} give the same one-element list.
     */
    private void readInParsedTags(JsonReader in, ImmutableBody.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addParsedTags(parsedTagsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addParsedTags(parsedTagsTypeAdapter.read(in));
      }
    }

    /**
     * Builds one Body per object; this is what SplashPageOverride's body key reads through.
     */
    private Body readBody(JsonReader in) throws IOException {
      ImmutableBody.Builder builder = ImmutableBody.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Writes clean_text first, omitted when absent unless nulls are serialized, then parsed_tags,
     * always as an array, even when empty.
     */
    private void writeBody(JsonWriter out, Body instance) throws IOException {
      out.beginObject();
      {
          Optional<String> _o = instance.cleanText();
          if (_o.isPresent()) {
            out.name("clean_text");
            out.value(_o.get());
          }
          else if (out.getSerializeNulls()) {
            out.name("clean_text");
            out.nullValue();
          }
      }
      {
        List<Tag> list = instance.parsedTags();
        out.name("parsed_tags");
        out.beginArray();
        for (Tag _e : list) {
          parsedTagsTypeAdapter.write(out, _e);
        }
        out.endArray();
      }
      out.endObject();
    }

    /**
     * Returns null for a JSON null, which readInBody never passes in since it handles null itself.
     */
    @Override
    public Body read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readBody(in);
    }

    /**
     * A null Body becomes a JSON null; otherwise one object with clean_text and parsed_tags is
     * written.
     */
    @Override
    public void write(JsonWriter out, Body instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      }
      else {
        writeBody(out, instance);
      }
    }
  }

  /**
   * Maps Condition's two text attributes under the hyphenated keys build-type and device-group. It
   * is the condition section of an OverrideCondition.
   */
  private static class ConditionTypeAdapter extends TypeAdapter<Condition> {

    ConditionTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return Condition.class == type.getRawType()
          || ImmutableCondition.class == type.getRawType();
    }

    /**
     * Keys must match exactly, hyphen included; build_type or buildType would be skipped as
     * unknown.
     */
    private void eachAttribute(JsonReader in, ImmutableCondition.Builder builder) throws IOException {
      switch (in.nextName()) {
      case "build-type": readInBuildType(in, builder); return;
      case "device-group": readInDeviceGroup(in, builder); return;
      default:
        in.skipValue();
      }
    }

    /**
     * Stored as text; nothing here checks it against a fixed set of build types.
     */
    private void readInBuildType(JsonReader in, ImmutableCondition.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.buildType(in.nextString());
      }
    }

    /**
     * Same text handling as build-type; a JSON null leaves the group absent.
     */
    private void readInDeviceGroup(JsonReader in, ImmutableCondition.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.deviceGroup(in.nextString());
      }
    }

    /**
     * {} gives a condition with both attributes absent.
     */
    private Condition readCondition(JsonReader in) throws IOException {
      ImmutableCondition.Builder builder = ImmutableCondition.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Writes device-group before build-type, the reverse of the switch; the reader finds keys by
     * name, so the order does not matter.
     */
    private void writeCondition(JsonWriter out, Condition instance) throws IOException {
      out.beginObject();
      {
          Optional<String> _o = instance.deviceGroup();
          if (_o.isPresent()) {
            out.name("device-group");
            out.value(_o.get());
          }
          else if (out.getSerializeNulls()) {
            out.name("device-group");
            out.nullValue();
          }
      }
      {
          Optional<String> _o = instance.buildType();
          if (_o.isPresent()) {
            out.name("build-type");
            out.value(_o.get());
          }
          else if (out.getSerializeNulls()) {
            out.name("build-type");
            out.nullValue();
          }
      }
      out.endObject();
    }

    /**
     * A JSON null yields a null Condition, which OverrideCondition's reader never passes in since
     * it consumes null itself.
     */
    @Override
    public Condition read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readCondition(in);
    }

    /**
     * A null Condition becomes a JSON null; otherwise at most two keys are written.
     */
    @Override
    public void write(JsonWriter out, Condition instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      }
      else {
        writeCondition(out, instance);
      }
    }
  }
}
