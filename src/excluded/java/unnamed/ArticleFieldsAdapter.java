/*
 * Converts one GraphQL response object into ArticleFragmentData and back. fromJson reads only
 * __typename. Then, for each fragment whose type condition matches that typename, it rewinds the
 * reader and gives the same object to that fragment's adapter, so several adapters read one object
 * in turn; BaseFields is read for any typename. toJson writes __typename and lets each non-null
 * fragment add its fields to the same object, in the order fromJson reads them.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ArticleFieldsAdapter implements Adapter {

    /**
     * Shared singleton; the class keeps no instance state, so one instance serves every call.
     */
    public static final ArticleFieldsAdapter INSTANCE = new ArticleFieldsAdapter();

    /**
     * Only __typename is read here; every other field is left to the fragment adapters.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public ArticleFragment.ArticleFragmentData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        PromoFields promoFields = null;
        CookingNewsletter cookingNewsletter = null;
        ArticleSubtype articleSubtype = null;
        ListingType listingType = null;
        ArticleFragment.ArticleFragmentData articleFragmentData;

        // This loop moves the reader past the object's fields, which is why each fragment read
        // below starts with reader.rewind().
        while(reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }

        if (typename != null) {
            // A fragment is read only when the typename is among its possible types. For example,
            // "Promo" fails this check and the subtype check but passes the listing and promo
            // checks, while "Article" passes all but the promo check.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Article"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                cookingNewsletter = ArticleTypeAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "Image", "Interactive", "LegacyCollection", "Page", "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Recipe", "RecipeCollection", "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation", "WirecutterArticle"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                articleSubtype = ArticleSubtypeAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }

            // BaseFields has no type condition, so it is read for every typename.
            reader.rewind();
            BaseFields baseFields = BaseFieldsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "AudioContainer", "BestSellersList", "BestSellersOverview", "Book", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "CuratedAssetComments", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "HelixNewsletterProduct", "Image", "Interactive", "Keyword", "LegacyCollection", "List", "Location", "Misspell", "Movie", "NewsAlert", "Organization", "Package", "Page", "PaidPost", "ParentingArticle", "Person", "Playlist", "Podcast", "ProgrammingList", "ProgrammingNode", "ProgrammingPackage", "Promo", "PushAlert", "Recipe", "RecipeCollection", "RecipeSuperCollection", "ReporterUpdate", "Restaurant", "Section", "Slideshow", "Storyline", "StoryPackage", "Subject", "TheaterEvent", "TheaterVenue", "Title", "Video", "WatchingRecommendation", "WirecutterArticle"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                listingType = ListingTypeAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Promo"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                promoFields = PromoFieldsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }

            articleFragmentData = new ArticleFragment.ArticleFragmentData(typename, cookingNewsletter, articleSubtype, baseFields, listingType, promoFields);
        } else {
            articleFragmentData = null;
            CoroutineErrors.error("__typename was not found");
        }

        return articleFragmentData;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value that is not ArticleFragmentData fails this cast with ClassCastException.
        writeFields(writer, customScalarAdapters, (ArticleFragment.ArticleFragmentData) value);
    }

    public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ArticleFragment.ArticleFragmentData value) throws IOException {
        // Each getClass() call throws NullPointerException on a null operand, so a null writer,
        // adapter set or value fails before anything is written.
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // No object is opened here: the name and every fragment's fields go into whatever object
        // the caller has already begun.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());

        // A null fragment writes nothing, matching fromJson, which leaves a fragment null when its
        // type condition fails.
        if (value.getCookingNewsletter() != null) {
            ArticleTypeAdapter.INSTANCE.write(writer, customScalarAdapters, value.getCookingNewsletter());
        }

        if (value.getArticleSubtype() != null) {
            ArticleSubtypeAdapter.INSTANCE.write(writer, customScalarAdapters, value.getArticleSubtype());
        }

        // BaseFields is written without a null check, since fromJson reads it for every typename.
        BaseFieldsAdapter.INSTANCE.write(writer, customScalarAdapters, value.getBaseFields());

        if (value.getListingType() != null) {
            ListingTypeAdapter.INSTANCE.write(writer, customScalarAdapters, value.getListingType());
        }

        if (value.getPromoFields() != null) {
            PromoFieldsAdapter.INSTANCE.write(writer, customScalarAdapters, value.getPromoFields());
        }
    }
}
