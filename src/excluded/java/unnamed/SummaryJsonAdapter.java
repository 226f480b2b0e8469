package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class SummaryJsonAdapter implements JsonAdapter2 {
    public static final SummaryJsonAdapter INSTANCE = new SummaryJsonAdapter();

    /**
     * The list order sets the selectName indices 0 to 3 used in fromJson. Reordering it must be
     * matched in the switch.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[] {"kicker", "headline", "summary", "media"});

    @Override public ShowsCuratorSummary fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        String kicker = null;
        String headline = null;
        String summary = null;
        ShowsCuratorSummary.Media media = null;
        // Reads fields until selectName gives anything but 0 to 3, then builds the summary. Absent
        // fields stay null, and a repeated field keeps its last value.
        while(true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0: kicker = JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 1: headline = JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 2: summary = JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 3: media = JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(MediaJsonAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
                default: return new ShowsCuratorSummary(kicker, headline, summary, media);
            }
        }
    }

    /**
     * Writes all four names in FIELD_NAMES order, including null values. It does not begin or end
     * the enclosing object.
     */
    public void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, ShowsCuratorSummary value) {
        writer.name("kicker");
        JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getKicker());
        writer.name("headline");
        JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getHeadline());
        writer.name("summary");
        JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getSummary());
        writer.name("media");
        JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(MediaJsonAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getMedia());
    }

    /**
     * A value that is not a ShowsCuratorSummary throws ClassCastException.
     */
    @Override public void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Object value) {
        toJson(writer, customScalarAdapters, (ShowsCuratorSummary) value);
    }
}
