/*
 * Converts ECommOverride values, their nested Skus, and Skus.StoreOverride values to and from JSON
 * for Gson, building the results through the matching Immutable builders. The factory hands out
 * one of three adapters, chosen by the requested type token, and returns null for anything else.
 * Reading starts in the ECommOverride adapter and descends into the Skus adapter it got from Gson.
 * Skus in turn reads its current map through a Gson map adapter, whose values go to the
 * StoreOverride adapter when this factory is registered with that Gson. Each object reader loops
 * over keys, sends known keys to a per-field reader and skips the rest. Each writer emits present
 * Optional fields and writes absent ones as null only when the writer serializes nulls.
 */
package com.peltador.android.api.config.model.overrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Holds no state, and each create call builds a new adapter, so an adapter captures whatever
 * delegate adapters the passed Gson resolves at that moment.
 */
@SuppressWarnings({"all"})
public final class GsonAdaptersECommOverride implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Matching uses exact TypeToken equality against the interface and its Immutable class, so
    // other implementations or subtypes are not matched and fall through to null.
    if (SkusTypeAdapter.adapts(type)) return (TypeAdapter<T>) new SkusTypeAdapter(gson);
    if (StoreOverrideTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new StoreOverrideTypeAdapter(gson);
    if (ECommOverrideTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new ECommOverrideTypeAdapter(gson);
    // Returning null tells Gson this factory does not handle the type, and Gson then tries its
    // other factories.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersECommOverride(Skus, StoreOverride, ECommOverride)";
  }

  // Maps a JSON object with the keys skus and killSmartLock to an ImmutableECommOverride, and both
  // fields are optional on both read and write.
  private static class ECommOverrideTypeAdapter extends TypeAdapter<ECommOverride> {

    private static final TypeToken<ECommOverride> E_COMM_OVERRIDE_ABSTRACT =
        TypeToken.get(ECommOverride.class);
    private static final TypeToken<ImmutableECommOverride> E_COMM_OVERRIDE_IMMUTABLE =
        TypeToken.get(ImmutableECommOverride.class);
    private final TypeAdapter<ECommOverride.Skus> skusTypeAdapter;

    ECommOverrideTypeAdapter(Gson gson) {
      // The Skus delegate is fetched once here rather than per call, and it resolves to
      // SkusTypeAdapter when this factory is registered with the same Gson.
      final TypeToken<ECommOverride.Skus> skusTypeToken = TypeToken.get(ECommOverride.Skus.class);
      this.skusTypeAdapter = gson.<ECommOverride.Skus>getAdapter(skusTypeToken);
    }

    static boolean adapts(TypeToken<?> type) {
      return E_COMM_OVERRIDE_ABSTRACT.equals(type) || E_COMM_OVERRIDE_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, ECommOverride value) throws IOException {
      if (value == null) out.nullValue();
      else writeECommOverride(out, value);
    }

    @Override
    public ECommOverride read(JsonReader in) throws IOException {
      // peek looks at the token without consuming it, so the object reader still sees
      // BEGIN_OBJECT, while a JSON null is consumed explicitly so the stream moves past it.
      if (in.peek() != JsonToken.NULL) {
        return readECommOverride(in);
      }
      in.nextNull();
      return null;
    }

    private void writeECommOverride(JsonWriter out, ECommOverride src) throws IOException {
      out.beginObject();
      // An absent Optional is normally omitted, and with serializeNulls on it is written as an
      // explicit null, which readInSkus turns back into an absent field, so both forms round-trip
      // to empty.
      if (src.skus().isPresent()) {
        out.name("skus");
        ECommOverride.Skus skusValue = src.skus().get();
        skusTypeAdapter.write(out, skusValue);
      } else if (out.getSerializeNulls()) {
        out.name("skus");
        out.nullValue();
      }
      if (src.killSmartLock().isPresent()) {
        out.name("killSmartLock");
        // booleanValue unboxes the stored Boolean so the writer emits a bare JSON true or false.
        out.value(src.killSmartLock().get().booleanValue());
      } else if (out.getSerializeNulls()) {
        out.name("killSmartLock");
        out.nullValue();
      }
      out.endObject();
    }

    private ECommOverride readECommOverride(JsonReader in) throws IOException {
      // The builder starts empty, so any key missing from the JSON leaves that field absent, and
      // build runs only after endObject has consumed the whole object.
      ImmutableECommOverride.Builder builder = ImmutableECommOverride.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableECommOverride.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // Switching on the first character narrows the candidates before the exact comparison, so a
      // name like "sku" hits case 's', fails the equals, breaks out and is skipped.
      switch (attributeName.charAt(0)) {
        case 's':
          {
            if ("skus".equals(attributeName)) {
              readInSkus(in, builder);
              return;
            }
            break;
          }
        case 'k':
          {
            if ("killSmartLock".equals(attributeName)) {
              readInKillSmartLock(in, builder);
              return;
            }
            break;
          }
          // Names with any other first letter, and names that matched a letter but no full key,
          // both reach skipValue, which consumes the whole value including nested objects or
          // arrays.
          default:
      }
      // ignore any unknown attribute
      in.skipValue();
    }

    private void readInSkus(JsonReader in, ImmutableECommOverride.Builder builder)
        throws IOException {
      // A JSON null is consumed without calling the setter, leaving skus absent rather than set to
      // null.
      if (in.peek() == JsonToken.NULL) in.nextNull();
      else {
        builder.skus(skusTypeAdapter.read(in));
      }
    }

    private void readInKillSmartLock(JsonReader in, ImmutableECommOverride.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) in.nextNull();
      else {
        // nextBoolean accepts only a JSON boolean literal, so a quoted "true" or a number makes it
        // throw IllegalStateException.
        builder.killSmartLock(in.nextBoolean());
      }
    }
  }

  // Handles the five optional string fields of a StoreOverride, and because each is a plain JSON
  // string it needs no delegate adapters, which is why the constructor ignores its Gson argument.
  private static class StoreOverrideTypeAdapter extends TypeAdapter<ECommOverride.Skus.StoreOverride> {

    private static final TypeToken<ECommOverride.Skus.StoreOverride> STORE_OVERRIDE_ABSTRACT =
        TypeToken.get(ECommOverride.Skus.StoreOverride.class);
    private static final TypeToken<ImmutableStoreOverride> STORE_OVERRIDE_IMMUTABLE =
        TypeToken.get(ImmutableStoreOverride.class);


    StoreOverrideTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return STORE_OVERRIDE_ABSTRACT.equals(type) || STORE_OVERRIDE_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, ECommOverride.Skus.StoreOverride value) throws IOException {
      if (value == null) out.nullValue();
      else writeStoreOverride(out, value);
    }

    @Override
    public ECommOverride.Skus.StoreOverride read(JsonReader in) throws IOException {
      if (in.peek() != JsonToken.NULL) {
        return readStoreOverride(in);
      }
      in.nextNull();
      return null;
    }

    /**
     * Fields are written in a fixed order of title, description, actionText, trial and strial,
     * while eachAttribute accepts them in any order.
     */
    private void writeStoreOverride(JsonWriter out, ECommOverride.Skus.StoreOverride src) throws IOException {
      out.beginObject();
      if (src.title().isPresent()) {
        out.name("title");
        out.value(src.title().get());
      } else if (out.getSerializeNulls()) {
        out.name("title");
        out.nullValue();
      }
      if (src.description().isPresent()) {
        out.name("description");
        out.value(src.description().get());
      } else if (out.getSerializeNulls()) {
        out.name("description");
        out.nullValue();
      }
      if (src.actionText().isPresent()) {
        out.name("actionText");
        out.value(src.actionText().get());
      } else if (out.getSerializeNulls()) {
        out.name("actionText");
        out.nullValue();
      }
      if (src.trial().isPresent()) {
        out.name("trial");
        out.value(src.trial().get());
      } else if (out.getSerializeNulls()) {
        out.name("trial");
        out.nullValue();
      }
      if (src.strial().isPresent()) {
        out.name("strial");
        out.value(src.strial().get());
      } else if (out.getSerializeNulls()) {
        out.name("strial");
        out.nullValue();
      }
      out.endObject();
    }

    private ECommOverride.Skus.StoreOverride readStoreOverride(JsonReader in) throws IOException {
      ImmutableStoreOverride.Builder builder = ImmutableStoreOverride.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableStoreOverride.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 's':
          {
            if ("strial".equals(attributeName)) {
              readInStrial(in, builder);
              return;
            }
            break;
          }
        // Two keys share the letter 't', so both are compared in turn, and "trial" fails the first
        // equals and matches the second.
        case 't':
          {
            if ("title".equals(attributeName)) {
              readInTitle(in, builder);
              return;
            }
            if ("trial".equals(attributeName)) {
              readInTrial(in, builder);
              return;
            }
            break;
          }
        case 'd':
          {
            if ("description".equals(attributeName)) {
              readInDescription(in, builder);
              return;
            }
            break;
          }
        case 'a':
          {
            if ("actionText".equals(attributeName)) {
              readInActionText(in, builder);
              return;
            }
            break;
          }
          default:
      }
      // ignore any unknown attribute
      in.skipValue();
    }

    private void readInTitle(JsonReader in, ImmutableStoreOverride.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) in.nextNull();
      else {
        // nextString also accepts a JSON number and returns its text, so {"title": 5} reads as
        // "5", whereas an object, array or boolean makes it throw IllegalStateException.
        builder.title(in.nextString());
      }
    }

    private void readInDescription(JsonReader in, ImmutableStoreOverride.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) in.nextNull();
      else {
        builder.description(in.nextString());
      }
    }

    private void readInActionText(JsonReader in, ImmutableStoreOverride.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) in.nextNull();
      else {
        builder.actionText(in.nextString());
      }
    }

    private void readInTrial(JsonReader in, ImmutableStoreOverride.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) in.nextNull();
      else {
        builder.trial(in.nextString());
      }
    }

    private void readInStrial(JsonReader in, ImmutableStoreOverride.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) in.nextNull();
      else {
        builder.strial(in.nextString());
      }
    }
  }

  // Maps the JSON keys previous, current, nyt, nytp and currentSkusOrder onto previousSkus,
  // currentSkus, nytSkus, nytPremierSkus and currentSkusOrder. Four of the JSON names differ from
  // their property names, so renaming a field means editing both writeSkus and eachAttribute.
  private static class SkusTypeAdapter extends TypeAdapter<ECommOverride.Skus> {

    private static final TypeToken<ECommOverride.Skus> SKUS_ABSTRACT =
        TypeToken.get(ECommOverride.Skus.class);
    private static final TypeToken<ImmutableSkus> SKUS_IMMUTABLE =
        TypeToken.get(ImmutableSkus.class);
    /**
     * Anonymous TypeToken subclasses capture the full generic type, which Gson needs in order to
     * pick a collection adapter that builds a LinkedHashSet of Strings.
     */
    private static final TypeToken<LinkedHashSet<String>> PREVIOUS_SKUS_TYPE_TOKEN =
        new TypeToken<LinkedHashSet<String>>() {};
    /**
     * Gson's map adapter reads and writes each value through the adapter that Gson resolves for
     * StoreOverride, which is StoreOverrideTypeAdapter when this factory is registered there.
     */
    private static final TypeToken<LinkedHashMap<String, ECommOverride.Skus.StoreOverride>> CURRENT_SKUS_TYPE_TOKEN =
        new TypeToken<LinkedHashMap<String, ECommOverride.Skus.StoreOverride>>() {};
    private static final TypeToken<LinkedHashSet<String>> NYT_SKUS_TYPE_TOKEN =
        new TypeToken<LinkedHashSet<String>>() {};
    private static final TypeToken<LinkedHashSet<String>> NYT_PREMIER_SKUS_TYPE_TOKEN =
        new TypeToken<LinkedHashSet<String>>() {};
    private static final TypeToken<LinkedHashSet<String>> CURRENT_SKUS_ORDER_TYPE_TOKEN =
        new TypeToken<LinkedHashSet<String>>() {};
    private final TypeAdapter<LinkedHashSet<String>> previousSkusTypeAdapter;
    private final TypeAdapter<LinkedHashMap<String, ECommOverride.Skus.StoreOverride>> currentSkusTypeAdapter;
    private final TypeAdapter<LinkedHashSet<String>> nytSkusTypeAdapter;
    private final TypeAdapter<LinkedHashSet<String>> nytPremierSkusTypeAdapter;
    private final TypeAdapter<LinkedHashSet<String>> currentSkusOrderTypeAdapter;

    /**
     * All delegates are resolved once up front, so if Gson cannot build one, the failure surfaces
     * when this adapter is created, not during reading.
     */
    SkusTypeAdapter(Gson gson) {
      this.previousSkusTypeAdapter = gson.<LinkedHashSet<String>>getAdapter(PREVIOUS_SKUS_TYPE_TOKEN);
      this.currentSkusTypeAdapter = gson.<LinkedHashMap<String, ECommOverride.Skus.StoreOverride>>getAdapter(CURRENT_SKUS_TYPE_TOKEN);
      this.nytSkusTypeAdapter = gson.<LinkedHashSet<String>>getAdapter(NYT_SKUS_TYPE_TOKEN);
      this.nytPremierSkusTypeAdapter = gson.<LinkedHashSet<String>>getAdapter(NYT_PREMIER_SKUS_TYPE_TOKEN);
      this.currentSkusOrderTypeAdapter = gson.<LinkedHashSet<String>>getAdapter(CURRENT_SKUS_ORDER_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      return SKUS_ABSTRACT.equals(type) || SKUS_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, ECommOverride.Skus value) throws IOException {
      if (value == null) out.nullValue();
      else writeSkus(out, value);
    }

    @Override
    public ECommOverride.Skus read(JsonReader in) throws IOException {
      if (in.peek() != JsonToken.NULL) {
        return readSkus(in);
      }
      in.nextNull();
      return null;
    }

    private void writeSkus(JsonWriter out, ECommOverride.Skus src) throws IOException {
      out.beginObject();
      // Delegating to the collection adapter writes the set as a JSON array in iteration order,
      // which for a LinkedHashSet is insertion order.
      if (src.previousSkus().isPresent()) {
        out.name("previous");
        LinkedHashSet<String> previousValue = src.previousSkus().get();
        previousSkusTypeAdapter.write(out, previousValue);
      } else if (out.getSerializeNulls()) {
        out.name("previous");
        out.nullValue();
      }
      // The map is written as a JSON object keyed by its String keys, with each value going
      // through the StoreOverride adapter.
      if (src.currentSkus().isPresent()) {
        out.name("current");
        LinkedHashMap<String, ECommOverride.Skus.StoreOverride> currentValue = src.currentSkus().get();
        currentSkusTypeAdapter.write(out, currentValue);
      } else if (out.getSerializeNulls()) {
        out.name("current");
        out.nullValue();
      }
      if (src.nytSkus().isPresent()) {
        out.name("nyt");
        LinkedHashSet<String> nytValue = src.nytSkus().get();
        nytSkusTypeAdapter.write(out, nytValue);
      } else if (out.getSerializeNulls()) {
        out.name("nyt");
        out.nullValue();
      }
      if (src.nytPremierSkus().isPresent()) {
        out.name("nytp");
        LinkedHashSet<String> nytpValue = src.nytPremierSkus().get();
        nytPremierSkusTypeAdapter.write(out, nytpValue);
      } else if (out.getSerializeNulls()) {
        out.name("nytp");
        out.nullValue();
      }
      if (src.currentSkusOrder().isPresent()) {
        out.name("currentSkusOrder");
        LinkedHashSet<String> currentSkusOrderValue = src.currentSkusOrder().get();
        currentSkusOrderTypeAdapter.write(out, currentSkusOrderValue);
      } else if (out.getSerializeNulls()) {
        out.name("currentSkusOrder");
        out.nullValue();
      }
      out.endObject();
    }

    private ECommOverride.Skus readSkus(JsonReader in) throws IOException {
      ImmutableSkus.Builder builder = ImmutableSkus.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableSkus.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Under 'c', "current" is tested before "currentSkusOrder", but equals is exact, so
      // "currentSkusOrder" fails the first test and matches the second. The same holds for "nyt"
      // and "nytp" under 'n'.
      switch (attributeName.charAt(0)) {
        case 'p':
          {
            if ("previous".equals(attributeName)) {
              readInPreviousSkus(in, builder);
              return;
            }
            break;
          }
        case 'c':
          {
            if ("current".equals(attributeName)) {
              readInCurrentSkus(in, builder);
              return;
            }
            if ("currentSkusOrder".equals(attributeName)) {
              readInCurrentSkusOrder(in, builder);
              return;
            }
            break;
          }
        case 'n':
          {
            if ("nyt".equals(attributeName)) {
              readInNytSkus(in, builder);
              return;
            }
            if ("nytp".equals(attributeName)) {
              readInNytPremierSkus(in, builder);
              return;
            }
            break;
          }
          default:
      }
      // ignore any unknown attribute
      in.skipValue();
    }

    private void readInPreviousSkus(JsonReader in, ImmutableSkus.Builder builder)
        throws IOException {
      // A null here leaves previousSkus absent, while an empty array [] yields a present but empty
      // set, so null and [] stay distinct after reading.
      if (in.peek() == JsonToken.NULL) in.nextNull();
      else {
        LinkedHashSet<String> previous = previousSkusTypeAdapter.read(in);
        builder.previousSkus(previous);
      }
    }

    private void readInCurrentSkus(JsonReader in, ImmutableSkus.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) in.nextNull();
      else {
        // Gson's map adapter builds a LinkedHashMap, so key order from the JSON is kept, and it
        // throws JsonSyntaxException on a duplicate key within the map.
        LinkedHashMap<String, ECommOverride.Skus.StoreOverride> current = currentSkusTypeAdapter.read(in);
        builder.currentSkus(current);
      }
    }

    private void readInNytSkus(JsonReader in, ImmutableSkus.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) in.nextNull();
      else {
        LinkedHashSet<String> nyt = nytSkusTypeAdapter.read(in);
        builder.nytSkus(nyt);
      }
    }

    private void readInNytPremierSkus(JsonReader in, ImmutableSkus.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) in.nextNull();
      else {
        LinkedHashSet<String> nytp = nytPremierSkusTypeAdapter.read(in);
        builder.nytPremierSkus(nytp);
      }
    }

    private void readInCurrentSkusOrder(JsonReader in, ImmutableSkus.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) in.nextNull();
      else {
        // The collection adapter adds elements to a LinkedHashSet, so a repeated string is dropped
        // and first-seen order is kept, and for example ["b","a","b"] reads as [b, a].
        LinkedHashSet<String> currentSkusOrder = currentSkusOrderTypeAdapter.read(in);
        builder.currentSkusOrder(currentSkusOrder);
      }
    }
  }
}
