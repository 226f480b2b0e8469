/*
 * Apollo adapter that reads and writes a JSON object with two string fields, name and schedule, as
 * a ShowsCompositionItem.PodcastSeries1. fromJson loops until selectName returns an index other
 * than 0 or 1, then requires both fields. toJson delegates to writePair, which writes name before
 * schedule.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SchedulePairJsonAdapter implements Adapter {
    public static final SchedulePairJsonAdapter INSTANCE = new SchedulePairJsonAdapter();

    /**
     * The order matters, because selectName returns an index into this list and the switch cases 0
     * and 1 depend on it.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"name", "schedule"});

    @Override
    public ShowsCompositionItem.PodcastSeries1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String name = null;
        String schedule = null;
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    schedule = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    // Example: {"name": "A"} with no schedule reaches this point with schedule
                    // still null, so schedule is reported as missing; a field given twice keeps
                    // its last value, since each case overwrites the local.
                    if (name == null) {
                        Assertions.missingField(reader, "name");
                        Unreachable.fail();
                        return null;
                    } else if (schedule != null) {
                        return new ShowsCompositionItem.PodcastSeries1(name, schedule);
                    } else {
                        Assertions.missingField(reader, "schedule");
                        Unreachable.fail();
                        return null;
                    }
            }
        }
    }

    public void writePair(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ShowsCompositionItem.PodcastSeries1 value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("schedule");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSchedule());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writePair(writer, customScalarAdapters, (ShowsCompositionItem.PodcastSeries1) value);
    }
}
