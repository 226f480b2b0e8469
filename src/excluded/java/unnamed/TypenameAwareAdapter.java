package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads __typename, then promotional fields only for the listed content types.
 */
public final class TypenameAwareAdapter implements JsonAdapter2 {
    public static final TypenameAwareAdapter INSTANCE = new TypenameAwareAdapter();
    public static final List ROOT_KEYS = kotlin.collections.c.e("__typename");

    @Override // unnamed.JsonAdapter2
    public OnPersonalizedItemsEdge.Data fromJson(JsonReader reader, sb5 customScalarAdapters) {
        HasPromotionalProperties promotionalProperties = null;
        String typename = null;
        // If __typename repeats, the last value wins.
        while (reader.selectName(ROOT_KEYS) == 0) {
            typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        if (typename == null) {
            // A missing __typename is an error rather than an empty result.
            AdapterErrors.fail("__typename was not found");
            return null;
        }
        // A new content type must be added here, or its promotional properties are left null.
        if (TypeChecks.evaluate(TypeChecks.possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide", "Image", "Interactive", "LegacyCollection", "Package", "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Promo", "Recipe", "RecipeCollection", "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation", "WirecutterArticle"), customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
            reader.D();
            promotionalProperties = PromotionalItemAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        }
        return new OnPersonalizedItemsEdge.Data(typename, promotionalProperties);
    }

    public void write(JsonWriter3 writer, sb5 customScalarAdapters, OnPersonalizedItemsEdge.Data data) {
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, data.getTypename());
        // __typename is always written; promotional fields are written only when they are present.
        if (data.getPromotionalProperties() != null) {
            PromotionalItemAdapter.INSTANCE.writeFields(writer, customScalarAdapters, data.getPromotionalProperties());
        }
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter3 writer, sb5 customScalarAdapters, Object value) {
        write(writer, customScalarAdapters, (OnPersonalizedItemsEdge.Data) value);
    }
}
