/*
 * Converts OnPersonalizedItemsEdge.Data to and from JSON through Apollo's Adapter API. Reading
 * takes __typename first. Only when that type matches the listed possible types under the current
 * variables does it rewind and read the promotional fields through PromotionalItemAdapter;
 * otherwise those fields stay null. Writing emits __typename, then the promotional fields when
 * present.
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

public final class TypenameAwareAdapter implements Adapter {
    public static final TypenameAwareAdapter INSTANCE = new TypenameAwareAdapter();
    public static final List ROOT_KEYS = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter2
    public OnPersonalizedItemsEdge.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        HasPromotionalProperties promotionalProperties = null;
        String typename = null;
        // Reads __typename for as long as it is the next selected key, so a later duplicate
        // overwrites an earlier one. The loop stops at the first other key or at the end of the
        // object.
        while (reader.selectName(ROOT_KEYS) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename == null) {
            // A missing typename is handed to CoroutineErrors.fail, and null is returned if that
            // call comes back.
            CoroutineErrors.fail("__typename was not found");
            return null;
        }
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide", "Image", "Interactive", "LegacyCollection", "Package", "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Promo", "Recipe", "RecipeCollection", "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation", "WirecutterArticle"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding lets PromotionalItemAdapter read the same object again from its start.
            reader.rewind();
            promotionalProperties = PromotionalItemAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        }
        return new OnPersonalizedItemsEdge.Data(typename, promotionalProperties);
    }

    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnPersonalizedItemsEdge.Data data) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, data.getTypename());
        // Without promotional properties, only __typename is written.
        if (data.getPromotionalProperties() != null) {
            PromotionalItemAdapter.INSTANCE.writeFields(writer, customScalarAdapters, data.getPromotionalProperties());
        }
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Casts first, so a value of any other type throws ClassCastException before anything is
        // written.
        write(writer, customScalarAdapters, (OnPersonalizedItemsEdge.Data) value);
    }
}
