/*
 * Apollo adapter for an object with one nullable headline field: reading loops over names matched
 * against FIELD_NAMES, and writing emits just that field.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class HeadlineJsonAdapter implements Adapter {
    public static final HeadlineJsonAdapter INSTANCE = new HeadlineJsonAdapter();
    public static final List FIELD_NAMES = kotlin.collections.CollectionsKt.listOf("headline");

    @Override
    public CompiledSelection fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CompiledSelection.DefaultValue defaultValue = null;
        // The loop ends once selectName gives anything but 0, the index of headline; if the field
        // repeats the last value wins, and if it is absent the result holds null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            defaultValue = (CompiledSelection.DefaultValue) AdapterUtils.nullable(AdapterUtils.objDefault(DefaultNameAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
        }
        return new CompiledSelection(defaultValue);
    }

    public void writeHeadline(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CompiledSelection value) throws IOException {
        writer.name("headline");
        // Uses the same nullable wrapper as reading, so a null headline is written as JSON null.
        AdapterUtils.nullable(AdapterUtils.objDefault(DefaultNameAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, value.getHeadline());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeHeadline(writer, customScalarAdapters, (CompiledSelection) obj);
    }
}
