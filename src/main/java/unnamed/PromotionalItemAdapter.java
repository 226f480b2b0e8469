/*
 * Reads and writes the promotional fields of a GraphQL response object as a
 * HasPromotionalProperties value. fromJson first collects the typename, headline, summary and
 * optional media. It then matches the typename against each fragment's type list, rewinds, and
 * hands the same object to PromoAdapter, ArticleAdapter4 and AssetJsonAdapter3 in turn.
 * writeFields does the reverse: it writes the own fields, then lets each present fragment add its
 * fields to the same open object. The shared INSTANCE holds no mutable state.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class PromotionalItemAdapter implements Adapter {
    public static final PromotionalItemAdapter INSTANCE = new PromotionalItemAdapter();
    /**
     * Order matters here, because selectName returns a position in this list, so indexes 0 to 3 in
     * fromJson map to these four names.
     */
    public static final List FIELD_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"__typename", "promotionalHeadline", "promotionalSummary",
            "promotionalMedia"});

    /**
     * Loops until selectName returns an index outside 0 to 3, then builds the result. The typename
     * is needed to choose fragments, so fragments are read only after the object's own fields are
     * done.
     */
    @Override
    public HasPromotionalProperties fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        HasPromotionalProperties.ByLineDto byLineDto;
        HasPromotionalProperties.HeaderDto headerDto;
        HasPromotionalProperties.TimestampDto timestampDto;
        String typename = null;
        String headline = null;
        String summary = null;
        HasPromotionalProperties.MediaDto mediaDto = null;
        while (true) {
            int fieldIndex = jsonReader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                headline = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (fieldIndex == 2) {
                summary = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 3) {
                if (typename != null) {
                    // Each fragment is read again from the start of the object when the type matches.
                    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Promo"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                        jsonReader.rewind();
                        byLineDto = PromoAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                    } else {
                        byLineDto = null;
                    }
                    // Example: typename "Article" fails the Promo test above, so byLineDto stays
                    // null, but it passes this list and the next, so headerDto and timestampDto
                    // are both read.
                    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
                            "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise",
                            "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide",
                            "HelixNewsletter", "HelixNewsletterBodyVariant", "Image", "Interactive",
                            "LegacyCollection", "Page", "PaidPost", "ParentingArticle", "Playlist",
                            "Podcast", "Recipe", "RecipeCollection", "RecipeSuperCollection",
                            "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation",
                            "WirecutterArticle"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                        jsonReader.rewind();
                        headerDto = ArticleAdapter4.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                    } else {
                        headerDto = null;
                    }
                    // This widest list also includes "Promo", so a Promo object fills both
                    // byLineDto and timestampDto while headerDto stays null.
                    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
                            "AudioContainer", "BestSellersList", "BestSellersOverview", "Book", "Capsule",
                            "CardDeck", "CityGuide", "CookingFranchise", "CuratedAssetComments", "Dispatch",
                            "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter",
                            "HelixNewsletterBodyVariant", "HelixNewsletterProduct", "Image", "Interactive",
                            "Keyword", "LegacyCollection", "List", "Location", "Misspell", "Movie",
                            "NewsAlert", "Organization", "Package", "Page", "PaidPost", "ParentingArticle",
                            "Person", "Playlist", "Podcast", "ProgrammingList", "ProgrammingNode",
                            "ProgrammingPackage", "Promo", "PushAlert", "Recipe", "RecipeCollection",
                            "RecipeSuperCollection", "ReporterUpdate", "Restaurant", "Section", "Slideshow",
                            "Storyline", "StoryPackage", "Subject", "TheaterEvent", "TheaterVenue", "Title",
                            "Video", "WatchingRecommendation", "WirecutterArticle"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                        jsonReader.rewind();
                        timestampDto = AssetJsonAdapter3.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                    } else {
                        timestampDto = null;
                    }
                    // Headline and summary are required but are checked only after all matching
                    // fragments have been read, headline first, so when both are missing
                    // promotionalHeadline is the one reported.
                    if (headline == null) {
                        Assertions.missingField(jsonReader, "promotionalHeadline");
                        Unreachable.fail();
                        return null;
                    } else if (summary != null) {
                        // mediaDto may still be null here, since promotionalMedia is nullable and
                        // may be absent.
                        return new HasPromotionalProperties(typename, headline, summary, mediaDto, byLineDto, headerDto, timestampDto);
                    } else {
                        Assertions.missingField(jsonReader, "promotionalSummary");
                        Unreachable.fail();
                        return null;
                    }
                } else {
                    // A missing __typename is reported before the headline and summary checks.
                    CoroutineErrors.fail("__typename was not found");
                    return null;
                }
            } else {
                // The true argument makes ObjectAdapter buffer the media object before
                // MediaAdapter reads it, and NullableAdapter lets a JSON null give a null
                // mediaDto.
                Adapter nullable = new NullableAdapter(new ObjectAdapter(MediaAdapter.INSTANCE, true));
                mediaDto = (HasPromotionalProperties.MediaDto) nullable.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes names without opening an object, so the caller must already have begun the JSON
     * object; fragment fields follow the four own fields inside that same object.
     */
    public void writeFields(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, HasPromotionalProperties value) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getTypename());
        jsonWriter.name("promotionalHeadline");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getPromotionalHeadline());
        jsonWriter.name("promotionalSummary");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getPromotionalSummary());
        jsonWriter.name("promotionalMedia");
        new NullableAdapter(new ObjectAdapter(MediaAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, value.getPromotionalMedia());
        // Each fragment adds fields only when present, mirroring fromJson, where a fragment is
        // null when the typename did not match its list.
        if (value.getByLine() != null) {
            PromoAdapter.INSTANCE.writeFields(jsonWriter, customScalarAdapters, value.getByLine());
        }
        if (value.getHeader() != null) {
            ArticleAdapter4.INSTANCE.writeFields(jsonWriter, customScalarAdapters, value.getHeader());
        }
        if (value.getTimestamp() != null) {
            AssetJsonAdapter3.INSTANCE.write(jsonWriter, customScalarAdapters, value.getTimestamp());
        }
    }

    /**
     * Casts to HasPromotionalProperties, so a value of any other type fails with a
     * ClassCastException.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeFields(jsonWriter, customScalarAdapters, (HasPromotionalProperties) value);
    }
}
