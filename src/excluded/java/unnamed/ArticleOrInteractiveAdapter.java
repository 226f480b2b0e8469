/*
 * Converts one node of a collection-assets fragment between JSON and
 * LegacyCollectionAssetsFragment.Node, picking the asset adapter by the GraphQL __typename.
 * fromJson scans for __typename first. If that value matches "Article" or "Interactive", it
 * rewinds the reader and lets ArticleAdapter or InteractiveAdapter read the whole object again.
 * toJson writes __typename and then hands the same open object to the adapter of whichever asset
 * is non-null. The static block creates the shared INSTANCE and the one-entry RESPONSE_NAMES list
 * that selectName matches against.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ArticleOrInteractiveAdapter implements Adapter {
    public static final ArticleOrInteractiveAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        ArticleOrInteractiveAdapter articleOrInteractiveAdapter = new ArticleOrInteractiveAdapter();
        INSTANCE = articleOrInteractiveAdapter;
        // With only "__typename" in the list, selectName yields 0 for that key, and any other
        // result ends the scan.
        RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeFields(writer, customScalarAdapters, (LegacyCollectionAssetsFragment.Node) value);
    }

    @Override
    public LegacyCollectionAssetsFragment.Node fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        InterestArticleAsset articleAsset = null;
        InterestInteractiveAsset interactiveAsset = null;
        while (true) {
            // Each pass reads one value; a result of 0 means the current key is __typename and its
            // string is read below.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                // When the scan stops before any __typename was seen, the loop breaks and falls
                // through to the failure path.
                if (__typename == null) {
                    break;
                }
                if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Article"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    // The rewind puts the reader back at the start of the object, so the article
                    // adapter sees every field, __typename included. Both type checks can pass,
                    // and each rewinds first.
                    reader.rewind();
                    articleAsset = ArticleAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                }
                if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Interactive"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    reader.rewind();
                    interactiveAsset = InteractiveAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                }
                // An asset whose type condition did not match stays null in the returned node.
                return new LegacyCollectionAssetsFragment.Node(__typename, articleAsset, interactiveAsset);
            }
            __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Reached only through the break above, when the object had no __typename.
        CoroutineErrors.fail("__typename was not found");
        return null;
    }

    /**
     * Writes fields only; the caller opens and closes the JSON object, and the asset adapters
     * append their fields after __typename in that same object.
     */
    public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LegacyCollectionAssetsFragment.Node value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        if (value.getInterestArticleAsset() != null) {
            ArticleAdapter.INSTANCE.writeArticle(writer, customScalarAdapters, value.getInterestArticleAsset());
        }
        if (value.getInterestInteractiveAsset() != null) {
            InteractiveAdapter.INSTANCE.writeArticle(writer, customScalarAdapters, value.getInterestInteractiveAsset());
        }
    }
}
