/*
 * Apollo JSON adapter for a response object with one nullable field, program_beta. Reading decodes
 * that field through ProgramBetaFieldsAdapter, wrapped so a JSON null is accepted, into
 * ProgramBetaResult.Data. Writing emits the same field name followed by the nested object or null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ProgramBetaAdapter implements Adapter {
    public static final ProgramBetaAdapter INSTANCE = new ProgramBetaAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("program_beta");

    @Override
    public ProgramBetaResult.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ProgramBetaResult.ProgramBeta programBeta = null;
        // Loops while the next name is program_beta (index 0 in RESPONSE_NAMES). A repeated key
        // keeps the last value. An absent key leaves programBeta null, which Data is built with as
        // is.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            programBeta = (ProgramBetaResult.ProgramBeta) new NullableAdapter(new ObjectAdapter(ProgramBetaFieldsAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
        }
        return new ProgramBetaResult.Data(programBeta);
    }

    public void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ProgramBetaResult.Data data) throws IOException {
        jsonWriter.name("program_beta");
        // A null getProgramBeta() is written as JSON null through the nullable wrapper.
        new NullableAdapter(new ObjectAdapter(ProgramBetaFieldsAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, data.getProgramBeta());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Only casts to Data and delegates to write. Any other value type throws
        // ClassCastException.
        write(jsonWriter, customScalarAdapters, (ProgramBetaResult.Data) value);
    }
}
