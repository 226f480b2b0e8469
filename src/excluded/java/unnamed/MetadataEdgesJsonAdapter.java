/*
 * Singleton Apollo adapter that converts a MetadataEdges to and from a JSON object with the keys
 * metadata and edges. fromJson collects each key as it arrives and returns the object once no
 * listed key remains. writeFields always writes both keys. Neither field is required, so an empty
 * object yields MetadataEdges(null, null).
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class MetadataEdgesJsonAdapter implements Adapter {
   public static final MetadataEdgesJsonAdapter INSTANCE = new MetadataEdgesJsonAdapter();
   public static final List FIELD_NAMES;

   static {
      // The index selectName returns is the position of the name in this list: 0 is metadata and 1
      // is edges.
      List fieldNames = CollectionsKt.listOf(new String[]{"metadata", "edges"});
      FIELD_NAMES = fieldNames;
   }

   @Override
   public PageQuery.MetadataEdges fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      reader.getClass();
      adapters.getClass();
      PageQuery.Metadata metadata = null;
      List edges = null;

      while(true) {
         // Any index other than 0 or 1 ends parsing and builds the result from whatever fields
         // were read so far.
         int index = reader.selectName(FIELD_NAMES);
         if (index != 0) {
            if (index != 1) {
               return new PageQuery.MetadataEdges(metadata, edges);
            }

            // edges is a nullable list whose elements may also be null. For example,
            // {"edges":[null]} gives MetadataEdges(null, [null]).
            edges = (List)new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(EdgeJsonAdapter.INSTANCE, true)))).fromJson(reader, adapters);
         } else {
            metadata = (PageQuery.Metadata)new NullableAdapter(new ObjectAdapter(MetadataJsonAdapter.INSTANCE, false)).fromJson(reader, adapters);
         }
      }
   }

   public void writeFields(JsonWriter writer, CustomScalarAdapters adapters, PageQuery.MetadataEdges value) throws IOException {
      // These getClass calls throw NullPointerException on a null argument before any output is
      // written.
      writer.getClass();
      adapters.getClass();
      value.getClass();
      writer.name("metadata");
      // A null metadata or edges value is written as JSON null rather than being omitted.
      new NullableAdapter(new ObjectAdapter(MetadataJsonAdapter.INSTANCE, false)).toJson(writer, adapters, value.getMetadata());
      writer.name("edges");
      new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(EdgeJsonAdapter.INSTANCE, true)))).toJson(writer, adapters, value.getEdges());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
      writeFields(writer, adapters, (PageQuery.MetadataEdges) value);
   }
}
