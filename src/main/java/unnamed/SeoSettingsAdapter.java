/*
 * Converts a headline JSON object with two required string fields, default and seo, to and from
 * FeedPublicationAsset.Headline. fromJson loops over the names selectName matches in KEYS and
 * stores each value until a name outside the list or the object's end stops the loop, then
 * requires both fields. toJson writes default first, then seo, both through the built-in string
 * adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SeoSettingsAdapter implements Adapter {
    public static final SeoSettingsAdapter INSTANCE = new SeoSettingsAdapter();
    public static final List KEYS = CollectionUtils.listOf(new String[]{"default", "seo"});

    @Override // unnamed.JsonAdapter2
    public FeedPublicationAsset.Headline fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String defaultText = null;
        String seoText = null;
        while (true) {
            // The index follows KEYS: 0 is default, 1 is seo, and any other result ends the loop.
            int index = jsonReader.selectName(KEYS);
            if (index == 0) {
                // A key that appears twice keeps only its last value.
                defaultText = BuiltInAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                break;
            } else {
                seoText = BuiltInAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // Default is checked before seo, so an object missing both reports default; e.g.
        // {"default":"A","seo":"B"} gives Headline("A","B"), while {"default":"A"} fails on seo.
        if (defaultText == null) {
            Assertions.missingField(jsonReader, "default");
            Unreachable.fail();
            return null;
        } else if (seoText != null) {
            return new FeedPublicationAsset.Headline(defaultText, seoText);
        } else {
            Assertions.missingField(jsonReader, "seo");
            Unreachable.fail();
            return null;
        }
    }

    public void writeHeadline(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, FeedPublicationAsset.Headline headline) throws IOException {
        // Field names are written in the same order as KEYS.
        jsonWriter3.name("default");
        Adapter jsonAdapter2 = BuiltInAdapters.STRING_ADAPTER;
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, headline.getDefault());
        jsonWriter3.name("seo");
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, headline.getSeo());
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeHeadline(jsonWriter3, customScalarAdapters, (FeedPublicationAsset.Headline) value);
    }
}
