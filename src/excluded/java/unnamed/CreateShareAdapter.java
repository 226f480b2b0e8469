package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class CreateShareAdapter implements JsonAdapter2 {
    public static final CreateShareAdapter INSTANCE = new CreateShareAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("createShare");

    @Override
    public CreateShareMutation.Data2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        CreateShareMutation.CreateShare createShare = null;
        // If createShare appears more than once, the later value replaces the earlier one.
        while (reader.v1(RESPONSE_NAMES) == 0) {
            createShare = (CreateShareMutation.CreateShare) JsonAdapters2.objectAdapter(CreateShareInnerAdapter.INSTANCE, false, 1, null)
                    .fromJson(reader, customScalarAdapters);
        }
        // createShare is required. When it is absent, missingField is called and no Data2 is built
        // with a null field.
        if (createShare != null) {
            return new CreateShareMutation.Data2(createShare);
        }
        MissingFields.missingField(reader, "createShare");
        Unreachable.fail();
        return null;
    }

    /**
     * Writes only createShare, using the same objectAdapter setup that fromJson uses.
     */
    public void writeValue(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, CreateShareMutation.Data2 data) {
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("createShare");
        JsonAdapters2.objectAdapter(CreateShareInnerAdapter.INSTANCE, false, 1, null)
                .toJson(writer, customScalarAdapters, data.getCreateShare());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeValue(writer, customScalarAdapters, (CreateShareMutation.Data2) obj);
    }
}
