/*
 * Converts a JSON object with headline, summary and optional media into an AssetData.Promo and
 * back, using Apollo's string adapter for the text fields and MediaAdapter, wrapped as nullable,
 * for media. Reading accepts the fields in any order and builds the Promo only once the loop
 * stops; writing emits all three names in a fixed order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

public final class HeadlineSummaryMediaAdapter implements Adapter {
    public static final HeadlineSummaryMediaAdapter INSTANCE = new HeadlineSummaryMediaAdapter();
    /**
     * The order matters: selectName returns a position in this list, so fromJson treats 0 as
     * headline, 1 as summary and 2 as media.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"headline", "summary", "media"});

    @Override
    public AssetData.Promo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        AssetData.Media media = null;
        String headline = null;
        String summary = null;
        // Repeats until selectName returns an index outside 0 to 2; a field seen twice keeps its
        // last value.
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                headline = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                // Any other index ends reading. Headline and summary must both be non-null, or
                // Assertions.missingField is called for the first one missing, headline checked
                // before summary.
                if (index != 2) {
                    String checkedHeadline = headline;
                    if (checkedHeadline == null) {
                        Assertions.missingField(reader, "headline");
                        Unreachable.signal();
                        return null;
                    } else if (summary != null) {
                        return new AssetData.Promo(checkedHeadline, summary, media);
                    } else {
                        Assertions.missingField(reader, "summary");
                        Unreachable.signal();
                        return null;
                    }
                } else {
                    // Media that is absent or null leaves this null, and the Promo is still built.
                    media = (AssetData.Media) new NullableAdapter(new ObjectAdapter(MediaAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                }
            } else {
                summary = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes names and values only, without opening or closing an object, so the caller must
     * already have begun one; a null media is written as JSON null.
     */
    public void writeValue(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, AssetData.Promo value) throws IOException {
        jsonWriter.name("headline");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getHeadline());
        jsonWriter.name("summary");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getSummary());
        jsonWriter.name("media");
        new NullableAdapter(new ObjectAdapter(MediaAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, value.getMedia());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeValue(jsonWriter, customScalarAdapters, (AssetData.Promo) value);
    }
}
