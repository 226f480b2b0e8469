/*
 * Converts Dfp values to and from a JSON object with a "taxonomy" member and a "config" member,
 * building results through ImmutableDfp's builder. Gson calls create for each requested type, and
 * only Dfp and ImmutableDfp get an adapter. That adapter fetches the Taxonomy and DfpConfiguration
 * adapters once from the same Gson and hands each member to them. Reading skips unknown members,
 * and a null value becomes JSON null and back again.
 */
package com.peltador.android.api.config.model.ad;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson TypeAdapters for Json serialization for the following types (and their subtypes):
 * - {@link Dfp}
 */
@SuppressWarnings({"all","unused"})
public final class GsonAdaptersDfp implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked; we use brute force to conform adapter generic type
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null for every other type lets Gson go on to its remaining factories; the cast
    // only widens the generic type, since adapts has already matched the token.
    return
        DfpTypeAdapter.adapts(type) ? (TypeAdapter<T>) new DfpTypeAdapter(gson)
      : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersDfp(Dfp)";
  }

  /**
   * Type adapter that reads/writes as if {@code Dfp} is annotated with @Gson.TypeAdapters.
   */
  private static class DfpTypeAdapter extends TypeAdapter<Dfp> {
    private static final TypeToken<Dfp> DFP_ABSTRACT = TypeToken.get(Dfp.class);
    private static final TypeToken<ImmutableDfp> DFP_IMMUTABLE = TypeToken.get(ImmutableDfp.class);
    private static final TypeToken<Taxonomy> TAXONOMY_TYPE_TOKEN = TypeToken.get(Taxonomy.class);
    private static final TypeToken<DfpConfiguration> CONFIG_TYPE_TOKEN = TypeToken.get(DfpConfiguration.class);

    private final TypeAdapter<Taxonomy> taxonomyTypeAdapter;
    private final TypeAdapter<DfpConfiguration> configTypeAdapter;

    DfpTypeAdapter(Gson gson) {
      // Delegates are fetched once per adapter instance, so nested values use whatever adapters
      // this Gson instance supplies, for example GsonAdaptersDfpConfiguration's adapter when that
      // factory is registered and chosen.
      this.taxonomyTypeAdapter = gson.getAdapter(TAXONOMY_TYPE_TOKEN);
      this.configTypeAdapter = gson.getAdapter(CONFIG_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      // TypeToken equality is exact, so another subtype of Dfp does not match and falls through to
      // other factories.
      return DFP_ABSTRACT.equals(type)
          || DFP_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, Dfp value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDfp(out, value);
      }
    }

    @Override
    public Dfp read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readDfp(reader);
    }

    private void writeDfp(JsonWriter out, Dfp instance) throws IOException {
      out.beginObject();
      out.name("taxonomy");
      this.taxonomyTypeAdapter.write(out, instance.taxonomy());
      out.name("config");
      this.configTypeAdapter.write(out, instance.config());
      out.endObject();
    }

    private Dfp readDfp(JsonReader in) throws IOException {
      ImmutableDfp.Builder builder = ImmutableDfp.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableDfp.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Switching on the first character narrows the candidates before the full string compare; a
      // name such as "title" enters case 't', fails the compare, breaks out and is skipped below.
      switch (attributeName.charAt(0)) {
      case 't':
        if ("taxonomy".equals(attributeName)) {
          readInTaxonomy(in, builder);
          return;
        }
        break;
      case 'c':
        if ("config".equals(attributeName)) {
          readInConfig(in, builder);
          return;
        }
        break;
      default:
      }
      // skipValue consumes the whole value, nested objects and arrays included, so an unknown
      // member never leaves the reader in the middle of a value.
      in.skipValue();
    }

    private void readInTaxonomy(JsonReader in, ImmutableDfp.Builder builder) throws IOException {
      builder.taxonomy(this.taxonomyTypeAdapter.read(in));
    }

    private void readInConfig(JsonReader in, ImmutableDfp.Builder builder) throws IOException {
      builder.config(this.configTypeAdapter.read(in));
    }

  }
}
