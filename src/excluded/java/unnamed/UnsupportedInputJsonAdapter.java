package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

public final class UnsupportedInputJsonAdapter implements sj {
    public static final UnsupportedInputJsonAdapter INSTANCE = new UnsupportedInputJsonAdapter();

    /**
     * Reading always throws, because this input type must not appear in response data.
     */
    public InputObject readUnsupported(JsonReader jsonReader, sb5 customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    public void writeUnsupported(n9b writer, sb5 customScalarAdapters, InputObject value) {
        // throw null raises NullPointerException, so writing always fails.
        throw null;
    }

    @Override
    public Object fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {
        readUnsupported(jsonReader, customScalarAdapters);
        // Never reached, because readUnsupported always throws.
        return null;
    }

    @Override
    public void toJson(n9b writer, sb5 customScalarAdapters, Object obj) {
        xpn.a(obj);
        // Always ends in NullPointerException from writeUnsupported, after xpn.a(obj) has run.
        writeUnsupported(writer, customScalarAdapters, null);
    }
}
