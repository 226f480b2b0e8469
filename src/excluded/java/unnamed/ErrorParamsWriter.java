/*
 * Writes a "params" member holding an object that contains "error_description" only when a
 * description was given, so a null description produces "params": {}. The writer must already be
 * inside an open JSON object to accept the name.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

public final class ErrorParamsWriter implements JsonPayload {
    public final String errorDescription;

    public ErrorParamsWriter(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        Object defaultValue = ResponseWriterDefaults.DEFAULT_VALUE;
        jsonWriter.name("params").beginObject();
        String description = this.errorDescription;
        if (description != null) {
            jsonWriter.name("error_description").value(description);
        }
        jsonWriter.endObject();
    }
}
