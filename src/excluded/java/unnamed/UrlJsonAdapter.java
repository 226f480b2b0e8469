/*
 * Apollo adapter for an object with a single url string field. fromJson reads names while
 * selectName matches url, index 0 in URL_NAMES, keeping the last value read. It stops at the first
 * name that is not url or at the end of the object. If no url was read, it reports the field as
 * missing. write and toJson emit the url name followed by its string.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

public final class UrlJsonAdapter implements Adapter {
  public static final UrlJsonAdapter INSTANCE = new UrlJsonAdapter();

  public static final List<String> URL_NAMES = kotlin.collections.c.e("url");

  @Override
  public UrlHolder2 fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
    String url = null;
    while (reader.selectName(URL_NAMES) == 0) {
      url = (String) Adapters.StringAdapter.fromJson(reader, scalarAdapters);
    }
    // A url present in the JSON but null leaves url null, so it is also reported as missing.
    if (url != null) {
      return new UrlHolder2(url);
    }
    Assertions.missingField(reader, "url");
    Unreachable.raise();
    return null;
  }

  public void write(JsonWriter writer, CustomScalarAdapters scalarAdapters, UrlHolder2 value) throws IOException {
    writer.name("url");
    Adapters.StringAdapter.toJson(writer, scalarAdapters, value.getUrl());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
    // The cast throws ClassCastException for any value that is not a UrlHolder2.
    write(writer, scalarAdapters, (UrlHolder2) value);
  }
}
