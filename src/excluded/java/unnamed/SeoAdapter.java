package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.KotlinNothingValueException;

public final class SeoAdapter implements JsonAdapter2 {
    public static final SeoAdapter INSTANCE = new SeoAdapter();
    /**
     * Branch values in fromJson are positions here: 0 for __typename, 1 for default, 2 for seo.
     */
    public static final List NAMES = CollectionsKt.listOf(new String[]{"__typename", "default", "seo"});

    @Override
    public Article3.ArticleHeadline fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (true) {
            // Fields may arrive in any order. A repeated field overwrites the earlier value.
            int v1 = reader.v1(NAMES);
            if (v1 == 0) {
                str2 = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (v1 == 1) {
                str3 = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (v1 != 2) {
                // Any other value ends the object. All three fields are required and are checked
                // in NAMES order, so the first missing one is reported.
                if (str2 == null) {
                    JsonErrors.missingField(reader, "__typename");
                    throw new KotlinNothingValueException();
                } else if (str3 == null) {
                    JsonErrors.missingField(reader, "default");
                    throw new KotlinNothingValueException();
                } else if (str4 != null) {
                    return new Article3.ArticleHeadline(str2, str3, str4);
                } else {
                    JsonErrors.missingField(reader, "seo");
                    throw new KotlinNothingValueException();
                }
            } else {
                str4 = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes all three fields in NAMES order, the same order fromJson reads.
     */
    public void writeFields(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Article3.ArticleHeadline value) {
        writer.name("__typename");
        JsonAdapter2 jsonAdapter2 = JsonAdapters2.STRING_ADAPTER;
        jsonAdapter2.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("default");
        jsonAdapter2.toJson(writer, customScalarAdapters, value.getDefault());
        writer.name("seo");
        jsonAdapter2.toJson(writer, customScalarAdapters, value.getSeo());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, ScalarAdapterRegistry customScalarAdapters, Object obj) {
        // Throws ClassCastException if obj is not an ArticleHeadline.
        writeFields(jsonWriter3, customScalarAdapters, (Article3.ArticleHeadline) obj);
    }
}
