/*
 * Converts one CrossPlatformHistoryQuery.Edge to and from Apollo JSON with four fields: __typename
 * and uri as strings, timestamps as a list of nullable timestamp objects, and asset as an object
 * read by EdgeAssetJsonAdapter. fromJson fills local slots as names arrive and builds the Edge
 * once no further known name comes; writeAsset emits the fields in a fixed order, and toJson casts
 * and delegates to it. The shared INSTANCE keeps no state between calls.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;
import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;

public final class AssetJsonAdapter implements Adapter {
   public static final AssetJsonAdapter INSTANCE = new AssetJsonAdapter();
   /**
    * Its order fixes the indices selectName returns (0 __typename, 1 uri, 2 timestamps, 3 asset),
    * and the branches in fromJson test those numbers, so reordering the list changes which slot
    * gets which value.
    */
   public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "uri", "timestamps", "asset"});

   /**
    * Fields may arrive in any order. The loop ends when selectName returns an index outside 0 to
    * 3, and then all four fields are required; the first missing one, checked in the order
    * __typename, uri, timestamps, asset, goes to Assertions.missingField.
    */
   @Override
   public CrossPlatformHistoryQuery.Edge fromJson(JsonReader reader, CustomScalarAdapters scalars) throws IOException {
      // These getClass calls throw NullPointerException for a null reader or scalars before any
      // parsing starts.
      reader.getClass();
      scalars.getClass();
      String typename = null;
      String uri = null;
      List timestamps = null;
      CrossPlatformHistoryQuery.Asset asset = null;

      // Example: names arriving as asset, uri, __typename, timestamps give indices 3, 1, 0, 2 and
      // fill all four slots; a name that appears twice overwrites the earlier value.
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

                              // missingField is declared never to return; the throw after it only
                              // gives the Java compiler an exit from the branch.
                              Assertions.missingField(reader, "asset");
                              throw new KotlinNothingValueException();
                           }

                           Assertions.missingField(reader, "timestamps");
                           throw new KotlinNothingValueException();
                        }

                        Assertions.missingField(reader, "uri");
                        throw new KotlinNothingValueException();
                     }

                     Assertions.missingField(reader, "__typename");
                     throw new KotlinNothingValueException();
                  }

                  // asset uses an ObjectAdapter with true and each timestamp uses one with false,
                  // and writeAsset pairs them the same way, so reading and writing stay symmetric.
                  asset = (CrossPlatformHistoryQuery.Asset) new ObjectAdapter(EdgeAssetJsonAdapter.INSTANCE, true)
                     .fromJson(reader, scalars);
                  continue;
               }

               timestamps = new ListAdapter(new NullableAdapter(new ObjectAdapter(TimestampJsonAdapter.INSTANCE, false)))
                  .fromJson(reader, scalars);
               continue;
            }

            uri = Adapters.StringAdapter.fromJson(reader, scalars);
            continue;
         }

         typename = Adapters.StringAdapter.fromJson(reader, scalars);
      }
   }

   /**
    * Names are written in FIELD_NAMES order, and each value goes through the same adapter chain
    * that fromJson uses for that field.
    */
   public void writeAsset(JsonWriter writer, CustomScalarAdapters scalars, CrossPlatformHistoryQuery.Edge edge) throws IOException {
      writer.getClass();
      scalars.getClass();
      // A null edge fails here before any name is written, so the writer is not left with part of
      // an object.
      edge.getClass();
      writer.name("__typename");
      // StringAdapter is fetched once and reused for both __typename and uri.
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(
         writer,
         scalars,
         edge.get__typename()
      );
      writer.name("uri");
      stringAdapter.toJson(writer, scalars, edge.getUri());
      writer.name("timestamps");
      new ListAdapter(new NullableAdapter(new ObjectAdapter(TimestampJsonAdapter.INSTANCE, false)))
         .toJson(writer, scalars, edge.getTimestamps());
      writer.name("asset");
      new ObjectAdapter(EdgeAssetJsonAdapter.INSTANCE, true)
         .toJson(writer, scalars, edge.getAsset());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters scalars, Object value) throws IOException {
      // A value that is not an Edge throws ClassCastException before anything is written.
      this.writeAsset(writer, scalars, (CrossPlatformHistoryQuery.Edge) value);
   }
}
