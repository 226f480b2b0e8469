package unnamed;

public final class PreferenceStateAdapter {
    /**
     * Writes source, preference, value and initialUIState in that fixed order. The value goes
     * through SettingValueAdapter, the other three through the string adapter.
     */
    public final void writeState(final JsonWriter3 jsonWriter, final PreferenceState preferenceState, final ScalarAdapters custom, final boolean withDefaults) {
        jsonWriter.name("source");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter, custom, preferenceState.getSource());
        jsonWriter.name("preference");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter, custom, preferenceState.getPreference());
        jsonWriter.name("value");
        SettingValueAdapter.INSTANCE.writeValue(jsonWriter, custom, preferenceState.getValue());
        jsonWriter.name("initialUIState");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter, custom, preferenceState.getInitialUIState());
    }
    
    public static final PreferenceStateAdapter INSTANCE;

    static {
        INSTANCE = new PreferenceStateAdapter();
    }
}
