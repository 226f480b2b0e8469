/*
 * Converts DfpConfiguration values to and from a JSON object with a single "article" member. The
 * content of that member is written and read by the DfpArticleConfiguration adapter fetched from
 * the same Gson. The factory answers only for DfpConfiguration and ImmutableDfpConfiguration.
 * Reading collects into an ImmutableDfpConfiguration builder and ignores other members, and a null
 * value maps to JSON null in both directions.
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
 * - {@link DfpConfiguration}
 */
@SuppressWarnings({"all","unused"})
public final class GsonAdaptersDfpConfiguration implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked; we use brute force to conform adapter generic type
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Other types get null, so Gson keeps searching its remaining factories.
    return
        DfpConfigurationTypeAdapter.adapts(type) ? (TypeAdapter<T>) new DfpConfigurationTypeAdapter(gson)
      : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersDfpConfiguration(DfpConfiguration)";
  }

  /**
   * Type adapter that reads/writes as if {@code DfpConfiguration} is annotated with @Gson.TypeAdapters.
   */
  private static class DfpConfigurationTypeAdapter extends TypeAdapter<DfpConfiguration> {
    private static final TypeToken<DfpConfiguration> DFP_CONFIGURATION_ABSTRACT = TypeToken.get(DfpConfiguration.class);
    private static final TypeToken<ImmutableDfpConfiguration> DFP_CONFIGURATION_IMMUTABLE = TypeToken.get(ImmutableDfpConfiguration.class);
    private static final TypeToken<DfpArticleConfiguration> ARTICLE_TYPE_TOKEN = TypeToken.get(DfpArticleConfiguration.class);

    private final TypeAdapter<DfpArticleConfiguration> articleTypeAdapter;

    DfpConfigurationTypeAdapter(Gson gson) {
      // The article adapter is resolved once here; when GsonAdaptersDfpArticleConfiguration is
      // registered on the same Gson, this lookup can return its adapter.
      this.articleTypeAdapter = gson.getAdapter(ARTICLE_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      return DFP_CONFIGURATION_ABSTRACT.equals(type)
          || DFP_CONFIGURATION_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, DfpConfiguration value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDfpConfiguration(out, value);
      }
    }

    @Override
    public DfpConfiguration read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readDfpConfiguration(reader);
    }

    private void writeDfpConfiguration(JsonWriter out, DfpConfiguration instance) throws IOException {
      out.beginObject();
      out.name("article");
      // The delegate writes the nested value inline under "article", so with
      // GsonAdaptersDfpArticleConfiguration supplying it the output looks like
      // {"article":{"NYTDefaultsKeyMaxAdsPerArticle":3}}.
      this.articleTypeAdapter.write(out, instance.article());
      out.endObject();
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

    private void eachAttribute(JsonReader in, ImmutableDfpConfiguration.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // A name that starts with 'a' but is not "article", or that starts with any other character,
      // is consumed by skipValue below.
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("article".equals(attributeName)) {
          readInArticle(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInArticle(JsonReader in, ImmutableDfpConfiguration.Builder builder) throws IOException {
      // The delegate reads the whole nested value, so the loop in readDfpConfiguration resumes at
      // the next member name.
      builder.article(this.articleTypeAdapter.read(in));
    }

  }
}
