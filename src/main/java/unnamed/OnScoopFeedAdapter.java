/*
 * Converts a ScoopFeed fragment to and from the OnScoopFeed model through one shared instance,
 * whose untyped toJson casts the value and hands off to the typed overload.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;

/**
 * Reads and writes the ScoopFeed fragment of a scoop node: its url, which must be present.
 */
public final class OnScoopFeedAdapter implements Adapter {
  public static final OnScoopFeedAdapter INSTANCE = new OnScoopFeedAdapter();

  public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("url");

  @Override
  public ScoopNodesQuery.OnScoopFeed fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String url = null;

    // Loops only while selectName returns 0, the url index, and stops on any other result; a
    // repeated url keeps the last value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }

    // An absent url goes to missingField, which throws, so no OnScoopFeed is built with a null
    // url.
    if (url == null) {
      Assertions.missingField(reader, "url");
    }
    return new ScoopNodesQuery.OnScoopFeed(url);
  }

  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      ScoopNodesQuery.OnScoopFeed value) throws IOException {
    writer.name("url");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // The cast throws ClassCastException for any value that is not an OnScoopFeed.
    toJson(writer, customScalarAdapters, (ScoopNodesQuery.OnScoopFeed) value);
  }
}
