/*
 * Reads and writes the four summary fields (kicker, headline, summary and media) of a
 * ShowsCuratorSummary as JSON for Apollo. fromJson loops over the object's names, fills each local
 * it recognizes and builds the result when selectName returns anything other than 0 to 3. Fields
 * that are absent stay null. toJson always writes all four names in a fixed order, null values
 * included, and delegates media to MediaJsonAdapter wrapped as a nullable object.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;

public final class SummaryJsonAdapter implements Adapter {
    public static final SummaryJsonAdapter INSTANCE = new SummaryJsonAdapter();

    /**
     * The order of this list matters: selectName returns a position in it, which the cases 0 to 3
     * in fromJson rely on.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[] {"kicker", "headline", "summary", "media"});

    @Override public ShowsCuratorSummary fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String kicker = null;
        String headline = null;
        String summary = null;
        ShowsCuratorSummary.Media media = null;
        while(true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0: kicker = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: headline = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                case 2: summary = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                // A new wrapper chain is built every time a media field is read or written; it
                // holds no state between calls.
                case 3: media = new NullableAdapter(new ObjectAdapter(MediaJsonAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
                // A repeated name overwrites the earlier value, so the last occurrence wins.
                default: return new ShowsCuratorSummary(kicker, headline, summary, media);
            }
        }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ShowsCuratorSummary value) throws IOException {
        writer.name("kicker");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getKicker());
        writer.name("headline");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getHeadline());
        writer.name("summary");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSummary());
        writer.name("media");
        new NullableAdapter(new ObjectAdapter(MediaJsonAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getMedia());
    }

    /**
     * Untyped entry point from the Adapter interface; a value that is not a ShowsCuratorSummary
     * fails the cast with ClassCastException.
     */
    @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (ShowsCuratorSummary) value);
    }
}
