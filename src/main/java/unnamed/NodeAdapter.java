/*
 * Converts a search result edge, a JSON object with one nullable node field, to and from
 * ContentSearchQuery.Edge, and hands the node object itself to NodeObjectAdapter. Reading loops
 * while selectName returns the index of node, so the last node read wins and an absent node leaves
 * it null; no field is required. Writing always emits the node key, with null when the edge has no
 * node.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class NodeAdapter implements Adapter {
   public static final NodeAdapter INSTANCE;
   public static final List RESPONSE_NAMES;

   static {
      NodeAdapter adapter = new NodeAdapter();
      INSTANCE = adapter;
      RESPONSE_NAMES = CollectionsKt.listOf("node");
   }

   @Override
   public ContentSearchQuery.Edge fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      ContentSearchQuery.Node node = null;

      // Example: {"node": null} gives an Edge with a null node, and so does an empty object {}.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         node = (ContentSearchQuery.Node)new NullableAdapter(new ObjectAdapter(NodeObjectAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
      }

      return new ContentSearchQuery.Edge(node);
   }

   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContentSearchQuery.Edge value) throws IOException {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("node");
      new NullableAdapter(new ObjectAdapter(NodeObjectAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getNode());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // Untyped bridge. Passing anything but an Edge throws ClassCastException.
      toJson(writer, customScalarAdapters, (ContentSearchQuery.Edge)value);
   }
}
