/*
 * Converts Meter and its nested Meter.Exclusions to and from JSON, building results through the
 * ImmutableMeter and ImmutableExclusions builders. The factory checks Exclusions first, then
 * Meter, and returns null for anything else. The Meter adapter writes its optional scalars as null
 * when absent and always writes cardMessaging as an object. It hands exclusions to an Exclusions
 * adapter fetched from the same Gson. Reading walks object members by name, skips unknown ones and
 * treats a JSON null member as not set, and each of the four Exclusions lists is read from an
 * array, a single string or null.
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
import java.util.List;
import java.util.Map;

/**
 * Gson TypeAdapters for Json serialization for the following types (and their subtypes):
 * - {@link Meter.Exclusions}
 * - {@link Meter}
 */
@SuppressWarnings({"all","unused"})
public final class GsonAdaptersMeter implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked; we use brute force to conform adapter generic type
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The two adapts checks match disjoint exact tokens, so their order does not change which
    // adapter is chosen.
    return
        ExclusionsTypeAdapter.adapts(type) ? (TypeAdapter<T>) new ExclusionsTypeAdapter(gson)
      : MeterTypeAdapter.adapts(type) ? (TypeAdapter<T>) new MeterTypeAdapter(gson)
      : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMeter(Exclusions, Meter)";
  }

  /**
   * Type adapter that reads/writes as if {@code Meter} is annotated with @Gson.TypeAdapters.
   */
  private static class MeterTypeAdapter extends TypeAdapter<Meter> {
    private static final TypeToken<Meter> METER_ABSTRACT = TypeToken.get(Meter.class);
    private static final TypeToken<ImmutableMeter> METER_IMMUTABLE = TypeToken.get(ImmutableMeter.class);
    private static final TypeToken<Meter.Exclusions> EXCLUSIONS_TYPE_TOKEN = TypeToken.get(Meter.Exclusions.class);

    /**
     * This adapter comes from Gson, so whichever adapter Gson picks for Meter.Exclusions is used;
     * that is ExclusionsTypeAdapter when this factory wins the lookup.
     */
    private final TypeAdapter<Meter.Exclusions> exclusionsTypeAdapter;

    MeterTypeAdapter(Gson gson) {
      this.exclusionsTypeAdapter = gson.getAdapter(EXCLUSIONS_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      return METER_ABSTRACT.equals(type)
          || METER_IMMUTABLE.equals(type);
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
    public Meter read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readMeter(reader);
    }

    private void writeMeter(JsonWriter out, Meter instance) throws IOException {
      out.beginObject();
      out.name("enabled");
      // orNull turns an absent optional into null, and JsonWriter writes null for a null Boolean,
      // Number or String; with serializeNulls off, the writer drops both the name and the null.
      out.value(instance.enabled().orNull());
      out.name("exclusions");
      // An absent exclusions reaches the delegate as null, and ExclusionsTypeAdapter.write turns
      // that into a JSON null.
      this.exclusionsTypeAdapter.write(out, instance.exclusions().orNull());
      out.name("limit");
      out.value(instance.limit().orNull());
      out.name("period");
      out.value(instance.period().orNull());
      out.name("version");
      out.value(instance.version().orNull());
      // cardMessaging is emitted even when empty, as {}, so readers always find the key; each
      // entry becomes a string-valued member in the map's iteration order.
      Map<String, String> cardMessaging = instance.cardMessaging();
      if (!cardMessaging.isEmpty()) {
        out.name("cardMessaging");
        out.beginObject();
        for (Map.Entry<String, String> entry : cardMessaging.entrySet()) {
          out.name(entry.getKey());
          out.value(entry.getValue());
        }
        out.endObject();
      } else {
        out.name("cardMessaging");
        out.beginObject();
        out.endObject();
      }
      out.endObject();
    }

    /**
     * The builder collects members in document order and is built only once the closing brace has
     * been consumed.
     */
    private Meter readMeter(JsonReader in) throws IOException {
      ImmutableMeter.Builder builder = ImmutableMeter.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMeter.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Names are bucketed by first character before the exact comparison; "enabled" and
      // "exclusions" share case 'e' and are tried in turn, and a near miss such as "enable" falls
      // through to skipValue.
      switch (attributeName.charAt(0)) {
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
      case 'c':
        if ("cardMessaging".equals(attributeName)) {
          readInCardMessaging(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInEnabled(JsonReader in, ImmutableMeter.Builder builder) throws IOException {
      // A JSON null leaves enabled unset instead of passing null to the builder, so an absent
      // value written as null reads back as absent; the other readIn methods follow the same rule.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.enabled(in.nextBoolean());
      }
    }

    private void readInExclusions(JsonReader in, ImmutableMeter.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // The null token was already consumed above, so the delegate sees a non-null value, and
        // its readExclusions expects an object.
        builder.exclusions(this.exclusionsTypeAdapter.read(in));
      }
    }

    private void readInLimit(JsonReader in, ImmutableMeter.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextInt also accepts a quoted integral string such as "10", but throws on a fractional
        // number or one outside int range.
        builder.limit(in.nextInt());
      }
    }

    private void readInPeriod(JsonReader in, ImmutableMeter.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextString also returns the text of a number token, so a period of 30 arrives as "30".
        builder.period(in.nextString());
      }
    }

    private void readInVersion(JsonReader in, ImmutableMeter.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.version(in.nextInt());
      }
    }

    private void readInCardMessaging(JsonReader in, ImmutableMeter.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // Every member value is read with nextString, so each must be a string or a number; a
        // nested object, an array or a null makes nextString throw.
        in.beginObject();
        while (in.hasNext()) {
          final String key = in.nextName();
          final String value = in.nextString();
          builder.putCardMessaging(key, value);
        }
        in.endObject();
      }
    }

  }

  /**
   * Type adapter that reads/writes as if {@code Meter.Exclusions} is annotated with @Gson.TypeAdapters.
   */
  private static class ExclusionsTypeAdapter extends TypeAdapter<Meter.Exclusions> {
    private static final TypeToken<Meter.Exclusions> EXCLUSIONS_ABSTRACT = TypeToken.get(Meter.Exclusions.class);
    private static final TypeToken<ImmutableExclusions> EXCLUSIONS_IMMUTABLE = TypeToken.get(ImmutableExclusions.class);


    /**
     * gson is unused here, because the four list attributes hold plain strings and need no
     * delegate adapters.
     */
    ExclusionsTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return EXCLUSIONS_ABSTRACT.equals(type)
          || EXCLUSIONS_IMMUTABLE.equals(type);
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
    public Meter.Exclusions read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readExclusions(reader);
    }

    private void writeExclusions(JsonWriter out, Meter.Exclusions instance) throws IOException {
      out.beginObject();
      List<String> blogs = instance.blogs();
      // Both branches emit the key, so an empty list becomes "blogs":[] instead of being omitted;
      // the same holds for sections, type and urls below.
      if (!blogs.isEmpty()) {
        out.name("blogs");
        out.beginArray();
        for (String element : blogs) {
          out.value(element);
        }
        out.endArray();
      } else {
        out.name("blogs");
        out.beginArray();
        out.endArray();
      }
      List<String> sections = instance.sections();
      if (!sections.isEmpty()) {
        out.name("sections");
        out.beginArray();
        for (String element : sections) {
          out.value(element);
        }
        out.endArray();
      } else {
        out.name("sections");
        out.beginArray();
        out.endArray();
      }
      List<String> type = instance.type();
      if (!type.isEmpty()) {
        out.name("type");
        out.beginArray();
        for (String element : type) {
          out.value(element);
        }
        out.endArray();
      } else {
        out.name("type");
        out.beginArray();
        out.endArray();
      }
      List<String> urls = instance.urls();
      if (!urls.isEmpty()) {
        out.name("urls");
        out.beginArray();
        for (String element : urls) {
          out.value(element);
        }
        out.endArray();
      } else {
        out.name("urls");
        out.beginArray();
        out.endArray();
      }
      out.endObject();
    }

    /**
     * eachAttribute handles each member until the object ends, and build runs only after
     * endObject, so a truncated object fails before any Exclusions is made.
     */
    private Meter.Exclusions readExclusions(JsonReader in) throws IOException {
      ImmutableExclusions.Builder builder = ImmutableExclusions.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableExclusions.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Each recognized key maps to one list; a name whose first letter matches but whose full
      // text does not, such as "section", is skipped.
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
      }
      in.skipValue();
    }

    private void readInBlogs(JsonReader in, ImmutableExclusions.Builder builder) throws IOException {
      // Peeking lets three shapes through: an array adds each string in order, a null adds
      // nothing, and a lone string or number is added as one element, so "blogs":"a" and
      // "blogs":["a"] give the same list.
      JsonToken peek = in.peek();
      if (peek == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          // Strings are handed to addBlogs one by one, so a repeated "blogs" key also passes its
          // elements to addBlogs, after the earlier ones.
          builder.addBlogs(in.nextString());
        }
        in.endArray();
      } else if (peek == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addBlogs(in.nextString());
      }
    }

    /**
     * Uses the same three-shape handling as readInBlogs, feeding addSections.
     */
    private void readInSections(JsonReader in, ImmutableExclusions.Builder builder) throws IOException {
      JsonToken peek = in.peek();
      if (peek == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addSections(in.nextString());
        }
        in.endArray();
      } else if (peek == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addSections(in.nextString());
      }
    }

    /**
     * Uses the same handling as readInBlogs, feeding addType, so a lone "type":"x" yields a
     * one-element list.
     */
    private void readInType(JsonReader in, ImmutableExclusions.Builder builder) throws IOException {
      JsonToken peek = in.peek();
      if (peek == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addType(in.nextString());
        }
        in.endArray();
      } else if (peek == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addType(in.nextString());
      }
    }

    /**
     * Uses the same three-shape handling as readInBlogs, feeding addUrls.
     */
    private void readInUrls(JsonReader in, ImmutableExclusions.Builder builder) throws IOException {
      JsonToken peek = in.peek();
      if (peek == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addUrls(in.nextString());
        }
        in.endArray();
      } else if (peek == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addUrls(in.nextString());
      }
    }

  }
}
