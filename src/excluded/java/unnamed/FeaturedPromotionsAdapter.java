package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class FeaturedPromotionsAdapter implements JsonAdapter2 {
   public static final FeaturedPromotionsAdapter INSTANCE;
   public static final List FIELD_NAMES;

   static {
      INSTANCE = new FeaturedPromotionsAdapter();
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"featuredAudio", "promotions"});
   }

   @Override
   public OnListenCreativeWork.OnArticle fromJson(JsonReader reader, sb5 scalarAdapters) {
      OnListenCreativeWork.FeaturedAudio1 featuredAudio = null;
      List promotions = null;

      // Fields may come in any order; any result other than 0 or 1 ends the read.
      while(true) {
         int index = reader.selectName(FIELD_NAMES);
         if (index != 0) {
            if (index != 1) {
               // promotions is required, while featuredAudio may stay null.
               if (promotions != null) {
                  return new OnListenCreativeWork.OnArticle(featuredAudio, promotions);
               }

               JsonErrors.missingField(reader, "promotions");
               Unreachable.fail();
               return null;
            }

            // Every list element must be a non-null object.
            promotions = (List)JsonAdapters2.list(JsonAdapters2.obj(PromotionAdapter.INSTANCE, false, 1, null)).fromJson(reader, scalarAdapters);
         } else {
            featuredAudio = (OnListenCreativeWork.FeaturedAudio1)JsonAdapters2.nullable(JsonAdapters2.obj(FeaturedAudioAdapter.INSTANCE, false, 1, null)).fromJson(reader, scalarAdapters);
         }
      }
   }

   /**
    * Both names are always written, with featuredAudio as JSON null when absent.
    */
   public void writeFeaturedPromotions(JsonWriter3 writer, sb5 scalarAdapters, OnListenCreativeWork.OnArticle value) {
      writer.name("featuredAudio");
      JsonAdapters2.nullable(JsonAdapters2.obj(FeaturedAudioAdapter.INSTANCE, false, 1, null)).toJson(writer, scalarAdapters, value.getFeaturedAudio());
      writer.name("promotions");
      JsonAdapters2.list(JsonAdapters2.obj(PromotionAdapter.INSTANCE, false, 1, null)).writeList(writer, scalarAdapters, value.getPromotions());
   }

   @Override
   public void toJson(JsonWriter3 writer, sb5 scalarAdapters, Object value) {
      this.writeFeaturedPromotions(writer, scalarAdapters, (OnListenCreativeWork.OnArticle)value);
   }
}
