/*
 * Converts Gateway values to and from a JSON object with four optional string keys: buttonCopy,
 * mainCopy, offerCopy and offerImageUrl. The factory supplies its adapter for Gateway or
 * ImmutableGateway and returns null for any other type. Reading fills an ImmutableGateway builder
 * key by key and builds at the closing brace. Writing emits the four keys in a fixed order.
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

public final class GsonAdaptersGateway implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (GatewayTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new GatewayTypeAdapter(gson);
    }
    // Null lets Gson fall through to other factories for every other type.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersGateway(Gateway)";
  }

  private static class GatewayTypeAdapter extends TypeAdapter<Gateway> {
    private static final TypeToken<Gateway> GATEWAY_ABSTRACT =
        TypeToken.get(Gateway.class);
    private static final TypeToken<ImmutableGateway> GATEWAY_IMMUTABLE =
        TypeToken.get(ImmutableGateway.class);

    GatewayTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return GATEWAY_ABSTRACT.equals(type) || GATEWAY_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, Gateway value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeGateway(out, value);
    }

    @Override
    public Gateway read(JsonReader in) throws IOException {
      // A JSON null is consumed and returned as null. Anything other than an object makes
      // beginObject throw.
      if (in.peek() != JsonToken.NULL) {
        return readGateway(in);
      }
      in.nextNull();
      return null;
    }

    private void writeGateway(JsonWriter out, Gateway instance) throws IOException {
      out.beginObject();
      out.name("buttonCopy");
      // orNull turns an absent value into null. JsonWriter.value(null) writes null, or, when the
      // writer does not serialize nulls, drops the pending name too, so by default absent fields
      // disappear from the output.
      out.value(instance.buttonCopy().orNull());
      out.name("mainCopy");
      out.value(instance.mainCopy().orNull());
      out.name("offerCopy");
      out.value(instance.offerCopy().orNull());
      out.name("offerImageUrl");
      out.value(instance.offerImageUrl().orNull());
      out.endObject();
    }

    private Gateway readGateway(JsonReader in) throws IOException {
      ImmutableGateway.Builder builder = ImmutableGateway.builder();
      in.beginObject();
      // Keys may come in any order, since each is dispatched by name.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableGateway.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The switch narrows by first character and an exact compare follows. offerCopy and
      // offerImageUrl share case 'o' and are told apart by equals.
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
      // Any other key, including one that shares only the first letter, has its whole value
      // skipped so the loop can continue.
      in.skipValue();
    }

    private void readInButtonCopy(JsonReader in, ImmutableGateway.Builder builder) throws IOException {
      // A JSON null is consumed and leaves buttonCopy unset instead of passing null to the
      // builder. The other three readers do the same.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      // A number token comes back from nextString as its text. A boolean, object or array throws
      // IllegalStateException.
      builder.buttonCopy(in.nextString());
    }

    private void readInMainCopy(JsonReader in, ImmutableGateway.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.mainCopy(in.nextString());
    }

    private void readInOfferCopy(JsonReader in, ImmutableGateway.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.offerCopy(in.nextString());
    }

    private void readInOfferImageUrl(JsonReader in, ImmutableGateway.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.offerImageUrl(in.nextString());
    }
  }
}
