package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NodeAdapter implements ResponseAdapter {
   public static final NodeAdapter INSTANCE;
   public static final List RESPONSE_NAMES;

   static {
      NodeAdapter adapter = new NodeAdapter();
      INSTANCE = adapter;
      RESPONSE_NAMES = CollectionsKt.listOf("node");
   }

   @Override
   public ContentSearchQuery.Edge fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();
      ContentSearchQuery.Node node = null;

      // A missing or null node gives an Edge with a null node. When node is repeated, the last
      // value wins.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         node = (ContentSearchQuery.Node)JsonAdapters.toNullableAdapter(JsonAdapters.withNullability(NodeObjectAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
      }

      return new ContentSearchQuery.Edge(node);
   }

   /**
    * node is always written, with an explicit null when empty.
    */
   public void toJson(ResponseWriter writer, CustomScalarAdapters customScalarAdapters, ContentSearchQuery.Edge value) {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("node");
      JsonAdapters.toNullableAdapter(JsonAdapters.withNullability(NodeObjectAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getNode());
   }

   @Override
   public void toJson(ResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      toJson(writer, customScalarAdapters, (ContentSearchQuery.Edge)value);
   }
}
