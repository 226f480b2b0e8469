/*
 * Apollo adapter that reads and writes a polymorphic Node. It reads the object's __typename first.
 * If that type matches ScoopFeed under the current variables and deferred fragments, it rewinds
 * the reader and parses the whole object again with OnScoopFeedAdapter. Writing reverses this: it
 * writes __typename, then the ScoopFeed fields only when they are present.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;

public final class FeedTypeAdapter implements Adapter {
  public static final FeedTypeAdapter INSTANCE = new FeedTypeAdapter();

  @Override
  public ScoopNodesQuery.Node fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    ScoopNodesQuery.OnScoopFeed feed = null;

    String typename = null;

    while (true) {
      // Index 0 means the next name is __typename, and any other result ends the search for the
      // type name.
      if (reader.selectName(TYPENAME_KEYS) == 0) {
        typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      } else {
        if (typename != null) {
          // Example: a typename of "ScoopFeed" sets feed. Any other type leaves feed null, and the
          // Node keeps only its typename.
          if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ScoopFeed"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // __typename has already been consumed, so rewinding lets OnScoopFeedAdapter read the
            // object's fields from its start.
            reader.rewind();
            feed = OnScoopFeedAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          }

          return new ScoopNodesQuery.Node(typename, feed);
        }

        // A Node cannot be built without its type name, so fail is called here.
        CoroutineErrors.fail("__typename was not found");
        return null;
      }
    }
  }

  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      ScoopNodesQuery.Node value) throws IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
    // The fragment's fields go into the same JSON object right after __typename.
    if (value.getOnScoopFeed() != null) {
      OnScoopFeedAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getOnScoopFeed());
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // Casts to Node, so any other value type makes the cast throw ClassCastException.
    toJson(writer, customScalarAdapters, (ScoopNodesQuery.Node) value);
  }

  public static final List<String> TYPENAME_KEYS = kotlin.collections.CollectionsKt.listOf("__typename");
}
