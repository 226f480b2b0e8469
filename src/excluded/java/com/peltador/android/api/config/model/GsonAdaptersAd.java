/*
 * Serializes and deserializes Ad values as a JSON object with "paidpost" and "dfp" members,
 * through a Gson TypeAdapterFactory. The factory hands out AdTypeAdapter only for the Ad and
 * ImmutableAd tokens. That adapter looks up the PaidPost and Dfp adapters once, from the same Gson
 * instance, and delegates each member to them. Reading fills an ImmutableAd builder key by key in
 * any order, skips unknown keys, and builds when the object closes.
 */
package com.peltador.android.api.config.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.peltador.android.api.config.model.ad.Dfp;
import com.peltador.android.api.config.model.ad.PaidPost;

import java.io.IOException;

public final class GsonAdaptersAd implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")  // We use runtime checks to guarantee types line up
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null for any other type tells Gson to keep asking the remaining registered
    // factories.
    if (AdTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AdTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAd(Ad)";
  }

  private static class AdTypeAdapter extends TypeAdapter<Ad> {
    private static final TypeToken<Ad> AD_ABSTRACT = TypeToken.get(Ad.class);

    private static final TypeToken<ImmutableAd> AD_IMMUTABLE = TypeToken.get(ImmutableAd.class);

    private static final TypeToken<PaidPost> PAIDPOST_TYPE_TOKEN = TypeToken.get(PaidPost.class);

    private static final TypeToken<Dfp> DFP_TYPE_TOKEN = TypeToken.get(Dfp.class);

    private final TypeAdapter<PaidPost> paidpostTypeAdapter;

    private final TypeAdapter<Dfp> dfpTypeAdapter;

    /**
     * The nested adapters are resolved once here and reused for every read and write.
     */
    AdTypeAdapter(Gson gson) {
      this.paidpostTypeAdapter = gson.getAdapter(PAIDPOST_TYPE_TOKEN);
      this.dfpTypeAdapter = gson.getAdapter(DFP_TYPE_TOKEN);
    }

    /**
     * Only exact token matches count, so a request for some other Ad subtype is not handled here.
     */
    static boolean adapts(TypeToken<?> type) {
      return AD_ABSTRACT.equals(type)
          || AD_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, Ad object) throws IOException {
      if (object == null) {
        out.nullValue();
      } else {
        writeAd(out, object);
      }
    }

    @Override
    public Ad read(JsonReader in) throws IOException {
      // A JSON null is consumed and mapped to a null Ad rather than reaching beginObject, which
      // would fail on it.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readAd(in);
    }

    /**
     * Both names are written unconditionally and in this order, while reading accepts them in
     * either order.
     */
    private void writeAd(JsonWriter out, Ad object) throws IOException {
      out.beginObject();
      out.name("paidpost");
      paidpostTypeAdapter.write(out, object.paidpost());
      out.name("dfp");
      dfpTypeAdapter.write(out, object.dfp());
      out.endObject();
    }

    private Ad readAd(JsonReader in) throws IOException {
      ImmutableAd.Builder builder = ImmutableAd.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableAd.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Switching on the first character narrows the candidates before the full comparison; a name
      // starting with 'd' or 'p' that is not an exact match breaks out to the skip below.
      switch (attributeName.charAt(0)) {
        case 'd':
          if ("dfp".equals(attributeName)) {
            readInDfp(in, builder);
            return;
          }
          break;
        case 'p':
          if ("paidpost".equals(attributeName)) {
            readInPaidpost(in, builder);
            return;
          }
          break;
        default:
          // No-op; hit the skipValue() at the end
      }
      // Consuming the unrecognized value, nested content included, leaves the reader at the next
      // name; without it the next nextName call would land on a value and fail.
      in.skipValue();
    }

    private void readInPaidpost(JsonReader in, ImmutableAd.Builder builder) throws IOException {
      PaidPost value = paidpostTypeAdapter.read(in);
      builder.paidpost(value);
    }

    private void readInDfp(JsonReader in, ImmutableAd.Builder builder) throws IOException {
      Dfp value = dfpTypeAdapter.read(in);
      builder.dfp(value);
    }
  }
}
