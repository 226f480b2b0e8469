/*
 * Converts ExclusionsOverride and MeterOverride values to and from JSON objects through Gson,
 * writing and reading each field by name. The factory hands out an adapter only when the requested
 * type token matches one of these two types. Reading fills an Immutable builder key by key, skips
 * unknown keys and ignores JSON nulls. Writing leaves out absent fields unless the writer is set
 * to serialize nulls. The MeterOverride adapter gets its nested exclusions adapter from Gson, so
 * when this factory is registered, nested exclusions objects come back through
 * ExclusionsOverrideTypeAdapter.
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
import java.util.List;
import java.util.Map;

public final class GsonAdaptersMeterOverride implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(
      Gson gson, TypeToken<T> type) {
    // The check is exact token equality, so other subclasses are not matched. Returning null at
    // the end lets Gson ask the next registered factory.
    if (ExclusionsOverrideTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ExclusionsOverrideTypeAdapter(gson);
    }
    if (MeterOverrideTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MeterOverrideTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    // Names both handled types so the factory can be told apart when Gson lists its factories.
    return "GsonAdaptersMeterOverride(ExclusionsOverride, MeterOverride)";
  }

  private static class ExclusionsOverrideTypeAdapter extends TypeAdapter<ExclusionsOverride> {
    /**
     * All four list adapters are looked up once per adapter instance and reused on every read and
     * write.
     */
    private final TypeAdapter<List<String>> blogsTypeAdapter;
    private final TypeAdapter<List<String>> sectionsTypeAdapter;
    private final TypeAdapter<List<String>> typeTypeAdapter;
    private final TypeAdapter<List<String>> urlsTypeAdapter;
    ExclusionsOverrideTypeAdapter(Gson gson) {
      this.blogsTypeAdapter = gson.getAdapter(BLOGS_TYPE_TOKEN);
      this.sectionsTypeAdapter = gson.getAdapter(SECTIONS_TYPE_TOKEN);
      this.typeTypeAdapter = gson.getAdapter(TYPE_TYPE_TOKEN);
      this.urlsTypeAdapter = gson.getAdapter(URLS_TYPE_TOKEN);
    }

    /**
     * Matches only the abstract ExclusionsOverride type or its Immutable implementation.
     */
    static boolean adapts(TypeToken<?> type) {
      return EXCLUSIONS_OVERRIDE_ABSTRACT.equals(type)
          || EXCLUSIONS_OVERRIDE_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter writer, ExclusionsOverride instance)
        throws IOException {
      // A null instance becomes a JSON null literal rather than an empty object.
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writeExclusionsOverride(writer, instance);
    }

    @Override
    public ExclusionsOverride read(JsonReader reader)
        throws IOException {
      // A JSON null yields a null result instead of an empty ExclusionsOverride, and consumes the
      // token so the stream stays in step.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readExclusionsOverride(reader);
    }

    private void writeExclusionsOverride(
        JsonWriter writer,
        ExclusionsOverride instance)
        throws IOException {
      writer.beginObject();
      // The accessor may return null, and fromNullable turns that into absent. For example, with
      // blogs null the key is omitted, but with serializeNulls on it is written as "blogs": null.
      Optional<List<String>> blogs = Optional.fromNullable(instance.blogs());
      if (blogs.isPresent()) {
        writer.name("blogs");
        List<String> value = blogs.get();
        blogsTypeAdapter.write(writer, value);
      } else if (writer.getSerializeNulls()) {
        writer.name("blogs");
        writer.nullValue();
      }
      Optional<List<String>> sections = Optional.fromNullable(instance.sections());
      if (sections.isPresent()) {
        writer.name("sections");
        List<String> value = sections.get();
        sectionsTypeAdapter.write(writer, value);
      } else if (writer.getSerializeNulls()) {
        writer.name("sections");
        writer.nullValue();
      }
      Optional<List<String>> type = Optional.fromNullable(instance.type());
      if (type.isPresent()) {
        writer.name("type");
        List<String> value = type.get();
        typeTypeAdapter.write(writer, value);
      } else if (writer.getSerializeNulls()) {
        writer.name("type");
        writer.nullValue();
      }
      Optional<List<String>> urls = Optional.fromNullable(instance.urls());
      if (urls.isPresent()) {
        writer.name("urls");
        List<String> value = urls.get();
        urlsTypeAdapter.write(writer, value);
      } else if (writer.getSerializeNulls()) {
        writer.name("urls");
        writer.nullValue();
      }
      // Keys are always emitted in the fixed order blogs, sections, type, urls, whatever order
      // they had when read.
      writer.endObject();
    }

    private ExclusionsOverride readExclusionsOverride(JsonReader reader)
        throws IOException {
      // The builder only receives a field when its key appears with a non-null value, so missing
      // and null keys end up the same.
      ImmutableExclusionsOverride.Builder builder = ImmutableExclusionsOverride.builder();
      reader.beginObject();
      // Each pass must consume exactly one name and its value, or the next nextName call would
      // land on a value and throw.
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader reader, ImmutableExclusionsOverride.Builder builder)
        throws IOException {
      String attributeName = reader.nextName();
      // The first character picks a case before the full string compare. An empty key makes
      // charAt(0) throw StringIndexOutOfBoundsException.
      switch (attributeName.charAt(0)) {
      case 'b':
        if ("blogs".equals(attributeName)) {
          readInBlogs(reader, builder);
          return;
        }
        break;
      case 's':
        if ("sections".equals(attributeName)) {
          readInSections(reader, builder);
          return;
        }
        break;
      case 't':
        if ("type".equals(attributeName)) {
          readInType(reader, builder);
          return;
        }
        break;
      case 'u':
        if ("urls".equals(attributeName)) {
          readInUrls(reader, builder);
          return;
        }
        break;
      default:
      }
      // Names that match no field fall through to here, and skipValue consumes the whole value,
      // nested arrays and objects included. For example, "blogz" enters case 'b', fails the equals
      // check, breaks and is skipped.
      reader.skipValue();
    }

    private void readInBlogs(JsonReader reader, ImmutableExclusionsOverride.Builder builder)
        throws IOException {
      // A null value is consumed without calling the builder, so the field keeps whatever the
      // builder holds by default.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        List<String> value = blogsTypeAdapter.read(reader);
        builder.blogs(value);
      }
    }

    private void readInSections(JsonReader reader, ImmutableExclusionsOverride.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        List<String> value = sectionsTypeAdapter.read(reader);
        builder.sections(value);
      }
    }

    private void readInType(JsonReader reader, ImmutableExclusionsOverride.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        List<String> value = typeTypeAdapter.read(reader);
        builder.type(value);
      }
    }

    private void readInUrls(JsonReader reader, ImmutableExclusionsOverride.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        List<String> value = urlsTypeAdapter.read(reader);
        builder.urls(value);
      }
    }

    private static final TypeToken<ExclusionsOverride> EXCLUSIONS_OVERRIDE_ABSTRACT =
        TypeToken.get(ExclusionsOverride.class);

    private static final TypeToken<ImmutableExclusionsOverride> EXCLUSIONS_OVERRIDE_IMMUTABLE =
        TypeToken.get(ImmutableExclusionsOverride.class);

    /**
     * The four list tokens describe the same List<String> type, so they differ only in which field
     * they serve.
     */
    private static final TypeToken<List<String>> BLOGS_TYPE_TOKEN =
        new TypeToken<List<String>>() {};

    private static final TypeToken<List<String>> SECTIONS_TYPE_TOKEN =
        new TypeToken<List<String>>() {};

    private static final TypeToken<List<String>> TYPE_TYPE_TOKEN =
        new TypeToken<List<String>>() {};

    private static final TypeToken<List<String>> URLS_TYPE_TOKEN =
        new TypeToken<List<String>>() {};
  }

  /**
   * Handles MeterOverride the same way, but most of its fields are Optional-valued primitives or
   * strings written directly rather than through delegate adapters.
   */
  private static class MeterOverrideTypeAdapter extends TypeAdapter<MeterOverride> {
    private final TypeAdapter<ExclusionsOverride> exclusionsTypeAdapter;
    private final TypeAdapter<Map<String, String>> cardMessagingTypeAdapter;
    MeterOverrideTypeAdapter(Gson gson) {
      // Asking Gson for the ExclusionsOverride adapter goes back through the registered factories,
      // so the nested object uses whichever adapter Gson resolves for that type.
      this.exclusionsTypeAdapter = gson.getAdapter(EXCLUSIONS_TYPE_TOKEN);
      this.cardMessagingTypeAdapter = gson.getAdapter(CARD_MESSAGING_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      return METER_OVERRIDE_ABSTRACT.equals(type)
          || METER_OVERRIDE_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter writer, MeterOverride instance)
        throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writeMeterOverride(writer, instance);
    }

    @Override
    public MeterOverride read(JsonReader reader)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readMeterOverride(reader);
    }

    private void writeMeterOverride(JsonWriter writer, MeterOverride instance)
        throws IOException {
      writer.beginObject();
      // These accessors return Optional directly, unlike cardMessaging below, which may be null
      // and is wrapped with fromNullable.
      Optional<Boolean> enabled = instance.enabled();
      if (enabled.isPresent()) {
        writer.name("enabled");
        // Unboxes to a primitive before writing, so the JSON value is a plain boolean.
        boolean value = enabled.get();
        writer.value(value);
      } else if (writer.getSerializeNulls()) {
        writer.name("enabled");
        writer.nullValue();
      }
      Optional<ExclusionsOverride> exclusions = instance.exclusions();
      if (exclusions.isPresent()) {
        writer.name("exclusions");
        ExclusionsOverride value = exclusions.get();
        exclusionsTypeAdapter.write(writer, value);
      } else if (writer.getSerializeNulls()) {
        writer.name("exclusions");
        writer.nullValue();
      }
      Optional<Integer> limit = instance.limit();
      if (limit.isPresent()) {
        writer.name("limit");
        // limit and version are written as JSON integers via the int overload.
        int value = limit.get();
        writer.value(value);
      } else if (writer.getSerializeNulls()) {
        writer.name("limit");
        writer.nullValue();
      }
      Optional<String> period = instance.period();
      if (period.isPresent()) {
        writer.name("period");
        String value = period.get();
        writer.value(value);
      } else if (writer.getSerializeNulls()) {
        writer.name("period");
        writer.nullValue();
      }
      Optional<Integer> version = instance.version();
      if (version.isPresent()) {
        writer.name("version");
        int value = version.get();
        writer.value(value);
      } else if (writer.getSerializeNulls()) {
        writer.name("version");
        writer.nullValue();
      }
      // The map is written through Gson's map adapter, which by default produces a JSON object
      // keyed by the map's string keys.
      Optional<Map<String, String>> cardMessaging = Optional.fromNullable(instance.cardMessaging());
      if (cardMessaging.isPresent()) {
        writer.name("cardMessaging");
        Map<String, String> value = cardMessaging.get();
        cardMessagingTypeAdapter.write(writer, value);
      } else if (writer.getSerializeNulls()) {
        writer.name("cardMessaging");
        writer.nullValue();
      }
      writer.endObject();
    }

    private MeterOverride readMeterOverride(JsonReader reader)
        throws IOException {
      // Fields left unset stay absent in the built object, so a later write omits them or writes
      // null.
      ImmutableMeterOverride.Builder builder = ImmutableMeterOverride.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader reader, ImmutableMeterOverride.Builder builder)
        throws IOException {
      String attributeName = reader.nextName();
      // Case 'e' holds two names, tested in turn before falling back to skipping.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("cardMessaging".equals(attributeName)) {
          readInCardMessaging(reader, builder);
          return;
        }
        break;
      case 'e':
        if ("enabled".equals(attributeName)) {
          readInEnabled(reader, builder);
          return;
        }
        if ("exclusions".equals(attributeName)) {
          readInExclusions(reader, builder);
          return;
        }
        break;
      case 'l':
        if ("limit".equals(attributeName)) {
          readInLimit(reader, builder);
          return;
        }
        break;
      case 'p':
        if ("period".equals(attributeName)) {
          readInPeriod(reader, builder);
          return;
        }
        break;
      case 'v':
        if ("version".equals(attributeName)) {
          readInVersion(reader, builder);
          return;
        }
        break;
      default:
      }
      reader.skipValue();
    }

    private void readInEnabled(JsonReader reader, ImmutableMeterOverride.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        // nextBoolean throws IllegalStateException if the token is not a boolean, so "enabled":
        // "true" fails rather than being converted.
        boolean value = reader.nextBoolean();
        builder.enabled(value);
      }
    }

    private void readInExclusions(JsonReader reader, ImmutableMeterOverride.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        ExclusionsOverride value = exclusionsTypeAdapter.read(reader);
        builder.exclusions(value);
      }
    }

    private void readInLimit(JsonReader reader, ImmutableMeterOverride.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        // nextInt also accepts a quoted number, so "limit": "5" gives 5, but 5.5 or a value beyond
        // int range throws NumberFormatException.
        int value = reader.nextInt();
        builder.limit(value);
      }
    }

    private void readInPeriod(JsonReader reader, ImmutableMeterOverride.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        // nextString also accepts a bare number and returns its text, so "period": 30 gives "30".
        String value = reader.nextString();
        builder.period(value);
      }
    }

    private void readInVersion(JsonReader reader, ImmutableMeterOverride.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        // Same int rules as limit: a quoted number is accepted, while fractions or out-of-range
        // values throw.
        int value = reader.nextInt();
        builder.version(value);
      }
    }

    private void readInCardMessaging(JsonReader reader, ImmutableMeterOverride.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        // The delegate map adapter reads a JSON object of string values; the null check above
        // keeps a JSON null from reaching the builder.
        Map<String, String> value = cardMessagingTypeAdapter.read(reader);
        builder.cardMessaging(value);
      }
    }

    /**
     * Adapter selection accepts only these two exact types, as for exclusions.
     */
    private static final TypeToken<MeterOverride> METER_OVERRIDE_ABSTRACT =
        TypeToken.get(MeterOverride.class);

    private static final TypeToken<ImmutableMeterOverride> METER_OVERRIDE_IMMUTABLE =
        TypeToken.get(ImmutableMeterOverride.class);

    private static final TypeToken<ExclusionsOverride> EXCLUSIONS_TYPE_TOKEN =
        TypeToken.get(ExclusionsOverride.class);

    /**
     * The anonymous subclass captures the generic Map<String, String> type, which a plain class
     * literal cannot express.
     */
    private static final TypeToken<Map<String, String>> CARD_MESSAGING_TYPE_TOKEN =
        new TypeToken<Map<String, String>>() {};
  }
}
