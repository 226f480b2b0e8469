/*
 * Converts SplashPageOverride and its nested Body between objects and JSON with Gson streaming
 * adapters. Gson calls create for each type it needs, and the factory returns a nested adapter
 * only for the exact interface or Immutable token of either type, and null otherwise. The
 * SplashPageOverride adapter writes maxDisplayCount directly and hands displayIntervals and body
 * to adapters fetched from Gson. Body in turn writes clean_text directly and hands parsed_tags to
 * a List<Tag> adapter. Reading fills an Immutable builder key by key, skips unknown keys, and
 * builds once the object ends.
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

import java.io.IOException;
import java.util.List;

/**
 * A {@link TypeAdapterFactory type adapter factory} for {@code Type}-safe
 * {@link Gson} adapters for {@link SplashPageOverride} and {@link Body}
 */
public final class GsonAdaptersSplashPageOverride implements TypeAdapterFactory {

  /**
   * The two pairs of tokens are disjoint, so testing Body before SplashPageOverride changes
   * nothing. A non-match such as List<Body> returns null, so Gson moves on to its next factory.
   */
  @Override
 @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    return (TypeAdapter<T>)
        (BodyTypeAdapter.adapts(type) ? new BodyTypeAdapter(gson)
            : (SplashPageOverrideTypeAdapter.adapts(type) ? new SplashPageOverrideTypeAdapter(gson)
                : (TypeAdapter<?>) null));
  }

  @Override
  public String toString() {
    return "GsonAdaptersSplashPageOverride(Body, SplashPageOverride)";
  }

  /**
   * Body's keys are snake_case (clean_text, parsed_tags), while the outer object's keys are
   * camelCase; both are matched exactly as written.
   */
  private static class BodyTypeAdapter extends TypeAdapter<Body> {
    private static final TypeToken<Body> BODY_ABSTRACT = TypeToken.get(
        Body.class);
    private static final TypeToken<ImmutableBody> BODY_IMMUTABLE = TypeToken.get(
        ImmutableBody.class);
    /**
     * The anonymous subclass captures the generic argument; TypeToken.get(List.class) would drop
     * Tag and give Gson a raw list type.
     */
    private static final TypeToken<List<Tag>> PARSED_TAGS_TYPE_TOKEN = new TypeToken<List<Tag>>() {

    };
    private final TypeAdapter<List<Tag>> parsedTagsTypeAdapter;
    BodyTypeAdapter(Gson gson) {
      // How each Tag element is converted is left entirely to whatever adapter Gson resolves for
      // List<Tag>.
      this.parsedTagsTypeAdapter = gson.getAdapter(PARSED_TAGS_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      return BODY_ABSTRACT.equals(type)
          || BODY_IMMUTABLE.equals(type);
    }

    @Override
 public void write(JsonWriter jsonWriter, Body value) throws IOException {
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      writeBody(jsonWriter, value);
    }

    @Override
 public Body read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      return readBody(jsonReader);
    }

    /**
     * parsedTags() returns the list itself, possibly null, so it is wrapped with
     * Optional.fromNullable, unlike cleanText(), which is already an Optional. After that both
     * follow one rule: a present value is written, and an absent one is omitted unless
     * serializeNulls is on, in which case it is written as null.
     */
    private void writeBody(JsonWriter jsonWriter, Body instance) throws IOException {
      jsonWriter.beginObject();
      Optional<String> cleanTextOptional = instance.cleanText();
      if (cleanTextOptional.isPresent()) {
        jsonWriter.name("clean_text");
        jsonWriter.value(cleanTextOptional.get());
      } else {
        if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("clean_text");
          jsonWriter.nullValue();
        }
      }
      Optional<List<Tag>> parsedTagsOptional = Optional.fromNullable(instance.parsedTags());
      if (parsedTagsOptional.isPresent()) {
        jsonWriter.name("parsed_tags");
        List<Tag> value = parsedTagsOptional.get();
        parsedTagsTypeAdapter.write(jsonWriter, value);
      } else {
        if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("parsed_tags");
          jsonWriter.nullValue();
        }
      }
      jsonWriter.endObject();
    }

    private Body readBody(JsonReader jsonReader) throws IOException {
      ImmutableBody.Builder builder = ImmutableBody.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        eachAttribute(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    /**
     * Matches on the first letter, then the exact name; any other key, such as "cleanText", has
     * its whole value skipped.
     */
    private void eachAttribute(JsonReader jsonReader, ImmutableBody.Builder builder) throws IOException {
      String attributeName = jsonReader.nextName();
      switch (attributeName.charAt(0)) {
        case 'c':
          if ("clean_text".equals(attributeName)) {
            readInCleanText(jsonReader, builder);
            return;
          }
          break;
        case 'p':
          if ("parsed_tags".equals(attributeName)) {
            readInParsedTags(jsonReader, builder);
            return;
          }
          break;
        default:
          break;
      }
      jsonReader.skipValue();
    }

    /**
     * A JSON null for either key leaves the builder field unset, the same result as omitting the
     * key.
     */
    private void readInCleanText(JsonReader jsonReader, ImmutableBody.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        builder.cleanText(jsonReader.nextString());
      }
    }

    private void readInParsedTags(JsonReader jsonReader, ImmutableBody.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        builder.parsedTags(parsedTagsTypeAdapter.read(jsonReader));
      }
    }
  }
  /**
   * Handles SplashPageOverride, which has one scalar member written directly and two members
   * delegated to Gson adapters.
   */
  private static class SplashPageOverrideTypeAdapter extends TypeAdapter<SplashPageOverride> {
    private static final TypeToken<SplashPageOverride> SPLASH_PAGE_OVERRIDE_ABSTRACT = TypeToken.get(
        SplashPageOverride.class);
    private static final TypeToken<ImmutableSplashPageOverride> SPLASH_PAGE_OVERRIDE_IMMUTABLE = TypeToken.get(
        ImmutableSplashPageOverride.class);
    /**
     * The anonymous subclass keeps the Integer element type that a plain class token would lose.
     */
    private static final TypeToken<List<Integer>> DISPLAY_INTERVALS_TYPE_TOKEN = new TypeToken<List<Integer>>() {

    };
    private static final TypeToken<Body> BODY_TYPE_TOKEN = TypeToken.get(
        Body.class);
    private final TypeAdapter<List<Integer>> displayIntervalsTypeAdapter;
    private final TypeAdapter<Body> bodyTypeAdapter;
    /**
     * bodyTypeAdapter is whatever Gson returns for Body, which is this file's BodyTypeAdapter if
     * Gson reaches this factory for that type.
     */
    SplashPageOverrideTypeAdapter(Gson gson) {
      this.displayIntervalsTypeAdapter = gson.getAdapter(DISPLAY_INTERVALS_TYPE_TOKEN);
      this.bodyTypeAdapter = gson.getAdapter(BODY_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      return SPLASH_PAGE_OVERRIDE_ABSTRACT.equals(type)
          || SPLASH_PAGE_OVERRIDE_IMMUTABLE.equals(type);
    }

    @Override
 public void write(JsonWriter jsonWriter, SplashPageOverride value) throws IOException {
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      writeSplashPageOverride(jsonWriter, value);
    }

    @Override
 public SplashPageOverride read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      return readSplashPageOverride(jsonReader);
    }

    /**
     * Writes keys in the order maxDisplayCount, displayIntervals, body. maxDisplayCount is unboxed
     * so it is written as a JSON number, and displayIntervals is wrapped with fromNullable because
     * its accessor returns the list directly. Example: with serializeNulls off, maxDisplayCount 3
     * and the other two absent gives {"maxDisplayCount":3}.
     */
    private void writeSplashPageOverride(JsonWriter jsonWriter, SplashPageOverride instance) throws IOException {
      jsonWriter.beginObject();
      Optional<Integer> maxDisplayCountOptional = instance.maxDisplayCount();
      if (maxDisplayCountOptional.isPresent()) {
        jsonWriter.name("maxDisplayCount");
        jsonWriter.value(maxDisplayCountOptional.get().intValue());
      } else {
        if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("maxDisplayCount");
          jsonWriter.nullValue();
        }
      }
      Optional<List<Integer>> displayIntervalsOptional = Optional.fromNullable(instance.displayIntervals());
      if (displayIntervalsOptional.isPresent()) {
        jsonWriter.name("displayIntervals");
        List<Integer> value = displayIntervalsOptional.get();
        displayIntervalsTypeAdapter.write(jsonWriter, value);
      } else {
        if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("displayIntervals");
          jsonWriter.nullValue();
        }
      }
      Optional<Body> bodyOptional = instance.body();
      if (bodyOptional.isPresent()) {
        jsonWriter.name("body");
        Body value = bodyOptional.get();
        bodyTypeAdapter.write(jsonWriter, value);
      } else {
        if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("body");
          jsonWriter.nullValue();
        }
      }
      jsonWriter.endObject();
    }

    /**
     * Missing or null keys leave their builder fields unset; build runs only after the closing
     * brace has been consumed.
     */
    private SplashPageOverride readSplashPageOverride(JsonReader jsonReader) throws IOException {
      ImmutableSplashPageOverride.Builder builder = ImmutableSplashPageOverride.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        eachAttribute(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader jsonReader, ImmutableSplashPageOverride.Builder builder) throws IOException {
      String attributeName = jsonReader.nextName();
      switch (attributeName.charAt(0)) {
        case 'b':
          if ("body".equals(attributeName)) {
            readInBody(jsonReader, builder);
            return;
          }
          break;
        case 'd':
          if ("displayIntervals".equals(attributeName)) {
            readInDisplayIntervals(jsonReader, builder);
            return;
          }
          break;
        case 'm':
          if ("maxDisplayCount".equals(attributeName)) {
            readInMaxDisplayCount(jsonReader, builder);
            return;
          }
          break;
        default:
          break;
      }
      jsonReader.skipValue();
    }

    private void readInMaxDisplayCount(JsonReader jsonReader, ImmutableSplashPageOverride.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        // nextInt accepts a number exactly representable as an int, and also a quoted numeric
        // string such as "3". A value such as 2.5, or one beyond int range, throws
        // NumberFormatException and aborts the whole read.
        builder.maxDisplayCount(jsonReader.nextInt());
      }
    }

    private void readInDisplayIntervals(JsonReader jsonReader, ImmutableSplashPageOverride.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        // Each element of the list is parsed by displayIntervalsTypeAdapter, and a JSON null for
        // the whole list sets nothing.
        builder.displayIntervals(displayIntervalsTypeAdapter.read(jsonReader));
      }
    }

    private void readInBody(JsonReader jsonReader, ImmutableSplashPageOverride.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        // Parsing of the nested body, including any unknown keys inside it, is left to
        // bodyTypeAdapter.
        builder.body(bodyTypeAdapter.read(jsonReader));
      }
    }
  }
}
