package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

public final class UnsupportedJsonAdapter implements sj {
    public static final UnsupportedJsonAdapter INSTANCE = new UnsupportedJsonAdapter();

    /**
     * Input types cannot be read from a response, so this always throws IllegalStateException.
     */
    public InputObject readUnsupported(JsonReader reader, sb5 customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        throw new IllegalStateException("Input type used in output position");
    }

    public void writeUnsupported(n9b writer, sb5 customScalarAdapters, InputObject value) {
        writer.getClass();
        customScalarAdapters.getClass();
        // Always fails. Once both null checks pass, throw null raises NullPointerException.
        throw null;
    }

    @Override
    public Object fromJson(JsonReader reader, sb5 customScalarAdapters) {
        readUnsupported(reader, customScalarAdapters);
        return null;
    }

    @Override
    public void toJson(n9b writer, sb5 customScalarAdapters, Object value) {
        ValueChecks.check(value);
        writeUnsupported(writer, customScalarAdapters, null);
    }
}
