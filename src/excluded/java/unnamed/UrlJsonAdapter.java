package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class UrlJsonAdapter implements JsonAdapter2 {
  public static final UrlJsonAdapter INSTANCE = new UrlJsonAdapter();

  public static final List<String> URL_NAMES = kotlin.collections.c.e("url");

  @Override
  public UrlHolder2 fromJson(JsonReader reader, ScalarAdapters scalarAdapters) {
    String url = null;
    // selectName returns 0 for "url", and any other result ends the loop. If "url" repeats, the
    // last value is kept.
    while (reader.selectName(URL_NAMES) == 0) {
      url = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, scalarAdapters);
    }
    // A url that is absent or null is reported as a missing field, so null is never returned
    // normally.
    if (url != null) {
      return new UrlHolder2(url);
    }
    JsonErrors.missingField(reader, "url");
    Unreachable.raise();
    return null;
  }

  public void write(JsonWriter3 writer, ScalarAdapters scalarAdapters, UrlHolder2 value) {
    writer.name("url");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, scalarAdapters, value.getUrl());
  }

  @Override
  public void toJson(JsonWriter3 writer, ScalarAdapters scalarAdapters, Object value) {
    // value must be a UrlHolder2, or the cast throws.
    write(writer, scalarAdapters, (UrlHolder2) value);
  }
}
