/*
 * Parses and writes the polymorphic content of a saved item. fromJson reads __typename first. For
 * each of seven asset types that the typename selects, it rewinds the reader and lets that type's
 * adapter parse the same object, leaving every other slot null. writeFields writes __typename and
 * then each non-null slot through the same adapters, in the same order.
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

public final class ContentItemAdapter implements Adapter {
    public static final ContentItemAdapter INSTANCE = new ContentItemAdapter();
    /**
     * Only __typename is read directly; every other field is left to the fragment adapters.
     */
    public static final List<String> RESPONSE_FIELDS = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public GetSavedItemsQuery.Content fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        SavedAthleticLiveBlogAsset savedAthleticLiveBlogAsset = null;
        String str = null;
        // Keeps reading while the next selected name is __typename, so a repeated key leaves the
        // last value; any other result from selectName ends the loop.
        while (jsonReader.selectName(RESPONSE_FIELDS) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // No fragment can be chosen without a typename, so the object is built only when one was
        // found.
        if (str != null) {
            GetSavedItemsQuery.OnScoopCulturalAsset onScoopCulturalAsset;
            // Each check asks BooleanExpressions whether the typename is among the possible types,
            // passing falseVariables and deferredFragmentIdentifiers along. A typename of "Video",
            // for example, fills savedVideoAsset and leaves the other slots null.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ScoopCulturalAsset"), customScalarAdapters.falseVariables, str, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The typename loop has already consumed fields, so rewind returns the reader to
                // the start of the object; without it the fragment adapter would begin mid-object.
                jsonReader.rewind();
                onScoopCulturalAsset = ItemAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            } else {
                onScoopCulturalAsset = null;
            }
            SavedArticleAsset savedArticleAsset;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Article"), customScalarAdapters.falseVariables, str, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                jsonReader.rewind();
                savedArticleAsset = ContentItemAdapter3.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            } else {
                savedArticleAsset = null;
            }
            SavedInteractiveAsset savedInteractiveAsset;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Interactive"), customScalarAdapters.falseVariables, str, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                jsonReader.rewind();
                savedInteractiveAsset = SavedInteractiveAssetAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            } else {
                savedInteractiveAsset = null;
            }
            SavedVideoAsset savedVideoAsset;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Video"), customScalarAdapters.falseVariables, str, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                jsonReader.rewind();
                savedVideoAsset = SavedVideoAssetAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            } else {
                savedVideoAsset = null;
            }
            SavedAthleticArticleAsset savedAthleticArticleAsset;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AthleticArticle"), customScalarAdapters.falseVariables, str, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                jsonReader.rewind();
                savedAthleticArticleAsset = SavedAthleticArticleAssetAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            } else {
                savedAthleticArticleAsset = null;
            }
            SavedWirecutterArticleAsset savedWirecutterArticleAsset;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("WirecutterArticle"), customScalarAdapters.falseVariables, str, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                jsonReader.rewind();
                savedWirecutterArticleAsset = SavedWirecutterArticleAssetAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            } else {
                savedWirecutterArticleAsset = null;
            }
            // This slot was set to null at the top, so it needs no else branch.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AthleticLiveBlog"), customScalarAdapters.falseVariables, str, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                jsonReader.rewind();
                savedAthleticLiveBlogAsset = SavedAthleticLiveBlogAssetAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            }
            // All seven slots go into one Content, so code reading it checks which slots are
            // non-null.
            return new GetSavedItemsQuery.Content(str, onScoopCulturalAsset, savedArticleAsset, savedInteractiveAsset, savedVideoAsset, savedAthleticArticleAsset, savedWirecutterArticleAsset, savedAthleticLiveBlogAsset);
        }
        // Reached only when no __typename was read; the message names that field.
        CoroutineErrors.illegalState("__typename was not found");
        return null;
    }

    public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetSavedItemsQuery.Content content) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        content.getClass();
        // Written first, matching the field fromJson reads before any fragment.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, content.get__typename());
        // Slots are written in the same order fromJson checks them, and a null slot writes
        // nothing.
        if (content.getOnScoopCulturalAsset() != null) {
            ItemAdapter.INSTANCE.toJson(writer, customScalarAdapters, content.getOnScoopCulturalAsset());
        }
        if (content.getSavedArticleAsset() != null) {
            ContentItemAdapter3.INSTANCE.writeFields(writer, customScalarAdapters, content.getSavedArticleAsset());
        }
        if (content.getSavedInteractiveAsset() != null) {
            SavedInteractiveAssetAdapter.INSTANCE.writeFields(writer, customScalarAdapters, content.getSavedInteractiveAsset());
        }
        if (content.getSavedVideoAsset() != null) {
            SavedVideoAssetAdapter.INSTANCE.writeFields(writer, customScalarAdapters, content.getSavedVideoAsset());
        }
        if (content.getSavedAthleticArticleAsset() != null) {
            SavedAthleticArticleAssetAdapter.INSTANCE.writeFields(writer, customScalarAdapters, content.getSavedAthleticArticleAsset());
        }
        if (content.getSavedWirecutterArticleAsset() != null) {
            SavedWirecutterArticleAssetAdapter.INSTANCE.writeFields(writer, customScalarAdapters, content.getSavedWirecutterArticleAsset());
        }
        if (content.getSavedAthleticLiveBlogAsset() != null) {
            SavedAthleticLiveBlogAssetAdapter.INSTANCE.writeFields(writer, customScalarAdapters, content.getSavedAthleticLiveBlogAsset());
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast throws ClassCastException for anything other than GetSavedItemsQuery.Content.
        writeFields(writer, customScalarAdapters, (GetSavedItemsQuery.Content) obj);
    }
}
