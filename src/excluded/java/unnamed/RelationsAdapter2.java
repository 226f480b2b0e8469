package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class RelationsAdapter2 implements JsonAdapter2 {
    public static final RelationsAdapter2 INSTANCE = new RelationsAdapter2();
    public static final List RESPONSE_KEYS = kotlin.collections.c.e("relations");

    @Override
    public ListenFrontPageQuery.RelationsContainer fromJson(JsonReader reader, ScalarAdapterSet customScalarAdapters) {
        List relations = null;
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            relations = JsonAdapters2.list(JsonAdapters2.nullable(JsonAdapters2.obj(ListenRelationAdapter.INSTANCE, true))).fromJson(reader, customScalarAdapters);
        }

        if (relations != null) {
            return new ListenFrontPageQuery.RelationsContainer(relations);
        }

        JsonErrors.missingField(reader, "relations");
        Unreachable.fail();
        return null;
    }

    public void writeContent(JsonWriter3 writer, ScalarAdapterSet customScalarAdapters, ListenFrontPageQuery.RelationsContainer value) {
        writer.name("relations");
        JsonAdapters2.list(JsonAdapters2.nullable(JsonAdapters2.obj(ListenRelationAdapter.INSTANCE, true))).writeContent(writer, customScalarAdapters, value.getRelations());
    }

    @Override
    public void toJson(JsonWriter3 writer, ScalarAdapterSet customScalarAdapters, Object value) {
        writeContent(writer, customScalarAdapters, (ListenFrontPageQuery.RelationsContainer) value);
    }

}
