package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Maps Data to the single key "program_beta", whose value may be null.
 */
public final class ProgramBetaAdapter implements JsonAdapter2 {
    public static final ProgramBetaAdapter INSTANCE = new ProgramBetaAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("program_beta");

    @Override
    public ProgramBetaResult.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        ProgramBetaResult.ProgramBeta programBeta = null;
        // An absent key leaves programBeta null, and Data is still built without error. A repeated
        // key means the last value wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            programBeta = (ProgramBetaResult.ProgramBeta) JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(ProgramBetaFieldsAdapter.INSTANCE, false, 1, null)).fromJson(jsonReader, customScalarAdapters);
        }
        return new ProgramBetaResult.Data(programBeta);
    }

    public void write(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, ProgramBetaResult.Data data) {
        // The key is always written, even when getProgramBeta() is null.
        jsonWriter.name("program_beta");
        JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(ProgramBetaFieldsAdapter.INSTANCE, false, 1, null)).toJson(jsonWriter, customScalarAdapters, data.getProgramBeta());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        write(jsonWriter, customScalarAdapters, (ProgramBetaResult.Data) value);
    }
}
