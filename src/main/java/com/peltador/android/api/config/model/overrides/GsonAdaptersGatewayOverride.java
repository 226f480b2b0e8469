/*
 * Converts GatewayOverride values to and from JSON for Gson, producing ImmutableGatewayOverride
 * instances through its builder. The factory answers only for the GatewayOverride and
 * ImmutableGatewayOverride tokens and returns null otherwise, so Gson tries its other factories.
 * The adapter writes the four optional string fields, emitting absent ones as null only when the
 * writer serializes nulls. It reads by looping over keys, dispatching on the first letter to a
 * per-field reader and skipping unknown keys.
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

@SuppressWarnings({"all"})
public final class GsonAdaptersGatewayOverride implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Matching uses exact TypeToken equality, so other implementations or subtypes of
    // GatewayOverride are not served by this factory.
    if (GatewayOverrideTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new GatewayOverrideTypeAdapter(gson);
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersGatewayOverride(GatewayOverride)";
  }

  private static class GatewayOverrideTypeAdapter extends TypeAdapter<GatewayOverride> {

    private static final TypeToken<GatewayOverride> GATEWAY_OVERRIDE_ABSTRACT =
        TypeToken.get(GatewayOverride.class);
    private static final TypeToken<ImmutableGatewayOverride> GATEWAY_OVERRIDE_IMMUTABLE =
        TypeToken.get(ImmutableGatewayOverride.class);


    /**
     * Every field is a plain string, so no delegate adapters are needed and the Gson argument goes
     * unused.
     */
    GatewayOverrideTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return GATEWAY_OVERRIDE_ABSTRACT.equals(type) || GATEWAY_OVERRIDE_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, GatewayOverride value) throws IOException {
      if (value == null) out.nullValue();
      else writeGatewayOverride(out, value);
    }

    @Override
    public GatewayOverride read(JsonReader in) throws IOException {
      // peek leaves the token in place for readGatewayOverride, while a JSON null is consumed here
      // and turned into a null result.
      if (in.peek() != JsonToken.NULL) {
        return readGatewayOverride(in);
      }
      in.nextNull();
      return null;
    }

    private void writeGatewayOverride(JsonWriter out, GatewayOverride src) throws IOException {
      out.beginObject();
      // An absent value is dropped unless serializeNulls is on, and an explicit null read back
      // leaves the field absent, so either form round-trips to the same empty Optional.
      if (src.buttonCopy().isPresent()) {
        out.name("buttonCopy");
        out.value(src.buttonCopy().get());
      } else if (out.getSerializeNulls()) {
        out.name("buttonCopy");
        out.nullValue();
      }
      if (src.mainCopy().isPresent()) {
        out.name("mainCopy");
        out.value(src.mainCopy().get());
      } else if (out.getSerializeNulls()) {
        out.name("mainCopy");
        out.nullValue();
      }
      if (src.offerCopy().isPresent()) {
        out.name("offerCopy");
        out.value(src.offerCopy().get());
      } else if (out.getSerializeNulls()) {
        out.name("offerCopy");
        out.nullValue();
      }
      if (src.offerImageUrl().isPresent()) {
        out.name("offerImageUrl");
        out.value(src.offerImageUrl().get());
      } else if (out.getSerializeNulls()) {
        out.name("offerImageUrl");
        out.nullValue();
      }
      out.endObject();
    }

    private GatewayOverride readGatewayOverride(JsonReader in) throws IOException {
      // Keys missing from the JSON leave their fields absent on the builder, and build runs only
      // after endObject has consumed the whole object.
      ImmutableGatewayOverride.Builder builder = ImmutableGatewayOverride.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableGatewayOverride.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'b':
          {
            if ("buttonCopy".equals(attributeName)) {
              readInButtonCopy(in, builder);
              return;
            }
            break;
          }
        case 'm':
          {
            if ("mainCopy".equals(attributeName)) {
              readInMainCopy(in, builder);
              return;
            }
            break;
          }
        // Two keys share the letter 'o', so both are compared in turn, and "offerImageUrl" fails
        // the first equals and matches the second.
        case 'o':
          {
            if ("offerCopy".equals(attributeName)) {
              readInOfferCopy(in, builder);
              return;
            }
            if ("offerImageUrl".equals(attributeName)) {
              readInOfferImageUrl(in, builder);
              return;
            }
            break;
          }
          // Any other first letter, or a letter match without a full key match, falls through to
          // skipValue, which discards the value even when it is a nested object or array.
          default:
      }
      // ignore any unknown attribute
      in.skipValue();
    }

    private void readInButtonCopy(JsonReader in, ImmutableGatewayOverride.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) in.nextNull();
      else {
        // nextString also reads a JSON number as its text, so {"buttonCopy": 3} gives "3", while a
        // boolean, object or array makes it throw IllegalStateException.
        builder.buttonCopy(in.nextString());
      }
    }

    private void readInMainCopy(JsonReader in, ImmutableGatewayOverride.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) in.nextNull();
      else {
        builder.mainCopy(in.nextString());
      }
    }

    private void readInOfferCopy(JsonReader in, ImmutableGatewayOverride.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) in.nextNull();
      else {
        builder.offerCopy(in.nextString());
      }
    }

    private void readInOfferImageUrl(JsonReader in, ImmutableGatewayOverride.Builder builder)
        throws IOException {
      // A JSON null is consumed without calling the setter, so offerImageUrl stays absent instead
      // of being set to null.
      if (in.peek() == JsonToken.NULL) in.nextNull();
      else {
        builder.offerImageUrl(in.nextString());
      }
    }
  }
}
