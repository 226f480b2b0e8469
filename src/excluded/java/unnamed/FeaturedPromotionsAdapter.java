/*
 * Converts an OnArticle object to and from GraphQL JSON with the fields featuredAudio and
 * promotions. fromJson matches each field name against FIELD_NAMES and delegates the value to a
 * nested adapter until no listed name is left, then checks the required field. The write path
 * always emits both fields in a fixed order, and the single INSTANCE is shared.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class FeaturedPromotionsAdapter implements Adapter {
   public static final FeaturedPromotionsAdapter INSTANCE;
   /**
    * The list order fixes the indices that selectName returns: 0 for featuredAudio, 1 for
    * promotions.
    */
   public static final List FIELD_NAMES;

   static {
      INSTANCE = new FeaturedPromotionsAdapter();
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"featuredAudio", "promotions"});
   }

   @Override
   public OnListenCreativeWork.OnArticle fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
      OnListenCreativeWork.FeaturedAudio1 featuredAudio = null;
      List promotions = null;

      while(true) {
         // Any index other than 0 or 1 ends the loop and leads to validation.
         int index = reader.selectName(FIELD_NAMES);
         if (index != 0) {
            if (index != 1) {
               // Only promotions is required; featuredAudio may stay null, whether absent or sent
               // as null.
               if (promotions != null) {
                  return new OnListenCreativeWork.OnArticle(featuredAudio, promotions);
               }

               // missingField reports the absent required field and does not return, so the lines
               // after it are not expected to run.
               Assertions.missingField(reader, "promotions");
               Unreachable.fail();
               return null;
            }

            // Each list element is parsed as a non-null object by PromotionAdapter; a field that
            // appears twice replaces the earlier value.
            promotions = (List)new ListAdapter(new ObjectAdapter(PromotionAdapter.INSTANCE, false)).fromJson(reader, scalarAdapters);
         } else {
            // The nullable wrapper lets a JSON null here give a null featuredAudio.
            featuredAudio = (OnListenCreativeWork.FeaturedAudio1)new NullableAdapter(new ObjectAdapter(FeaturedAudioAdapter.INSTANCE, false)).fromJson(reader, scalarAdapters);
         }
      }
   }

   public void writeFeaturedPromotions(JsonWriter writer, CustomScalarAdapters scalarAdapters, OnListenCreativeWork.OnArticle value) throws IOException {
      writer.name("featuredAudio");
      // A null featuredAudio is written as JSON null.
      new NullableAdapter(new ObjectAdapter(FeaturedAudioAdapter.INSTANCE, false)).toJson(writer, scalarAdapters, value.getFeaturedAudio());
      writer.name("promotions");
      new ListAdapter(new ObjectAdapter(PromotionAdapter.INSTANCE, false)).toJson(writer, scalarAdapters, value.getPromotions());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
      this.writeFeaturedPromotions(writer, scalarAdapters, (OnListenCreativeWork.OnArticle)value);
   }
}
