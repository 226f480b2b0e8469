package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class AssetJsonAdapter implements JsonAdapter2 {
   public static final AssetJsonAdapter INSTANCE = new AssetJsonAdapter();
   /**
    * Order matters: selectName returns an index into this list, and fromJson's branches match
    * those indexes 0 to 3.
    */
   public static final List FIELD_NAMES = EmptyLists.listOf(new String[]{"__typename", "uri", "timestamps", "asset"});

   /**
    * Fields may arrive in any order. The loop ends when selectName returns an index outside 0 to
    * 3, and then all four fields are required; the first missing one, checked in the order
    * __typename, uri, timestamps, asset, goes to Errors2.missingField.
    */
   @Override
   public CrossPlatformHistoryQuery.Edge fromJson(JsonReader reader, ScalarAdapterRegistry scalars) {
      // The getClass calls throw NullPointerException at once if either argument is null.
      reader.getClass();
      scalars.getClass();
      String typename = null;
      String uri = null;
      List timestamps = null;
      CrossPlatformHistoryQuery.Asset2 asset = null;

      while (true) {
         int index = reader.selectName(FIELD_NAMES);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     if (typename != null) {
                        if (uri != null) {
                           if (timestamps != null) {
                              if (asset != null) {
                                 return new CrossPlatformHistoryQuery.Edge(typename, uri, timestamps, asset);
                              }

                              Errors2.missingField(reader, "asset");
                              Failures.unreachable();
                              return null;
                           }

                           Errors2.missingField(reader, "timestamps");
                           Failures.unreachable();
                           return null;
                        }

                        Errors2.missingField(reader, "uri");
                        Failures.unreachable();
                        return null;
                     }

                     Errors2.missingField(reader, "__typename");
                     Failures.unreachable();
                     return null;
                  }

                  // The asset adapter is built with nullability true. If it yields null, asset
                  // stays null and is reported missing at the end.
                  asset = (CrossPlatformHistoryQuery.Asset2) JsonAdapters2.withNullability(EdgeAssetJsonAdapter.INSTANCE, true)
                     .fromJson(reader, scalars);
                  continue;
               }

               // Each timestamp element is read with nullability false inside a nullable list. A
               // null list leaves timestamps null, so it is reported missing.
               timestamps = JsonAdapters2.toFlowAdapter(
                     JsonAdapters2.toNullableAdapter(JsonAdapters2.toListAdapter(TimestampJsonAdapter.INSTANCE, false, 1, null))
                  )
                  .fromJson(reader, scalars);
               continue;
            }

            uri = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, scalars);
            continue;
         }

         // A repeated name overwrites the earlier value, so the last one read wins.
         typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, scalars);
      }
   }

   /**
    * Writes fields in FIELD_NAMES order, using the same adapters as fromJson, so the output reads
    * back with them.
    */
   public void writeAsset(JsonWriter3 writer, ScalarAdapterRegistry scalars, CrossPlatformHistoryQuery.Edge edge) {
      writer.getClass();
      scalars.getClass();
      edge.getClass();
      writer.name("__typename");
      JsonAdapter2 stringAdapter = JsonAdapters2.STRING_ADAPTER;
      stringAdapter.toJson(
         writer,
         scalars,
         edge.getTypename()
      );
      writer.name("uri");
      stringAdapter.toJson(writer, scalars, edge.getUri());
      writer.name("timestamps");
      JsonAdapters2.toFlowAdapter(
            JsonAdapters2.toNullableAdapter(JsonAdapters2.toListAdapter(TimestampJsonAdapter.INSTANCE, false, 1, null))
         )
         .writeList(writer, scalars, edge.getTimestamps());
      writer.name("asset");
      JsonAdapters2.withNullability(EdgeAssetJsonAdapter.INSTANCE, true)
         .toJson(writer, scalars, edge.getAsset());
   }

   @Override
   public void toJson(JsonWriter3 writer, ScalarAdapterRegistry scalars, Object value) {
      this.writeAsset(writer, scalars, (CrossPlatformHistoryQuery.Edge) value);
   }
}
