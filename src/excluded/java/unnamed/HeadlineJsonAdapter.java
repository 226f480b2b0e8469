package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class HeadlineJsonAdapter implements GraphQlAdapter {
    public static final HeadlineJsonAdapter INSTANCE = new HeadlineJsonAdapter();
    public static final List FIELD_NAMES = kotlin.collections.c.e("headline");

    @Override
    public Selection fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Selection.DefaultValue defaultValue = null;
        // Reads until a name outside the field list. A repeated headline overwrites the earlier
        // one, and a missing one leaves null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            defaultValue = (Selection.DefaultValue) AdapterUtils.nullable(AdapterUtils.objDefault(DefaultNameAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
        }
        return new Selection(defaultValue);
    }

    public void writeHeadline(ResponseWriter writer, CustomScalarAdapters customScalarAdapters, Selection value) {
        // The field name is written even when the headline is null, because the value goes through
        // the nullable adapter.
        writer.name("headline");
        AdapterUtils.nullable(AdapterUtils.objDefault(DefaultNameAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, value.getHeadline());
    }

    @Override
    public void toJson(ResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeHeadline(writer, customScalarAdapters, (Selection) obj);
    }
}
