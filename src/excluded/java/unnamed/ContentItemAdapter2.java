/*
 * Converts a call-to-action asset between Apollo JSON and WatchTab.CallToActionAsset. fromJson
 * first scans for __typename, then, if that type is one of the listed published types, rewinds and
 * lets OnPublishedAdapter parse the same object as a fragment. toJson writes __typename and, when
 * present, the fragment's fields into that same object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class ContentItemAdapter2 implements Adapter {
   public static final ContentItemAdapter2 INSTANCE = new ContentItemAdapter2();
   public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

   @Override
   public WatchTab.CallToActionAsset fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String typename;
      // The loop reads while selectName returns 0 (__typename) and stops on any other result; a
      // repeated __typename keeps its last value.
      for(typename = null; reader.selectName(RESPONSE_NAMES) == 0; typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters)) {
      }

      // Without a typename the object cannot be matched to a type, so parsing fails.
      if (typename == null) {
         ParseErrors.fail("__typename was not found");
         return null;
      } else {
         Object onPublished;
         // Example: typename "Video" is in the list, so the fragment is parsed, while a typename
         // outside the list gives a null onPublished.
         if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "AudioContainer", "BestSellersList", "BestSellersOverview", "Book", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "CuratedAssetComments", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "HelixNewsletterProduct", "Image", "Interactive", "Keyword", "LegacyCollection", "List", "Location", "Misspell", "Movie", "NewsAlert", "Organization", "Package", "Page", "PaidPost", "ParentingArticle", "Person", "Playlist", "Podcast", "ProgrammingList", "ProgrammingNode", "ProgrammingPackage", "Promo", "PushAlert", "Recipe", "RecipeCollection", "RecipeSuperCollection", "ReporterUpdate", "Restaurant", "Section", "Slideshow", "Storyline", "StoryPackage", "Subject", "TheaterEvent", "TheaterVenue", "Title", "Video", "WatchingRecommendation", "WirecutterArticle"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding returns the reader to the start of the object, so the fragment adapter can
            // read the fields the typename loop passed over.
            reader.rewind();
            onPublished = OnPublishedAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
         } else {
            onPublished = null;
         }

         return new WatchTab.CallToActionAsset(typename, (WatchTab.OnPublished2)onPublished);
      }
   }

   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, WatchTab.CallToActionAsset value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
      // A null fragment writes nothing more, leaving only __typename, which matches what fromJson
      // builds for types outside the list.
      if (value.getOnPublished() != null) {
         OnPublishedAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getOnPublished());
      }

   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      toJson(writer, customScalarAdapters, (WatchTab.CallToActionAsset)value);
   }
}
