/*
 * Adapter for an input type that can never be read from JSON. fromJson hands off to readValue,
 * which always throws, so nothing is parsed. toJson passes the value to Checks2.verify before
 * handing off to writeValue.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class InputTypeAdapter implements Adapter {
    /**
     * Shared instance; the adapter holds no state.
     */
    public static final InputTypeAdapter INSTANCE = new InputTypeAdapter();

    public InputType readValue(JsonReader reader, CustomScalarAdapters context) throws IOException {
        // Raised whenever this input type appears where response JSON is being parsed.
        throw new IllegalStateException("Input type used in output position");
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters context, InputType value) throws IOException {
        throw null;
    }

    @Override // unnamed.JsonAdapter2
    public Object fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
        readValue(reader, context);
        // Never reached, because readValue throws first.
        return null;
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter writer, CustomScalarAdapters context, Object value) throws IOException {
        Checks2.verify(value);
        writeValue(writer, context, null);
    }

}
