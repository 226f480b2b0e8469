/*
 * Adapter for a type that can't be read: fromJson always throws IllegalStateException through
 * readUnsupported and never returns.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class UnsupportedInputJsonAdapter implements Adapter {
    public static final UnsupportedInputJsonAdapter INSTANCE = new UnsupportedInputJsonAdapter();

    public InputObject readUnsupported(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    public void writeUnsupported(JsonWriter writer, CustomScalarAdapters customScalarAdapters, InputObject value) throws IOException {
        // throw null raises a NullPointerException.
        throw null;
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        readUnsupported(jsonReader, customScalarAdapters);
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // xpn.a receives the value before writeUnsupported throws.
        xpn.a(obj);
        writeUnsupported(writer, customScalarAdapters, null);
    }
}
