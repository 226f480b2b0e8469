/*
 * Converts an image's id, alt text and crop list between Apollo JSON and ImageFragment.Image.
 * fromJson collects the fields in any order until selectName reports no further match, then
 * requires all three. toJson writes them in a fixed order through the same list adapter chain.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class ImageAdapter implements Adapter {
   public static final ImageAdapter INSTANCE = new ImageAdapter();
   /**
    * The positions in this list are the case numbers the read loop switches on.
    */
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "altText", "crops"});

   @Override
   public ImageFragment.Image fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String altText = null;
      List crops = null;

      while(true) {
         switch (reader.selectName(RESPONSE_NAMES)) {
            case 0:
               id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               altText = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               // Crops form a list whose entries may be null, and CropAdapter parses each non-null
               // entry.
               crops = (List)new ListAdapter(new NullableAdapter(new ObjectAdapter(CropAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
               break;
            // Any other selectName result ends the object; the fields are checked in the order id,
            // altText, crops, so the first absent one is reported.
            default:
               if (id == null) {
                  Assertions.missingField(reader, "id");
                  // missingField is expected to throw; the fail call and the null return mark this
                  // path as unreachable.
                  Unreachable.fail();
                  return null;
               } else if (altText == null) {
                  Assertions.missingField(reader, "altText");
                  Unreachable.fail();
                  return null;
               } else if (crops == null) {
                  Assertions.missingField(reader, "crops");
                  Unreachable.fail();
                  return null;
               } else {
                  // An empty crops list that is present passes the check; only an absent one
                  // fails.
                  return new ImageFragment.Image(id, altText, crops);
               }
         }
      }
   }

   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ImageFragment.Image value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("altText");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAltText());
      writer.name("crops");
      // The adapter chain is rebuilt on each call and has the same shape as the one in fromJson.
      new ListAdapter(new NullableAdapter(new ObjectAdapter(CropAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getCrops());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      toJson(writer, customScalarAdapters, (ImageFragment.Image)value);
   }
}
