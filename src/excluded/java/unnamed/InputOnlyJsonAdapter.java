/*
 * A JSON adapter for an input object type that may only appear in requests. Reading always fails
 * with IllegalStateException, because fromJson calls readInput and readInput throws
 * unconditionally. Writing goes through Checks2.checkValue on the value and then through
 * writeInput.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;

public final class InputOnlyJsonAdapter implements Adapter {
    public static final InputOnlyJsonAdapter INSTANCE = new InputOnlyJsonAdapter();

    public InputOnlyJsonAdapter() {
        super();
    }

    public InputObject readInput(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    public void writeInput(JsonWriter writer, CustomScalarAdapters customScalarAdapters, InputObject value) throws IOException {
        throw null;
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        this.readInput(reader, customScalarAdapters);
        // Never reached, since readInput always throws; the return only satisfies the signature.
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Checks2.checkValue(value);
        this.writeInput(writer, customScalarAdapters, null);
    }
}
