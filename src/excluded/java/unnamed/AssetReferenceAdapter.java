/*
 * Converts a GraphQL asset object between Apollo JSON and AssetQuery.Asset. fromJson reads
 * __typename, uri and lastModified in whatever order the reader gives them. When selectName stops
 * matching those names, it checks __typename against the possible type "Article". On a match it
 * rewinds and lets ArticleFieldsAdapter2 read the same object again as an article fragment.
 * writeAsset writes the three fields and then the fragment fields into the same object, and toJson
 * only casts and delegates to it.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.time.Instant;
import java.util.List;

import type.DateTime;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class AssetReferenceAdapter implements Adapter {
   public static final AssetReferenceAdapter INSTANCE = new AssetReferenceAdapter();
   /**
    * selectName returns a position in this list, so the cases 0, 1 and 2 in fromJson depend on
    * this exact order.
    */
   public static final List FIELD_NAMES = EmptyLists.listOf(new String[]{"__typename", "uri", "lastModified"});

   @Override
   public AssetQuery.Asset fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String uri = null;
      Instant lastModified = null;

      while(true) {
         switch(reader.selectName(FIELD_NAMES)) {
         case 0:
            __typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
         case 1:
            uri = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
         case 2:
            // lastModified is decoded by whichever adapter is registered for the DateTime custom
            // scalar, wrapped in NullableAdapter so that a JSON null becomes a null Instant.
            lastModified = (Instant)new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTime.Companion.getType())).fromJson(reader, customScalarAdapters);
            break;
         // Any result other than 0 to 2 ends the field loop, and the object is finished from the
         // values collected so far.
         default:
            if (__typename != null) {
               AssetQuery.AssetReference assetReference;
               if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Article"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, (String)null)) {
                  // The fragment adapter reads its fields from the start of the object, so the
                  // reader must be rewound; without this it would start after the fields already
                  // consumed.
                  reader.rewind();
                  assetReference = ArticleFieldsAdapter2.INSTANCE.fromJson(reader, customScalarAdapters);
               } else {
                  assetReference = null;
               }

               // uri is required; it is checked only after the fragment has been read, and a
               // missing uri goes to Assertions.missingField instead of producing an Asset.
               if (uri != null) {
                  return new AssetQuery.Asset(__typename, uri, lastModified, assetReference);
               }

               Assertions.missingField(reader, "uri");
               Unreachable.fail();
               return null;
            }

            // Reaching the end without a __typename cannot pick a fragment, so it is reported
            // through CoroutineErrors.illegalState.
            CoroutineErrors.illegalState("__typename was not found");
            return null;
         }
      }
   }

   public void writeAsset(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AssetQuery.Asset value) throws IOException {
      writer.name("__typename");
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
      writer.name("uri");
      stringAdapter.toJson(writer, customScalarAdapters, value.getUri());
      writer.name("lastModified");
      new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTime.Companion.getType())).toJson(writer, customScalarAdapters, value.getLastModified());
      // The article fields are written only when the fragment was read, so an asset of another
      // type writes just the three plain fields.
      if (value.getAssetReference() != null) {
         ArticleFieldsAdapter2.INSTANCE.writeFields(writer, customScalarAdapters, value.getAssetReference());
      }

   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      writeAsset(writer, customScalarAdapters, (AssetQuery.Asset)value);
   }
}
