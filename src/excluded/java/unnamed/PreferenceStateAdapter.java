/*
 * Writes a PreferenceState as four JSON name/value pairs in fixed order: source, preference, value
 * and initialUIState. The strings go through Apollo's string adapter, the value is delegated to
 * SettingValueAdapter, and one shared INSTANCE is exposed.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.api.CustomScalarAdapters;

public final class PreferenceStateAdapter {
    /**
     * Emits only names and values; the enclosing beginObject and endObject belong to the caller,
     * so the pairs land inside whatever object is open.
     */
    public final void writeState(final JsonWriter jsonWriter, final PreferenceState preferenceState, final CustomScalarAdapters custom, final boolean withDefaults) throws IOException {
        jsonWriter.name("source");
        Adapters.StringAdapter.toJson(jsonWriter, custom, preferenceState.getSource());
        jsonWriter.name("preference");
        Adapters.StringAdapter.toJson(jsonWriter, custom, preferenceState.getPreference());
        jsonWriter.name("value");
        SettingValueAdapter.INSTANCE.writeValue(jsonWriter, custom, preferenceState.getValue());
        jsonWriter.name("initialUIState");
        Adapters.StringAdapter.toJson(jsonWriter, custom, preferenceState.getInitialUIState());
    }
    
    public static final PreferenceStateAdapter INSTANCE;

    static {
        INSTANCE = new PreferenceStateAdapter();
    }
}
