package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SetUserSettingOmaAdapter implements Adapter {
    public static final SetUserSettingOmaAdapter INSTANCE = new SetUserSettingOmaAdapter();
    public static final List OPERATION_NAMES = kotlin.collections.c.e("setUserSettingOma");

    @Override // unnamed.JsonAdapter2
    public SetUserSettingOmaMutation.Data2 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        SetUserSettingOmaMutation.SetUserSettingOmaResult setUserSettingOmaResult = null;
        // If the key repeats, the last value wins. If the key is absent, the result stays null.
        while (jsonReader.selectName(OPERATION_NAMES) == 0) {
            setUserSettingOmaResult = (SetUserSettingOmaMutation.SetUserSettingOmaResult) ApolloAdapters.toNullableAdapter(ApolloAdapters.withNullabilityDefaults(SetUserSettingOmaResultAdapter.INSTANCE, false, 1, null)).fromJson(jsonReader, customScalarAdapters);
        }
        // Data2 is built even when the field is missing or null, with no missing-value error as
        // required fields get.
        return new SetUserSettingOmaMutation.Data2(setUserSettingOmaResult);
    }

    public void writeData(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, SetUserSettingOmaMutation.Data2 data2) throws IOException {
        jsonWriter3.name("setUserSettingOma");
        // This uses the same nullable adapter chain as fromJson, so both directions accept null.
        ApolloAdapters.toNullableAdapter(ApolloAdapters.withNullabilityDefaults(SetUserSettingOmaResultAdapter.INSTANCE, false, 1, null)).toJson(jsonWriter3, customScalarAdapters, data2.getSetUserSettingOma());
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeData(jsonWriter3, customScalarAdapters, (SetUserSettingOmaMutation.Data2) value);
    }
}
