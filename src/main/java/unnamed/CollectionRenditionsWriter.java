/*
 * Serializes the variables of GetShowsQuery into a JSON object. collectionID is always written as
 * a string, and renditionNames is written from the optional only when it holds a value. When it is
 * absent, withDefaultValues decides whether a default two-name list is written in its place or the
 * key is left out entirely.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.PresentAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Optional;
import kotlin.collections.CollectionsKt;
import java.io.IOException;

public final class CollectionRenditionsWriter {
   public static final CollectionRenditionsWriter INSTANCE = new CollectionRenditionsWriter();

   public final void write(JsonWriter writer, GetShowsQuery query, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
      writer.getClass();
      query.getClass();
      customScalarAdapters.getClass();
      writer.name("collectionID");
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customScalarAdapters, query.getCollectionID());
      if (query.getRenditionNames() instanceof Optional.Present) {
         writer.name("renditionNames");
         // A present optional may still hold null, which the nullable adapter writes as JSON null
         // rather than leaving the key out.
         new PresentAdapter(new NullableAdapter(new ListAdapter(stringAdapter))).toJson(writer, customScalarAdapters, (Optional.Present)query.getRenditionNames());
      } else if (withDefaultValues) {
         writer.name("renditionNames");
         // The default list goes through the untyped adapter and produces ["square640",
         // "square320"].
         Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, CollectionsKt.listOf(new String[]{"square640", "square320"}));
      }

   }
}
