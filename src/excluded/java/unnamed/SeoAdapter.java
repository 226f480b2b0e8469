/*
 * Reads and writes an Article3.ArticleHeadline as GraphQL JSON with Apollo. It has three required
 * string fields: "__typename", "default" and "seo". Parsing loops over names until one falls
 * outside that list. It then checks the three fields in list order and throws for the first one
 * missing. Otherwise it builds the headline from the three strings. Writing emits the same names
 * in the same order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.KotlinNothingValueException;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

public final class SeoAdapter implements Adapter {
    public static final SeoAdapter INSTANCE = new SeoAdapter();
    /**
     * selectName returns the index in this list (0 for __typename, 1 for default, 2 for seo), and
     * the branches below depend on this order.
     */
    public static final List NAMES = CollectionsKt.listOf(new String[]{"__typename", "default", "seo"});

    @Override
    public Article3.ArticleHeadline fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // The loop runs until selectName returns an index outside 0–2; a later duplicate of a name
        // overwrites the earlier value.
        while (true) {
            int v1 = reader.selectName(NAMES);
            if (v1 == 0) {
                str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (v1 == 1) {
                str3 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (v1 != 2) {
                // The checks run in list order, so {"__typename":"H","seo":"s"} fails on "default"
                // even though seo was read. missingField throws, and the throw that follows ends
                // the branch.
                if (str2 == null) {
                    Assertions.missingField(reader, "__typename");
                    throw new KotlinNothingValueException();
                } else if (str3 == null) {
                    Assertions.missingField(reader, "default");
                    throw new KotlinNothingValueException();
                } else if (str4 != null) {
                    return new Article3.ArticleHeadline(str2, str3, str4);
                } else {
                    Assertions.missingField(reader, "seo");
                    throw new KotlinNothingValueException();
                }
            } else {
                str4 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Emits the three names in the same order as NAMES, each value through the string adapter.
     */
    public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Article3.ArticleHeadline value) throws IOException {
        writer.name("__typename");
        Adapter jsonAdapter2 = Adapters.StringAdapter;
        jsonAdapter2.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("default");
        jsonAdapter2.toJson(writer, customScalarAdapters, value.getDefault());
        writer.name("seo");
        jsonAdapter2.toJson(writer, customScalarAdapters, value.getSeo());
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The Object is cast to Article3.ArticleHeadline, so any other type fails with a
        // ClassCastException.
        writeFields(jsonWriter3, customScalarAdapters, (Article3.ArticleHeadline) obj);
    }
}
