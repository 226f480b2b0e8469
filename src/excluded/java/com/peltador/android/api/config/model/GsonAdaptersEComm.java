/*
 * Gson factory that writes and parses three nested config values. An EComm object holds a skus
 * object, and the skus object's "current" map holds StoreOverride objects by string key. When Gson
 * asks for one of those abstract types or its Immutable class, create returns a new adapter for
 * it. The EComm and Skus adapters fetch their child adapters from Gson when they are built, so
 * when this factory is registered, nested values come back through it. Reading fills each
 * Immutable builder one key at a time and skips unknown keys, while writing emits every field in a
 * fixed order.
 */
package com.peltador.android.api.config.model;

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

@SuppressWarnings({"unchecked", "rawtypes", "MethodOverridesInaccessibleMethodOfSuper", "ConstantConditions"})
public final class GsonAdaptersEComm implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (SkusTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new SkusTypeAdapter(gson);
    }
    if (StoreOverrideTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new StoreOverrideTypeAdapter(gson);
    }
    if (ECommTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ECommTypeAdapter(gson);
    }
    return null;
  }

  @Override public String toString() {
    return "GsonAdaptersEComm(Skus, StoreOverride, EComm)";
  }

  // Maps a Skus value to a JSON object with the keys previous, current, nyt, nytp and
  // currentSkusOrder, handing each value to a collection adapter taken from Gson.
  private static class SkusTypeAdapter extends TypeAdapter<EComm.Skus> {
    private final static TypeToken<EComm.Skus> SKUS_ABSTRACT =
        TypeToken.get(EComm.Skus.class);
    private final static TypeToken<ImmutableSkus> SKUS_IMMUTABLE =
        TypeToken.get(ImmutableSkus.class);
    /**
     * These four tokens all name LinkedHashSet<String>, so Gson hands back equivalent adapters for
     * them. Reading into a LinkedHashSet keeps JSON order and collapses repeats, so ["a","b","a"]
     * becomes a, b.
     */
    private final static TypeToken<LinkedHashSet<String>> PREVIOUS_SKUS_TYPE_TOKEN =
        new TypeToken<LinkedHashSet<String>>() {};
    /**
     * Map values are parsed by whatever adapter Gson resolves for StoreOverride, which is
     * StoreOverrideTypeAdapter when this factory is registered. The LinkedHashMap keeps keys in
     * JSON order.
     */
    private final static TypeToken<LinkedHashMap<String, EComm.Skus.StoreOverride>> CURRENT_SKUS_TYPE_TOKEN =
        new TypeToken<LinkedHashMap<String, EComm.Skus.StoreOverride>>() {};
    private final static TypeToken<LinkedHashSet<String>> NYT_SKUS_TYPE_TOKEN =
        new TypeToken<LinkedHashSet<String>>() {};
    private final static TypeToken<LinkedHashSet<String>> NYT_PREMIER_SKUS_TYPE_TOKEN =
        new TypeToken<LinkedHashSet<String>>() {};
    private final static TypeToken<LinkedHashSet<String>> CURRENT_SKUS_ORDER_TYPE_TOKEN =
        new TypeToken<LinkedHashSet<String>>() {};

    private final TypeAdapter<LinkedHashSet<String>> previousSkusTypeAdapter;
    private final TypeAdapter<LinkedHashMap<String, EComm.Skus.StoreOverride>> currentSkusTypeAdapter;
    private final TypeAdapter<LinkedHashSet<String>> nytSkusTypeAdapter;
    private final TypeAdapter<LinkedHashSet<String>> nytPremierSkusTypeAdapter;
    private final TypeAdapter<LinkedHashSet<String>> currentSkusOrderTypeAdapter;

    /**
     * Resolves all five child adapters once, up front, so each read and write reuses them instead
     * of asking Gson on every call.
     */
    SkusTypeAdapter(Gson gson) {
      this.previousSkusTypeAdapter = gson.getAdapter(PREVIOUS_SKUS_TYPE_TOKEN);
      this.currentSkusTypeAdapter = gson.getAdapter(CURRENT_SKUS_TYPE_TOKEN);
      this.nytSkusTypeAdapter = gson.getAdapter(NYT_SKUS_TYPE_TOKEN);
      this.nytPremierSkusTypeAdapter = gson.getAdapter(NYT_PREMIER_SKUS_TYPE_TOKEN);
      this.currentSkusOrderTypeAdapter = gson.getAdapter(CURRENT_SKUS_ORDER_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      return SKUS_ABSTRACT.equals(type)
          || SKUS_IMMUTABLE.equals(type);
    }

    @Override public void write(JsonWriter out, EComm.Skus value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeSkus(out, value);
      }
    }

    /**
     * A JSON null is consumed and returned as null without touching the builder; any other token
     * must open an object, or beginObject throws IllegalStateException.
     */
    @Override public EComm.Skus read(JsonReader in) throws IOException {
      EComm.Skus value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        value = readSkus(in);
      }
      return value;
    }

    /**
     * Key names here differ from the accessor names: previousSkus is written as "previous" and
     * nytPremierSkus as "nytp". eachAttribute matches these same strings, so a key renamed on only
     * one side no longer round-trips.
     */
    private void writeSkus(JsonWriter out, EComm.Skus instance) throws IOException {
      out.beginObject();
      out.name("previous");
      this.previousSkusTypeAdapter.write(out, instance.previousSkus());
      out.name("current");
      this.currentSkusTypeAdapter.write(out, instance.currentSkus());
      out.name("nyt");
      this.nytSkusTypeAdapter.write(out, instance.nytSkus());
      out.name("nytp");
      this.nytPremierSkusTypeAdapter.write(out, instance.nytPremierSkus());
      out.name("currentSkusOrder");
      this.currentSkusOrderTypeAdapter.write(out, instance.currentSkusOrder());
      out.endObject();
    }

    /**
     * Keys may arrive in any order, because each name is routed on its own until hasNext reports
     * the end of the object; a key that never appears just leaves its builder slot unset.
     */
    private EComm.Skus readSkus(JsonReader in) throws IOException {
      ImmutableSkus.Builder builder = ImmutableSkus.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Switching on the first character narrows the candidates before the full string compare; for
     * example "nytp" falls to case 'n', fails "nyt", then matches "nytp". Unknown keys and near
     * misses such as "currentOrder" are skipped with skipValue, which keeps the reader positioned
     * at the next name. An empty key makes charAt(0) throw StringIndexOutOfBoundsException.
     */
    private void eachAttribute(JsonReader in, ImmutableSkus.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("current".equals(attributeName)) {
          readInCurrentSkus(in, builder);
        } else if ("currentSkusOrder".equals(attributeName)) {
          readInCurrentSkusOrder(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 'n':
        if ("nyt".equals(attributeName)) {
          readInNytSkus(in, builder);
        } else if ("nytp".equals(attributeName)) {
          readInNytPremierSkus(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 'p':
        if ("previous".equals(attributeName)) {
          readInPreviousSkus(in, builder);
        } else {
          in.skipValue();
        }
        break;
      default:
        in.skipValue();
        break;
      }
    }

    /**
     * Gson's collection adapter returns null for a JSON null, so the builder can receive null here
     * as well as a set.
     */
    private void readInPreviousSkus(JsonReader in, ImmutableSkus.Builder builder) throws IOException {
      builder.previousSkus(this.previousSkusTypeAdapter.read(in));
    }

    private void readInCurrentSkus(JsonReader in, ImmutableSkus.Builder builder) throws IOException {
      builder.currentSkus(this.currentSkusTypeAdapter.read(in));
    }

    private void readInNytSkus(JsonReader in, ImmutableSkus.Builder builder) throws IOException {
      builder.nytSkus(this.nytSkusTypeAdapter.read(in));
    }

    private void readInNytPremierSkus(JsonReader in, ImmutableSkus.Builder builder) throws IOException {
      builder.nytPremierSkus(this.nytPremierSkusTypeAdapter.read(in));
    }

    /**
     * The order list is parsed as a set, so a repeated sku in "currentSkusOrder" appears only once
     * in what reaches the builder.
     */
    private void readInCurrentSkusOrder(JsonReader in, ImmutableSkus.Builder builder) throws IOException {
      builder.currentSkusOrder(this.currentSkusOrderTypeAdapter.read(in));
    }
  }

  // Writes the five string fields of a StoreOverride and reads them back with nextString. It has
  // no nested adapters, which is why the constructor ignores its Gson argument.
  private static class StoreOverrideTypeAdapter extends TypeAdapter<EComm.Skus.StoreOverride> {
    private final static TypeToken<EComm.Skus.StoreOverride> STORE_OVERRIDE_ABSTRACT =
        TypeToken.get(EComm.Skus.StoreOverride.class);
    private final static TypeToken<ImmutableStoreOverride> STORE_OVERRIDE_IMMUTABLE =
        TypeToken.get(ImmutableStoreOverride.class);

    StoreOverrideTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return STORE_OVERRIDE_ABSTRACT.equals(type)
          || STORE_OVERRIDE_IMMUTABLE.equals(type);
    }

    @Override public void write(JsonWriter out, EComm.Skus.StoreOverride value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeStoreOverride(out, value);
      }
    }

    /**
     * Same null handling as the other adapters: a JSON null yields null, and anything else must be
     * an object.
     */
    @Override public EComm.Skus.StoreOverride read(JsonReader in) throws IOException {
      EComm.Skus.StoreOverride value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        value = readStoreOverride(in);
      }
      return value;
    }

    /**
     * Each accessor maps to a key of the same name, unlike the renamed keys in Skus, and the keys
     * are emitted in this fixed order.
     */
    private void writeStoreOverride(JsonWriter out, EComm.Skus.StoreOverride instance) throws IOException {
      out.beginObject();
      out.name("title");
      out.value(instance.title());
      out.name("description");
      out.value(instance.description());
      out.name("actionText");
      out.value(instance.actionText());
      out.name("trial");
      out.value(instance.trial());
      out.name("strial");
      out.value(instance.strial());
      out.endObject();
    }

    private EComm.Skus.StoreOverride readStoreOverride(JsonReader in) throws IOException {
      ImmutableStoreOverride.Builder builder = ImmutableStoreOverride.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Case 't' has to tell "title" from "trial" by full comparison, while "strial" is the only key
     * under 's'. Any other key is skipped, whatever shape its value has.
     */
    private void eachAttribute(JsonReader in, ImmutableStoreOverride.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("actionText".equals(attributeName)) {
          readInActionText(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 'd':
        if ("description".equals(attributeName)) {
          readInDescription(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 's':
        if ("strial".equals(attributeName)) {
          readInStrial(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 't':
        if ("title".equals(attributeName)) {
          readInTitle(in, builder);
        } else if ("trial".equals(attributeName)) {
          readInTrial(in, builder);
        } else {
          in.skipValue();
        }
        break;
      default:
        in.skipValue();
        break;
      }
    }

    /**
     * nextString also accepts a JSON number and returns its text, so 14 becomes "14". It throws
     * IllegalStateException on null, booleans, arrays or objects, so a null text field fails the
     * whole read.
     */
    private void readInTitle(JsonReader in, ImmutableStoreOverride.Builder builder) throws IOException {
      builder.title(in.nextString());
    }

    private void readInDescription(JsonReader in, ImmutableStoreOverride.Builder builder) throws IOException {
      builder.description(in.nextString());
    }

    private void readInActionText(JsonReader in, ImmutableStoreOverride.Builder builder) throws IOException {
      builder.actionText(in.nextString());
    }

    private void readInTrial(JsonReader in, ImmutableStoreOverride.Builder builder) throws IOException {
      builder.trial(in.nextString());
    }

    private void readInStrial(JsonReader in, ImmutableStoreOverride.Builder builder) throws IOException {
      builder.strial(in.nextString());
    }
  }

  // Top-level adapter: the skus key goes through the Skus adapter resolved from Gson, and
  // killSmartLock is read and written as a plain boolean.
  private static class ECommTypeAdapter extends TypeAdapter<EComm> {
    private final static TypeToken<EComm> E_COMM_ABSTRACT =
        TypeToken.get(EComm.class);
    private final static TypeToken<ImmutableEComm> E_COMM_IMMUTABLE =
        TypeToken.get(ImmutableEComm.class);
    private final static TypeToken<EComm.Skus> SKUS_TYPE_TOKEN =
        TypeToken.get(EComm.Skus.class);

    private final TypeAdapter<EComm.Skus> skusTypeAdapter;

    ECommTypeAdapter(Gson gson) {
      // Asking Gson for the Skus adapter, instead of constructing one, lets Gson supply the
      // instance from this factory when it is registered.
      this.skusTypeAdapter = gson.getAdapter(SKUS_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      return E_COMM_ABSTRACT.equals(type)
          || E_COMM_IMMUTABLE.equals(type);
    }

    @Override public void write(JsonWriter out, EComm value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeEComm(out, value);
      }
    }

    @Override public EComm read(JsonReader in) throws IOException {
      EComm value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        value = readEComm(in);
      }
      return value;
    }

    /**
     * skus is written before killSmartLock, but readEComm accepts either order.
     */
    private void writeEComm(JsonWriter out, EComm instance) throws IOException {
      out.beginObject();
      out.name("skus");
      this.skusTypeAdapter.write(out, instance.skus());
      out.name("killSmartLock");
      out.value(instance.killSmartLock());
      out.endObject();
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
     * Only "killSmartLock" under 'k' and "skus" under 's' are recognised; every other key,
     * including a differently cased "Skus", is consumed and dropped.
     */
    private void eachAttribute(JsonReader in, ImmutableEComm.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'k':
        if ("killSmartLock".equals(attributeName)) {
          readInKillSmartLock(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 's':
        if ("skus".equals(attributeName)) {
          readInSkus(in, builder);
        } else {
          in.skipValue();
        }
        break;
      default:
        in.skipValue();
        break;
      }
    }

    private void readInSkus(JsonReader in, ImmutableEComm.Builder builder) throws IOException {
      builder.skus(this.skusTypeAdapter.read(in));
    }

    /**
     * nextBoolean accepts only a JSON true or false; a quoted "true" or a null throws
     * IllegalStateException.
     */
    private void readInKillSmartLock(JsonReader in, ImmutableEComm.Builder builder) throws IOException {
      builder.killSmartLock(in.nextBoolean());
    }
  }
}
