package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class TargetJsonAdapter
implements JsonAdapter2 {
    public static final TargetJsonAdapter INSTANCE = new TargetJsonAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "target"});

    @Override
    public TargetModel.TargetEntry fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String string = null;
        String string2 = null;
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0: {
                    string = (String)JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    string2 = (String)JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                }
            }
            break;
        }
        if (string == null) {
            JsonErrors.missingField(reader, "__typename");
            Unreachable.fail();
            return null;
        }
        return new TargetModel.TargetEntry(string, string2);
    }

    public void writeTarget(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, TargetModel.TargetEntry value) {
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("target");
        JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTarget());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object object) {
        this.writeTarget(jsonWriter, customScalarAdapters, (TargetModel.TargetEntry)object);
    }
}
