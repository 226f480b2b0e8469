/*
 * Apollo adapter for ArticleModels.Item, a polymorphic object that must carry __typename. For a
 * fixed set of concrete types, it also carries asset-reference fields parsed from the same JSON
 * object. Reading first scans for __typename, then decides from that name whether to rewind and
 * hand the whole object to AssetReferenceAdapter. Writing emits __typename and then the asset
 * fields into the same object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class ItemJsonAdapter2 implements Adapter {
    public static final ItemJsonAdapter2 INSTANCE = new ItemJsonAdapter2();
    /**
     * Only __typename is selected here; the asset fields are read by AssetReferenceAdapter.
     */
    public static final List FIELD_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public ArticleModels.Item fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        ArticleModels.AssetReference assetReference = null;
        String typename = null;
        // selectName returns 0 only for __typename, so reading stops at the first other name or at
        // the end of the object.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (typename != null) {
            // The type test uses the fixed list of possible type names, together with the false
            // variables and deferred fragment ids from customScalarAdapters. A typename outside
            // the list leaves assetReference null.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "AudioContainer", "BestSellersList", "BestSellersOverview", "Book", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "CuratedAssetComments", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "HelixNewsletterProduct", "Image", "Interactive", "Keyword", "LegacyCollection", "List", "Location", "Misspell", "Movie", "NewsAlert", "Organization", "Package", "Page", "PaidPost", "ParentingArticle", "Person", "Playlist", "Podcast", "ProgrammingList", "ProgrammingNode", "ProgrammingPackage", "Promo", "PushAlert", "Recipe", "RecipeCollection", "RecipeSuperCollection", "ReporterUpdate", "Restaurant", "Section", "Slideshow", "Storyline", "StoryPackage", "Subject", "TheaterEvent", "TheaterVenue", "Title", "Video", "WatchingRecommendation", "WirecutterArticle"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding restarts the current object so AssetReferenceAdapter sees every field,
                // including those already passed.
                jsonReader.rewind();
                assetReference = AssetReferenceAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            }
            return new ArticleModels.Item(typename, assetReference);
        }
        CoroutineErrors.error("__typename was not found");
        return null;
    }

    public void writeFields(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ArticleModels.Item item) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        item.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, item.getTypename());
        // A null asset reference writes only __typename; otherwise its fields are added flat,
        // without a nested name.
        if (item.getAssetReference() != null) {
            AssetReferenceAdapter.INSTANCE.writeAsset(jsonWriter, customScalarAdapters, item.getAssetReference());
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeFields(jsonWriter, customScalarAdapters, (ArticleModels.Item) value);
    }
}
