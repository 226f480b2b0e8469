/*
 * Reads and writes a VideoRef whose only direct field is __typename, plus an optional Video
 * fragment. fromJson first reads __typename. When the name satisfies possibleTypes("Video"), it
 * rewinds the reader and parses the same object again through OnVideoAdapter; otherwise the
 * fragment stays null. toJson writes __typename and lets OnVideoAdapter add the fragment's fields
 * to the same object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class VideoRefAdapter implements Adapter {
   public static final VideoRefAdapter INSTANCE;
   public static final List RESPONSE_NAMES;

   static {
      VideoRefAdapter adapter = new VideoRefAdapter();
      INSTANCE = adapter;
      RESPONSE_NAMES = CollectionsKt.listOf("__typename");
   }

   @Override
   public VideoRefQuery.VideoRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      String typename = null;

      // The loop ends when selectName returns anything but 0. A repeated __typename key keeps the
      // last value read.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      if (typename != null) {
         VideoRefQuery.OnVideo onVideo = null;
         // The expression is evaluated against the type name, together with the false variables
         // and deferred fragment ids held by customScalarAdapters. Example: "Video" satisfies
         // possibleTypes("Video"), while any other name leaves onVideo null.
         if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Video"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding returns the reader to the start of the current object, so OnVideoAdapter
            // sees every field, including ones the loop above already passed.
            reader.rewind();
            onVideo = OnVideoAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
         }

         return new VideoRefQuery.VideoRef(typename, onVideo);
      } else {
         // A missing __typename fails here rather than producing a VideoRef with a null type.
         CoroutineErrors.fail("__typename was not found");
         return null;
      }
   }

   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VideoRefQuery.VideoRef value) throws IOException {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
      // No fragment key is written: OnVideoAdapter.write adds its fields directly into the open
      // object after __typename.
      if (value.getOnVideo() != null) {
         OnVideoAdapter.INSTANCE.write(writer, customScalarAdapters, value.getOnVideo());
      }

   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      toJson(writer, customScalarAdapters, (VideoRefQuery.VideoRef)value);
   }
}
