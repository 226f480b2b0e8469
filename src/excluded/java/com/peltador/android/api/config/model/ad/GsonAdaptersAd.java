/*
 * Provides a Gson TypeAdapterFactory that reads and writes four ad configuration value types, and
 * their Immutable implementations, as JSON. Each adapter reads one JSON object one property at a
 * time. It picks a handler by the name's first character and then by the exact name, skips any key
 * it does not recognize, and fills the matching Immutable builder before building it. Dfp and
 * DfpConfiguration hand their nested values to adapters fetched from Gson at construction, so the
 * nesting runs from Dfp to DfpConfiguration to DfpArticleConfiguration, with Taxonomy beside it. A
 * JSON null reads back as null, and a null instance writes JSON null.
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
import java.util.Map;

public final class GsonAdaptersAd implements TypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Each adapts check compares the requested raw type by identity with exactly two classes, so
    // only one branch can match and the order of the checks does not change the result; subclasses
    // other than the Immutable ones are not matched.
    if (DfpConfigurationTypeAdapter.adapts(type)) return (TypeAdapter<T>) new DfpConfigurationTypeAdapter(gson);
    if (DfpArticleConfigurationTypeAdapter.adapts(type)) return (TypeAdapter<T>) new DfpArticleConfigurationTypeAdapter(gson);
    if (TaxonomyTypeAdapter.adapts(type)) return (TypeAdapter<T>) new TaxonomyTypeAdapter(gson);
    if (DfpTypeAdapter.adapts(type)) return (TypeAdapter<T>) new DfpTypeAdapter(gson);
    // Returning null tells Gson this factory does not handle the type, so Gson goes on to its
    // other factories.
    return (TypeAdapter<T>) null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAd(DfpConfiguration, DfpArticleConfiguration, Taxonomy, Dfp)";
  }

  private static class DfpTypeAdapter extends TypeAdapter<Dfp> {
    private final TypeAdapter<Taxonomy> taxonomyTypeAdapter;
    private final TypeAdapter<DfpConfiguration> configTypeAdapter;
    @SuppressWarnings("unused")
    public final Taxonomy taxonomyTypeSample = null;
    @SuppressWarnings("unused")
    public final DfpConfiguration configTypeSample = null;

    /**
     * Looks up the nested adapters once per adapter instance, and every read and write then reuses
     * them; they are whatever Gson resolves for Taxonomy and DfpConfiguration, which may be this
     * factory's own adapters when it is registered.
     */
    DfpTypeAdapter(Gson gson) {
      this.taxonomyTypeAdapter = gson.getAdapter(Taxonomy.class);
      this.configTypeAdapter = gson.getAdapter(DfpConfiguration.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return Dfp.class == type.getRawType()
          || ImmutableDfp.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableDfp.Builder builder) throws IOException {
      final String attributeName = in.nextName();
      // Switching on the first character narrows the candidates before the full string compare; an
      // empty property name would make charAt(0) throw StringIndexOutOfBoundsException.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("config".equals(attributeName)) {
          readInConfig(in, builder);
          return;
        }
        break;

      case 't':
        if ("taxonomy".equals(attributeName)) {
          readInTaxonomy(in, builder);
          return;
        }
        break;

      default:// fall down to skip
      }

      // Reached for unknown names and for names that share a first letter with a known one but
      // differ, such as "color"; skipValue consumes the whole value, nested objects included, so
      // the reader stays positioned at the next name.
      in.skipValue();
    }

    @Override
    public Dfp read(JsonReader in) throws IOException {
      // The null token must be consumed here, otherwise the caller's next read would still see it.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readDfp(in);
    }

    @Override
    public void write(JsonWriter out, Dfp instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeDfp(out, instance);
      }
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

    private void readInConfig(JsonReader in, ImmutableDfp.Builder builder) throws IOException {
      // The whole nested value, including a JSON null, is handed to the config adapter, which
      // consumes it and returns what the builder receives.
      builder.config(configTypeAdapter.read(in));
    }

    private void readInTaxonomy(JsonReader in, ImmutableDfp.Builder builder) throws IOException {
      builder.taxonomy(taxonomyTypeAdapter.read(in));
    }

    private void writeDfp(JsonWriter out, Dfp instance) throws IOException {
      out.beginObject();
      // Keys are always written in this fixed order, taxonomy then config, whatever order they had
      // in the input.
      out.name("taxonomy");
      taxonomyTypeAdapter.write(out, instance.taxonomy());
      out.name("config");
      configTypeAdapter.write(out, instance.config());
      out.endObject();
    }
  }

  private static class TaxonomyTypeAdapter extends TypeAdapter<Taxonomy> {

    /**
     * Taxonomy holds only a string map, so no nested adapter is needed and the Gson argument is
     * ignored.
     */
    TaxonomyTypeAdapter(@SuppressWarnings("unused") Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return Taxonomy.class == type.getRawType()
          || ImmutableTaxonomy.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableTaxonomy.Builder builder) throws IOException {
      final String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'e':
        if ("exceptions".equals(attributeName)) {
          readInExceptions(in, builder);
          return;
        }
        break;

      default:// fall down to skip
      }

      in.skipValue();
    }

    @Override
    public Taxonomy read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readTaxonomy(in);
    }

    @Override
    public void write(JsonWriter out, Taxonomy instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeTaxonomy(out, instance);
      }
    }

    private Taxonomy readTaxonomy(JsonReader in) throws IOException {
      ImmutableTaxonomy.Builder builder = ImmutableTaxonomy.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    /**
     * A JSON null leaves the builder's exceptions untouched. Otherwise each property becomes one
     * entry, so {"a":"x","b":"y"} calls putExceptions("a","x") and then putExceptions("b","y").
     * nextString accepts strings and numbers, returning a number as its text, and throws
     * IllegalStateException for objects, arrays, booleans or null values.
     */
    private void readInExceptions(JsonReader in, ImmutableTaxonomy.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        in.beginObject();
        while (in.hasNext()) {
          builder.putExceptions(in.nextName(), in.nextString());
        }
        in.endObject();
      }
    }

    private void writeTaxonomy(JsonWriter out, Taxonomy instance) throws IOException {
      out.beginObject();
      Map<String, String> _map = instance.exceptions();
      out.name("exceptions");
      // The exceptions object is always written, so an empty map produces an empty JSON object
      // rather than an omitted key.
      out.beginObject();
      for (Map.Entry<String, String> _iter : _map.entrySet()) {
        out.name(_iter.getKey());
        out.value(_iter.getValue());
      }
      out.endObject();
      out.endObject();
    }
  }

  private static class DfpArticleConfigurationTypeAdapter extends TypeAdapter<DfpArticleConfiguration> {

    /**
     * Holds only a single integer property, so the Gson argument is ignored.
     */
    DfpArticleConfigurationTypeAdapter(@SuppressWarnings("unused") Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return DfpArticleConfiguration.class == type.getRawType()
          || ImmutableDfpArticleConfiguration.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableDfpArticleConfiguration.Builder builder) throws IOException {
      final String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      // The one recognized key begins with an uppercase letter, hence the uppercase case label;
      // matching is case-sensitive.
      case 'N':
        if ("NYTDefaultsKeyMaxAdsPerArticle".equals(attributeName)) {
          readInMaxAdsPerArticle(in, builder);
          return;
        }
        break;

      default:// fall down to skip
      }

      in.skipValue();
    }

    @Override
    public DfpArticleConfiguration read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readDfpArticleConfiguration(in);
    }

    @Override
    public void write(JsonWriter out, DfpArticleConfiguration instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeDfpArticleConfiguration(out, instance);
      }
    }

    private DfpArticleConfiguration readDfpArticleConfiguration(JsonReader in) throws IOException {
      ImmutableDfpArticleConfiguration.Builder builder = ImmutableDfpArticleConfiguration.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void readInMaxAdsPerArticle(JsonReader in, ImmutableDfpArticleConfiguration.Builder builder) throws IOException {
      // nextInt also accepts a numeric string, so both 3 and "3" give 3, but it throws
      // NumberFormatException for a value such as 2.5 that is not an exact int.
      builder.maxAdsPerArticle(in.nextInt());
    }

    private void writeDfpArticleConfiguration(JsonWriter out, DfpArticleConfiguration instance) throws IOException {
      out.beginObject();
      // Written under the same key that eachAttribute recognizes, so a written object reads back
      // with the same maxAdsPerArticle.
      out.name("NYTDefaultsKeyMaxAdsPerArticle");
      out.value(instance.maxAdsPerArticle());
      out.endObject();
    }
  }

  private static class DfpConfigurationTypeAdapter extends TypeAdapter<DfpConfiguration> {
    private final TypeAdapter<DfpArticleConfiguration> articleTypeAdapter;
    @SuppressWarnings("unused")
    public final DfpArticleConfiguration articleTypeSample = null;

    DfpConfigurationTypeAdapter(Gson gson) {
      // The article adapter is resolved once here and reused for every nested article value.
      this.articleTypeAdapter = gson.getAdapter(DfpArticleConfiguration.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return DfpConfiguration.class == type.getRawType()
          || ImmutableDfpConfiguration.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableDfpConfiguration.Builder builder) throws IOException {
      final String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("article".equals(attributeName)) {
          readInArticle(in, builder);
          return;
        }
        break;

      default:// fall down to skip
      }

      in.skipValue();
    }

    @Override
    public DfpConfiguration read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readDfpConfiguration(in);
    }

    @Override
    public void write(JsonWriter out, DfpConfiguration instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeDfpConfiguration(out, instance);
      }
    }

    private DfpConfiguration readDfpConfiguration(JsonReader in) throws IOException {
      ImmutableDfpConfiguration.Builder builder = ImmutableDfpConfiguration.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void readInArticle(JsonReader in, ImmutableDfpConfiguration.Builder builder) throws IOException {
      builder.article(articleTypeAdapter.read(in));
    }

    private void writeDfpConfiguration(JsonWriter out, DfpConfiguration instance) throws IOException {
      out.beginObject();
      out.name("article");
      // Delegating to the article adapter means a null article is written as JSON null by its null
      // branch when that adapter comes from this factory.
      articleTypeAdapter.write(out, instance.article());
      out.endObject();
    }
  }
}
