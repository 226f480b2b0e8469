package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for OnCreativeWork. It reads three named fields, then the Video and Image fragments from
 * the same object according to __typename.
 */
public final class SectionAdapter2 implements JsonAdapter2 {
   public static final List<String> NAMES;
   public static final SectionAdapter2 INSTANCE = new SectionAdapter2();

   @Override
   public CreativeWorkData.OnCreativeWork fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      Intrinsics.checkParameterIsNotNull(reader, "reader");
      Intrinsics.checkParameterIsNotNull(customScalarAdapters, "customScalarAdapters");
      ImageRef image = null;
      String typename = null;
      CreativeWorkData.Section2 section = null;
      CreativeWorkData.AdvertisingProperties advertisingProperties = null;

      while (true) {
         // Index 0 is __typename, 1 is section and 2 is advertisingProperties. Any other result
         // ends the named fields and builds the object.
         int nameIdx = reader.v1(NAMES);
         if (nameIdx != 0) {
            if (nameIdx != 1) {
               if (nameIdx != 2) {
                  // __typename must already be read at this point. Otherwise CoroutineErrors.fail
                  // is called and null is returned only if it does not throw.
                  if (typename != null) {
                     Video video;
                     // The Video fragment is read only when the type matches "Video" under the
                     // adapters' false variables and deferred fragment ids. Otherwise onVideo is
                     // null.
                     if (TypeChecks.possibleTypesMatch(TypeChecks.typeSet("Video"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIds, null)) {
                        reader.D();
                        video = VideoAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                     } else {
                        video = null;
                     }

                     // The Image check is independent of the Video check. When it does not match,
                     // image keeps its initial null.
                     if (TypeChecks.possibleTypesMatch(TypeChecks.typeSet("Image"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIds, null)) {
                        reader.D();
                        image = GameItemJsonAdapter.instance.fromJson(reader, customScalarAdapters);
                     }

                     return new CreativeWorkData.OnCreativeWork(typename, section, advertisingProperties, video, image);
                  }

                  CoroutineErrors.fail("__typename was not found");
                  return null;
               }

               // advertisingProperties and section go through nullable adapters, so either may be
               // null. Only __typename is required.
               advertisingProperties = (CreativeWorkData.AdvertisingProperties)JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(SensitivityAdapter2.INSTANCE, false, 1, (Object)null)).fromJson(reader, customScalarAdapters);
            } else {
               section = (CreativeWorkData.Section2)JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(TypenameNameAdapter.INSTANCE, false, 1, (Object)null)).fromJson(reader, customScalarAdapters);
            }
         } else {
            typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
         }
      }
   }

   public void writeValue(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, CreativeWorkData.OnCreativeWork value) {
      Intrinsics.checkParameterIsNotNull(writer, "writer");
      Intrinsics.checkParameterIsNotNull(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkParameterIsNotNull(value, "value");
      writer.name("__typename");
      JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
      writer.name("section");
      JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(TypenameNameAdapter.INSTANCE, false, 1, (Object)null)).toJson(writer, customScalarAdapters, value.getSection());
      writer.name("advertisingProperties");
      JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(SensitivityAdapter2.INSTANCE, false, 1, (Object)null)).toJson(writer, customScalarAdapters, value.getAdvertisingProperties());
      // Fragments are written only when present, inline with no field name, mirroring how fromJson
      // reads them.
      if (value.getOnVideo() != null) {
         VideoAdapter.INSTANCE.writeVideo(writer, customScalarAdapters, value.getOnVideo());
      }

      if (value.getOnImage() != null) {
         GameItemJsonAdapter.instance.writeItem(writer, customScalarAdapters, value.getOnImage());
      }

   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
      writeValue(writer, customScalarAdapters, (CreativeWorkData.OnCreativeWork) value);
   }

   static {
      List names = CollectionsKt.listOf(new String[]{"__typename", "section", "advertisingProperties"});
      NAMES = names;
   }
}
