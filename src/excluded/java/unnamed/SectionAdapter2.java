/*
 * Apollo adapter for CreativeWorkData.OnCreativeWork. fromJson reads __typename, section and
 * advertisingProperties in any order. When it meets a name outside NAMES, it checks typename
 * against the Video and Image type conditions, rewinds the reader and lets those fragment adapters
 * parse the same object again. writeValue mirrors this by writing the three fields and then
 * merging each non-null fragment's fields into the same output.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SectionAdapter2 implements Adapter {
   /**
    * List order is the selectName index: 0 for __typename, 1 for section, 2 for
    * advertisingProperties.
    */
   public static final List<String> NAMES;
   public static final SectionAdapter2 INSTANCE = new SectionAdapter2();

   @Override
   public CreativeWorkData.OnCreativeWork fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkParameterIsNotNull(reader, "reader");
      Intrinsics.checkParameterIsNotNull(customScalarAdapters, "customScalarAdapters");
      ImageRef image = null;
      String typename = null;
      CreativeWorkData.Section2 section = null;
      CreativeWorkData.AdvertisingProperties advertisingProperties = null;

      while (true) {
         // Any index other than 0, 1 or 2 ends field collection and moves on to fragment parsing.
         int nameIdx = reader.selectName(NAMES);
         if (nameIdx != 0) {
            if (nameIdx != 1) {
               if (nameIdx != 2) {
                  if (typename != null) {
                     Video video;
                     // The Video fragment is read only if typename satisfies the "Video"
                     // condition, given the false variables and deferred fragment identifiers;
                     // otherwise video stays null.
                     if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Video"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                        // rewind is needed because the loop has already consumed the object's
                        // fields; it lets the fragment adapter read them from the start.
                        reader.rewind();
                        video = VideoAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                     } else {
                        video = null;
                     }

                     // This check is independent of the Video check, so both fragments, one of
                     // them, or neither may be filled. image stays null unless this branch runs.
                     if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Image"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                        reader.rewind();
                        image = GameItemJsonAdapter.instance.fromJson(reader, customScalarAdapters);
                     }

                     // Trace: {"__typename":"Video","section":null,...} sets typename at index 0
                     // and section to null at index 1. Once no listed name follows, Video parsing
                     // runs and image stays null.
                     return new CreativeWorkData.OnCreativeWork(typename, section, advertisingProperties, video, image);
                  }

                  // Reached only when no __typename entry was read before the loop ended.
                  CoroutineErrors.fail("__typename was not found");
                  return null;
               }

               // The nullable wrapper turns a JSON null into a null field; otherwise
               // SensitivityAdapter2 reads the nested object.
               advertisingProperties = (CreativeWorkData.AdvertisingProperties)new NullableAdapter(new ObjectAdapter(SensitivityAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
               // Same nullable object pattern, using TypenameNameAdapter for section.
               section = (CreativeWorkData.Section2)new NullableAdapter(new ObjectAdapter(TypenameNameAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
         } else {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
         }
      }
   }

   /**
    * Writes fields only; the fragment writers add their fields to the same object after
    * advertisingProperties.
    */
   public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CreativeWorkData.OnCreativeWork value) throws IOException {
      Intrinsics.checkParameterIsNotNull(writer, "writer");
      Intrinsics.checkParameterIsNotNull(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkParameterIsNotNull(value, "value");
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
      writer.name("section");
      new NullableAdapter(new ObjectAdapter(TypenameNameAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSection());
      writer.name("advertisingProperties");
      new NullableAdapter(new ObjectAdapter(SensitivityAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getAdvertisingProperties());
      // A null fragment contributes no fields.
      if (value.getOnVideo() != null) {
         VideoAdapter.INSTANCE.writeVideo(writer, customScalarAdapters, value.getOnVideo());
      }

      if (value.getOnImage() != null) {
         GameItemJsonAdapter.instance.writeItem(writer, customScalarAdapters, value.getOnImage());
      }

   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // Any value that is not an OnCreativeWork raises ClassCastException.
      writeValue(writer, customScalarAdapters, (CreativeWorkData.OnCreativeWork) value);
   }

   static {
      List names = CollectionsKt.listOf(new String[]{"__typename", "section", "advertisingProperties"});
      NAMES = names;
   }
}
