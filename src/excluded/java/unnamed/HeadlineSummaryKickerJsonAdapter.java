/*
 * Apollo JSON adapter that reads and writes CreativeWorkProperties as three named fields: an
 * optional nested headline object and two required strings, summary and kicker. fromJson matches
 * names against fieldNames by index until the reader reports no further match, then checks the
 * required fields. writeFields emits the three fields in a fixed order, and toJson casts its value
 * and delegates to it. INSTANCE is the shared adapter.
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

public final class HeadlineSummaryKickerJsonAdapter implements Adapter {
    public static final HeadlineSummaryKickerJsonAdapter INSTANCE = new HeadlineSummaryKickerJsonAdapter();
    /**
     * Order matters: selectName returns the position in this list, so 0, 1 and 2 in fromJson map
     * to headline, summary and kicker.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"headline", "summary", "kicker"});

    @Override
    public CreativeWorkProperties fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) throws IOException {
        jsonReader.getClass();
        scalarAdapters.getClass();
        CreativeWorkProperties.Headline headline = null;
        String summary = null;
        String kicker = null;
        // A repeated field overwrites the earlier value. headline may stay null, because it is
        // read through a NullableAdapter and never checked.
        while (true) {
            int selected = jsonReader.selectName(fieldNames);
            if (selected == 0) {
                headline = (CreativeWorkProperties.Headline) new NullableAdapter(new ObjectAdapter(TripleFieldJsonAdapter.INSTANCE, false)).fromJson(jsonReader, scalarAdapters);
            } else if (selected == 1) {
                summary = (String) Adapters.StringAdapter.fromJson(jsonReader, scalarAdapters);
            } else {
                // Any index outside 0 to 2 ends the read. summary is checked first, so an object
                // missing both strings is reported as missing summary, while {"summary": "s"}
                // passes that check and is reported as missing kicker.
                if (selected != 2) {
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
                kicker = (String) Adapters.StringAdapter.fromJson(jsonReader, scalarAdapters);
            }
        }
    }

    public void writeFields(JsonWriter jsonWriter, CustomScalarAdapters scalarAdapters, CreativeWorkProperties creativeWorkProperties) throws IOException {
        jsonWriter.getClass();
        scalarAdapters.getClass();
        creativeWorkProperties.getClass();
        // headline goes through the same nullable object adapter as in fromJson, so a null
        // headline is written as a JSON null rather than left out.
        jsonWriter.name("headline");
        new NullableAdapter(new ObjectAdapter(TripleFieldJsonAdapter.INSTANCE, false)).toJson(jsonWriter, scalarAdapters, creativeWorkProperties.getHeadline());
        jsonWriter.name("summary");
        Adapter jsonAdapter2 = Adapters.StringAdapter;
        jsonAdapter2.toJson(jsonWriter, scalarAdapters, creativeWorkProperties.getSummary());
        jsonWriter.name("kicker");
        jsonAdapter2.toJson(jsonWriter, scalarAdapters, creativeWorkProperties.getKicker());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        writeFields(jsonWriter, scalarAdapters, (CreativeWorkProperties) value);
    }
}
