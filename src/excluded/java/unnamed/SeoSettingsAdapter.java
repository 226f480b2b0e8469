package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class SeoSettingsAdapter implements JsonAdapter2 {
    public static final SeoSettingsAdapter INSTANCE = new SeoSettingsAdapter();
    /**
     * The order matters because selectName returns an index into this list: 0 is default and 1 is
     * seo.
     */
    public static final List KEYS = CollectionUtils.listOf(new String[]{"default", "seo"});

    @Override // unnamed.JsonAdapter2
    public FeedPublicationAsset.Headline fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String defaultText = null;
        String seoText = null;
        while (true) {
            int index = jsonReader.selectName(KEYS);
            if (index == 0) {
                defaultText = (String) ApolloAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                break;
            } else {
                seoText = (String) ApolloAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // Both fields are required. When both are absent, default is reported first, so seo is
        // only reported once default is present.
        if (defaultText == null) {
            JsonErrors.missingValue(jsonReader, "default");
            Unreachable.fail();
            return null;
        } else if (seoText != null) {
            return new FeedPublicationAsset.Headline(defaultText, seoText);
        } else {
            JsonErrors.missingValue(jsonReader, "seo");
            Unreachable.fail();
            return null;
        }
    }

    /**
     * Fields are written in the same order as KEYS, so a round trip keeps their layout.
     */
    public void writeHeadline(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, FeedPublicationAsset.Headline headline) {
        jsonWriter3.name("default");
        JsonAdapter2 jsonAdapter2 = ApolloAdapters.STRING_ADAPTER;
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, headline.getDefaultText());
        jsonWriter3.name("seo");
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, headline.getSeoText());
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) {
        writeHeadline(jsonWriter3, customScalarAdapters, (FeedPublicationAsset.Headline) value);
    }
}
