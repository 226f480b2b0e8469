package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class FeedTypeAdapter implements JsonAdapter2 {
  public static final FeedTypeAdapter INSTANCE = new FeedTypeAdapter();

  @Override
  public ScoopNodesQuery.Node fromJson(JsonReader reader,
      ScalarAdapters customScalarAdapters) {
    ScoopNodesQuery.OnScoopFeed feed = null;

    String typename = null;

    while (true) {
      // Only __typename is consumed here; any other field ends the loop.
      if (reader.selectName(TYPENAME_KEYS) == 0) {
        typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
      } else {
        if (typename != null) {
          if (TypeChecks.evaluate(TypeChecks.possibleTypes("ScoopFeed"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinds so that the fragment adapter reads the whole object from the start,
            // including fields before __typename.
            reader.rewind();
            feed = OnScoopFeedAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          }

          // feed stays null when the typename does not match ScoopFeed.
          return new ScoopNodesQuery.Node(typename, feed);
        }

        // A response without __typename cannot be typed, so it fails instead of returning a Node.
        CoroutineErrors.fail("__typename was not found");
        return null;
      }
    }
  }

  public void toJson(JsonWriter3 writer, ScalarAdapters customScalarAdapters,
      ScoopNodesQuery.Node value) {
    writer.name("__typename");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
    // Fragment fields are written only when the node was read as a ScoopFeed.
    if (value.getOnScoopFeed() != null) {
      OnScoopFeedAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getOnScoopFeed());
    }
  }

  @Override
  public void toJson(JsonWriter3 writer, ScalarAdapters customScalarAdapters, Object value) {
    toJson(writer, customScalarAdapters, (ScoopNodesQuery.Node) value);
  }

  public static final List<String> TYPENAME_KEYS = kotlin.collections.CollectionsKt.listOf("__typename");
}
