/*
 * Converts GeneralEventGateExtras to JSON text and back, using one Moshi adapter built in the
 * constructor and reused in both directions.
 */
package unnamed;

import com.peltador.android.eventtracker.eventgate.db.GeneralEventGateExtras;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

// Moshi JSON codec for event gate extras
public final class ExtrasJsonCodec {

    public final JsonAdapter adapter;

    public ExtrasJsonCodec() {
        // With serializeNulls, null properties are written as JSON null rather than left out of
        // the output.
        JsonAdapter adapter =
                new Moshi.Builder()
                        .build()
                        .adapter(GeneralEventGateExtras.class)
                        .serializeNulls();

        this.adapter = adapter;
    }

    public final String serialize(
            GeneralEventGateExtras extras
    ) {

        // A null object maps to a null string rather than the text "null".
        if (extras == null) {
            return null;
        }

        return adapter.toJson(extras);
    }

    public final GeneralEventGateExtras deserialize(
            String json
    ) {
        try {
            // Null and empty input both yield null; any other text is parsed. Moshi's unchecked
            // exceptions, such as JsonDataException, pass straight through.
            if (json != null) {
                if (json.length() > 0) {

                    return (GeneralEventGateExtras) adapter.fromJson(json);
                }
            }

            return null;
        } catch (IOException e) {
            // Rethrows the IOException itself, unwrapped, even though deserialize declares no
            // checked exception. The leading throw only tells the compiler this path ends here.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
