/*
 * Converts DfpArticleConfiguration values to and from a one-member JSON object whose key is
 * "NYTDefaultsKeyMaxAdsPerArticle" and whose value is the int from maxAdsPerArticle. The factory
 * yields an adapter only for DfpArticleConfiguration and ImmutableDfpArticleConfiguration. Reading
 * fills an ImmutableDfpArticleConfiguration builder and ignores other members, and a null value
 * maps to JSON null and back.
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
 * - {@link DfpArticleConfiguration}
 */
@SuppressWarnings({"all","unused"})
public final class GsonAdaptersDfpArticleConfiguration implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked; we use brute force to conform adapter generic type
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    return
        DfpArticleConfigurationTypeAdapter.adapts(type) ? (TypeAdapter<T>) new DfpArticleConfigurationTypeAdapter(gson)
      : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersDfpArticleConfiguration(DfpArticleConfiguration)";
  }

  /**
   * Type adapter that reads/writes as if {@code DfpArticleConfiguration} is annotated with @Gson.TypeAdapters.
   */
  private static class DfpArticleConfigurationTypeAdapter extends TypeAdapter<DfpArticleConfiguration> {
    private static final TypeToken<DfpArticleConfiguration> DFP_ARTICLE_CONFIGURATION_ABSTRACT = TypeToken.get(DfpArticleConfiguration.class);
    private static final TypeToken<ImmutableDfpArticleConfiguration> DFP_ARTICLE_CONFIGURATION_IMMUTABLE = TypeToken.get(ImmutableDfpArticleConfiguration.class);


    /**
     * Nothing is looked up from gson, because the single attribute is a plain int that the reader
     * and writer handle directly.
     */
    DfpArticleConfigurationTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return DFP_ARTICLE_CONFIGURATION_ABSTRACT.equals(type)
          || DFP_ARTICLE_CONFIGURATION_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, DfpArticleConfiguration value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDfpArticleConfiguration(out, value);
      }
    }

    @Override
    public DfpArticleConfiguration read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readDfpArticleConfiguration(reader);
    }

    private void writeDfpArticleConfiguration(JsonWriter out, DfpArticleConfiguration instance) throws IOException {
      out.beginObject();
      out.name("NYTDefaultsKeyMaxAdsPerArticle");
      // The int widens to JsonWriter's long overload and is written as a JSON number, so 3 gives
      // {"NYTDefaultsKeyMaxAdsPerArticle":3}.
      out.value(instance.maxAdsPerArticle());
      out.endObject();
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

    private void eachAttribute(JsonReader in, ImmutableDfpArticleConfiguration.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Only one member is known, so the switch on the first character just gates the equals
      // check; any name not starting with 'N' goes straight to skipValue.
      switch (attributeName.charAt(0)) {
      case 'N':
        if ("NYTDefaultsKeyMaxAdsPerArticle".equals(attributeName)) {
          readInMaxAdsPerArticle(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInMaxAdsPerArticle(JsonReader in, ImmutableDfpArticleConfiguration.Builder builder) throws IOException {
      // nextInt accepts a JSON number or a quoted string that parses as an int and throws
      // otherwise, so a null, fractional or out-of-range value here aborts the read.
      builder.maxAdsPerArticle(in.nextInt());
    }

  }
}
