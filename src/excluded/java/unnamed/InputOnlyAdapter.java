package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

/**
 * InputValue is only valid as input. Reading it and writing it both end in an exception.
 */
public final class InputOnlyAdapter implements JsonAdapter2 {
    public static final InputOnlyAdapter INSTANCE = new InputOnlyAdapter();

    public InputValue rejectInput(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // Reading this type from a response is always rejected.
        throw new IllegalStateException("Input type used in output position");
    }

    public void writeUnsupported(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, InputValue inputValue) {
        writer.getClass();
        customScalarAdapters.getClass();
        throw null;
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        rejectInput(jsonReader, customScalarAdapters);
        return null;
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // The value must be non-null. The write call after it still throws, because
        // writeUnsupported ends in throw null.
        Checks2.checkNotNull(value);
        writeUnsupported(writer, customScalarAdapters, null);
    }
}
