/*
 * Serializes a SurfaceCode input object to JSON as surfaceCode, followed by days when present.
 * Reading one back always throws IllegalStateException. The untyped toJson from ModelAdapter casts
 * its value and delegates to the typed overload.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class SurfaceCodeAdapter implements ModelAdapter {

    public static final SurfaceCodeAdapter INSTANCE = new SurfaceCodeAdapter();

    @Override
    public SurfaceCode fromJson(JsonReader reader, JsonAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        // The arguments are null-checked first, then any read fails.
        throw new IllegalStateException("Input type used in output position");
    }

    public void toJson(JsonWriter writer, JsonAdapters customScalarAdapters, SurfaceCode value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        // A null value throws before any field is written, so nothing is partially output.
        value.getClass();
        writer.name("surfaceCode");
        ScalarAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSurfaceCode());
        // "days" is only written when a value is present
        if (value.getDays() instanceof Optional.Present) {
            writer.name("days");
            // The Optional.Present wrapper itself is passed to a present-aware ValueAdapter.
            ScalarAdapters.present(ScalarAdapters.ValueAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getDays());
        }
    }

    @Override
    public void toJson(JsonWriter writer, JsonAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (SurfaceCode) value);
    }
}
