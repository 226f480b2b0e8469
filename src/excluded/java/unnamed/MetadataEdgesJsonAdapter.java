package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class MetadataEdgesJsonAdapter implements JsonAdapter2 {
   public static final MetadataEdgesJsonAdapter INSTANCE = new MetadataEdgesJsonAdapter();
   public static final List FIELD_NAMES;

   static {
      // The order must match fromJson: index 0 is metadata and index 1 is edges.
      List fieldNames = CollectionsKt.listOf(new String[]{"metadata", "edges"});
      FIELD_NAMES = fieldNames;
   }

   @Override
   public PageQuery.MetadataEdges fromJson(JsonReader reader, CustomScalarAdapters adapters) {
      reader.getClass();
      adapters.getClass();
      PageQuery.Metadata metadata = null;
      List edges = null;

      while(true) {
         // Indexes 0 and 1 fill the matching field. Any other index ends reading.
         int index = reader.v1(FIELD_NAMES);
         if (index != 0) {
            if (index != 1) {
               // Neither field is required. Either may be null in the result.
               return new PageQuery.MetadataEdges(metadata, edges);
            }

            // If a field repeats, the later value replaces the earlier one.
            edges = (List)JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(EdgeJsonAdapter.INSTANCE, true)))).fromJson(reader, adapters);
         } else {
            metadata = (PageQuery.Metadata)JsonAdapters2.toNullableAdapter(JsonAdapters2.toListAdapter(MetadataJsonAdapter.INSTANCE, false, 1, null)).fromJson(reader, adapters);
         }
      }
   }

   /**
    * Writes both fields in FIELD_NAMES order with the same adapter chains used for reading.
    */
   public void writeFields(JsonWriter3 writer, CustomScalarAdapters adapters, PageQuery.MetadataEdges value) {
      writer.getClass();
      adapters.getClass();
      value.getClass();
      writer.name("metadata");
      JsonAdapters2.toNullableAdapter(JsonAdapters2.toListAdapter(MetadataJsonAdapter.INSTANCE, false, 1, null)).toJson(writer, adapters, value.getMetadata());
      writer.name("edges");
      JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(EdgeJsonAdapter.INSTANCE, true)))).toJson(writer, adapters, value.getEdges());
   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) {
      writeFields(writer, adapters, (PageQuery.MetadataEdges) value);
   }
}
