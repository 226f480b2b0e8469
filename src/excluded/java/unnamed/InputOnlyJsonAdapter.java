package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

/**
 * Adapter for an input object type. Reading always throws IllegalStateException, because input
 * types cannot appear in output positions.
 */
public final class InputOnlyJsonAdapter implements JsonAdapter2 {
    public static final InputOnlyJsonAdapter INSTANCE = new InputOnlyJsonAdapter();

    public InputOnlyJsonAdapter() {
        super();
    }

    public InputObject readInput(JsonReader reader, ScalarAdapters customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    public void writeInput(JsonWriter3 writer, ScalarAdapters customScalarAdapters, InputObject value) {
        throw null;
    }

    @Override
    public Object fromJson(JsonReader reader, ScalarAdapters customScalarAdapters) {
        // readInput always throws, so the null return is never reached.
        this.readInput(reader, customScalarAdapters);
        return null;
    }

    @Override
    public void toJson(JsonWriter3 writer, ScalarAdapters customScalarAdapters, Object value) {
        Checks2.checkValue(value);
        this.writeInput(writer, customScalarAdapters, null);
    }
}
