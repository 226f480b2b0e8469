/*
 * Maps the data object of the setUserSettingOma mutation to and from
 * SetUserSettingOmaMutation.Data, whose single field may be null. In both directions the nested
 * object goes through MessageCapsAdapter, wrapped in ObjectAdapter and then NullableAdapter, so a
 * JSON null maps to a null field and back.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SetUserSettingOmaAdapter implements Adapter<SetUserSettingOmaMutation.Data> {
    public static final SetUserSettingOmaAdapter INSTANCE = new SetUserSettingOmaAdapter();
    public static final List<String> OPERATION_NAMES = CollectionsKt.listOf("setUserSettingOma");

    @Override 
    public SetUserSettingOmaMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        SetUserSettingOmaMutation.SetUserSettingOma setUserSettingOmaResult = null;
        // The loop runs only while the next name is setUserSettingOma; if the field never appears
        // the result stays null rather than causing an error, unlike adapters with required
        // fields.
        while (jsonReader.selectName(OPERATION_NAMES) == 0) {
            // A new adapter chain is built on each read; a repeated field keeps its last value.
            setUserSettingOmaResult = (SetUserSettingOmaMutation.SetUserSettingOma) new NullableAdapter(new ObjectAdapter(MessageCapsAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
        }
        // Data is always built, even when the mutation result is null or absent.
        return new SetUserSettingOmaMutation.Data(setUserSettingOmaResult);
    }

    public void writeData(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, SetUserSettingOmaMutation.Data data2) throws IOException {
        jsonWriter3.name("setUserSettingOma");
        // NullableAdapter writes a JSON null for a null result and otherwise hands the object to
        // MessageCapsAdapter.
        new NullableAdapter(new ObjectAdapter(MessageCapsAdapter.INSTANCE, false)).toJson(jsonWriter3, customScalarAdapters, data2.getSetUserSettingOma());
    }

    @Override 
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, SetUserSettingOmaMutation.Data value) throws IOException {
        writeData(jsonWriter3, customScalarAdapters, value);
    }
}
