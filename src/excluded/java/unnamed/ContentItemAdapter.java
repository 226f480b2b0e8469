package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads a polymorphic Content object. __typename decides which fragment adapters also read the
 * same object.
 */
public final class ContentItemAdapter implements JsonAdapter2 {
    public static final ContentItemAdapter INSTANCE = new ContentItemAdapter();
    public static final List<String> RESPONSE_FIELDS = kotlin.collections.c.e("__typename");

    @Override
    public GetSavedItemsQuery.Content fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        SavedAthleticLiveBlogAsset savedAthleticLiveBlogAsset = null;
        String str = null;
        // __typename is the only listed field, so the loop reads it and stops at the first other
        // key.
        while (jsonReader.v1(RESPONSE_FIELDS) == 0) {
            str = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
        }
        // __typename is required. Without it, reading fails with an illegal-state error.
        if (str != null) {
            GetSavedItemsQuery.OnScoopCulturalAsset onScoopCulturalAsset;
            // Every fragment is tested separately against the typename and the type data in
            // customScalarAdapters. Several fragments may match, and each one that does not match
            // stays null.
            if (TypeChecks.matches(TypeChecks.typeOf("ScoopCulturalAsset"), customScalarAdapters.c, str, customScalarAdapters.d, null)) {
                // D() is called on the reader before each matching fragment reads. The order of
                // these checks is therefore also the order of the reads.
                jsonReader.D();
                onScoopCulturalAsset = ItemAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            } else {
                onScoopCulturalAsset = null;
            }
            SavedArticleAsset savedArticleAsset;
            if (TypeChecks.matches(TypeChecks.typeOf("Article"), customScalarAdapters.c, str, customScalarAdapters.d, null)) {
                jsonReader.D();
                savedArticleAsset = ContentItemAdapter3.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            } else {
                savedArticleAsset = null;
            }
            SavedInteractiveAsset savedInteractiveAsset;
            if (TypeChecks.matches(TypeChecks.typeOf("Interactive"), customScalarAdapters.c, str, customScalarAdapters.d, null)) {
                jsonReader.D();
                savedInteractiveAsset = SavedInteractiveAssetAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            } else {
                savedInteractiveAsset = null;
            }
            SavedVideoAsset savedVideoAsset;
            if (TypeChecks.matches(TypeChecks.typeOf("Video"), customScalarAdapters.c, str, customScalarAdapters.d, null)) {
                jsonReader.D();
                savedVideoAsset = SavedVideoAssetAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            } else {
                savedVideoAsset = null;
            }
            SavedAthleticArticleAsset savedAthleticArticleAsset;
            if (TypeChecks.matches(TypeChecks.typeOf("AthleticArticle"), customScalarAdapters.c, str, customScalarAdapters.d, null)) {
                jsonReader.D();
                savedAthleticArticleAsset = SavedAthleticArticleAssetAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            } else {
                savedAthleticArticleAsset = null;
            }
            SavedWirecutterArticleAsset savedWirecutterArticleAsset;
            if (TypeChecks.matches(TypeChecks.typeOf("WirecutterArticle"), customScalarAdapters.c, str, customScalarAdapters.d, null)) {
                jsonReader.D();
                savedWirecutterArticleAsset = SavedWirecutterArticleAssetAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            } else {
                savedWirecutterArticleAsset = null;
            }
            if (TypeChecks.matches(TypeChecks.typeOf("AthleticLiveBlog"), customScalarAdapters.c, str, customScalarAdapters.d, null)) {
                jsonReader.D();
                savedAthleticLiveBlogAsset = SavedAthleticLiveBlogAssetAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            }
            return new GetSavedItemsQuery.Content(str, onScoopCulturalAsset, savedArticleAsset, savedInteractiveAsset, savedVideoAsset, savedAthleticArticleAsset, savedWirecutterArticleAsset, savedAthleticLiveBlogAsset);
        }
        // Reached only when the object contains no __typename.
        CoroutineErrors.illegalState("__typename was not found");
        return null;
    }

    /**
     * Writes __typename first. Each non-null fragment then writes its fields into the same object,
     * with no field name of its own.
     */
    public void writeFields(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, GetSavedItemsQuery.Content content) {
        writer.getClass();
        customScalarAdapters.getClass();
        content.getClass();
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, content.getTypename());
        if (content.getOnScoopCulturalAsset() != null) {
            ItemAdapter.INSTANCE.writeFields(writer, customScalarAdapters, content.getOnScoopCulturalAsset());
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
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeFields(writer, customScalarAdapters, (GetSavedItemsQuery.Content) obj);
    }
}
