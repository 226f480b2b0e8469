package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

public final class InputTypeAdapter implements JsonAdapter2 {
    public static final InputTypeAdapter INSTANCE = new InputTypeAdapter();

    /**
     * Input types only go out as request variables, so reading one from a response is always
     * rejected.
     */
    public InputType readValue(JsonReader reader, CustomScalarAdapters context) {
        throw new IllegalStateException("Input type used in output position");
    }

    public void writeValue(JsonWriter3 writer, CustomScalarAdapters context, InputType value) {
        throw null;
    }

    @Override // unnamed.JsonAdapter2
    public Object fromJson(JsonReader reader, CustomScalarAdapters context) {
        // readValue always throws, so this method never returns normally.
        readValue(reader, context);
        return null;
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter3 writer, CustomScalarAdapters context, Object value) {
        Checks2.verify(value);
        writeValue(writer, context, null);
    }

}
