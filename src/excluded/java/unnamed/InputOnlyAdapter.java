/*
 * Adapter that refuses both directions. fromJson always throws an IllegalStateException saying an
 * input type was used in output position. toJson first checks that the value is not null and then
 * ends in writeUnsupported, which throws.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class InputOnlyAdapter implements Adapter {
    public static final InputOnlyAdapter INSTANCE = new InputOnlyAdapter();

    public InputValue rejectInput(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The getClass calls reject a null reader or null adapters with NullPointerException
        // before the state error is thrown.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        throw new IllegalStateException("Input type used in output position");
    }

    public void writeUnsupported(JsonWriter writer, CustomScalarAdapters customScalarAdapters, InputValue inputValue) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        // Throwing null raises a NullPointerException.
        throw null;
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        rejectInput(jsonReader, customScalarAdapters);
        // Only satisfies the return type, since rejectInput never returns normally.
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Checks2.checkNotNull(value);
        writeUnsupported(writer, customScalarAdapters, null);
    }
}
