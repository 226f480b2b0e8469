package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Maps a JSON object with "headline", "summary" and "kicker" to CreativeWorkProperties and back.
 */
public final class HeadlineSummaryKickerJsonAdapter implements JsonAdapter2 {
    public static final HeadlineSummaryKickerJsonAdapter INSTANCE = new HeadlineSummaryKickerJsonAdapter();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"headline", "summary", "kicker"});

    @Override
    public CreativeWorkProperties fromJson(JsonReader jsonReader, ScalarAdapters scalarAdapters) {
        jsonReader.getClass();
        scalarAdapters.getClass();
        CreativeWorkProperties.Headline headline = null;
        String summary = null;
        String kicker = null;
        while (true) {
            // Results 0 to 2 follow the order of fieldNames. Any other result ends reading and
            // validates what was collected.
            int selected = jsonReader.v1(fieldNames);
            if (selected == 0) {
                // The headline is nullable, so it may stay null if the field is absent.
                headline = (CreativeWorkProperties.Headline) JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullabilityOrDefault(TripleFieldJsonAdapter.INSTANCE, false, 1, null)).fromJson(jsonReader, scalarAdapters);
            } else if (selected == 1) {
                summary = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, scalarAdapters);
            } else {
                if (selected != 2) {
                    // Summary is checked before kicker, so when both are missing the reported
                    // field is "summary".
                    if (summary == null) {
                        JsonFieldErrors.missingField(jsonReader, "summary");
                        NothingThrower.fail();
                        return null;
                    }
                    if (kicker != null) {
                        return new CreativeWorkProperties(headline, summary, kicker);
                    }
                    JsonFieldErrors.missingField(jsonReader, "kicker");
                    NothingThrower.fail();
                    return null;
                }
                kicker = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, scalarAdapters);
            }
        }
    }

    /**
     * All three names are always written. A null headline goes through the nullable adapter.
     */
    public void writeFields(JsonWriter3 jsonWriter, ScalarAdapters scalarAdapters, CreativeWorkProperties creativeWorkProperties) {
        jsonWriter.getClass();
        scalarAdapters.getClass();
        creativeWorkProperties.getClass();
        jsonWriter.name("headline");
        JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullabilityOrDefault(TripleFieldJsonAdapter.INSTANCE, false, 1, null)).toJson(jsonWriter, scalarAdapters, creativeWorkProperties.getHeadline());
        jsonWriter.name("summary");
        JsonAdapter2 jsonAdapter2 = JsonAdapters2.STRING_ADAPTER;
        jsonAdapter2.toJson(jsonWriter, scalarAdapters, creativeWorkProperties.getSummary());
        jsonWriter.name("kicker");
        jsonAdapter2.toJson(jsonWriter, scalarAdapters, creativeWorkProperties.getKicker());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter, ScalarAdapters scalarAdapters, Object value) {
        writeFields(jsonWriter, scalarAdapters, (CreativeWorkProperties) value);
    }
}
