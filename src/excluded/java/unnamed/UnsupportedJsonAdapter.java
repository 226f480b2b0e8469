/*
 * Apollo adapter for an input-only object type. Reading fails with IllegalStateException, because
 * such a type must not appear in a response. Writing first passes the value to ValueChecks.check
 * and then calls writeUnsupported.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class UnsupportedJsonAdapter implements Adapter {
    public static final UnsupportedJsonAdapter INSTANCE = new UnsupportedJsonAdapter();

    public InputObject readUnsupported(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Null arguments fail here with NullPointerException before the IllegalStateException is
        // reached.
        reader.getClass();
        customScalarAdapters.getClass();
        throw new IllegalStateException("Input type used in output position");
    }

    public void writeUnsupported(JsonWriter writer, CustomScalarAdapters customScalarAdapters, InputObject value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        throw null;
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        readUnsupported(reader, customScalarAdapters);
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ValueChecks.check(value);
        writeUnsupported(writer, customScalarAdapters, null);
    }
}
