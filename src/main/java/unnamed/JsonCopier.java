/*
 * Copies one complete JSON value from an Apollo JsonReader into a JsonTreeWriter token by token
 * and returns the built tree. It throws if the counted depth is not zero at the end. For
 * {"a":[1,2]} the depth is 1 at the object, 2 at the array, 1 after it and 0 after the object,
 * which ends the copy.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.apolloschema.util.JSON;
import com.peltador.android.apolloschema.util.JsonTreeWriter;

import kotlin.NotImplementedError;
import java.io.IOException;

public final class JsonCopier {
    public static final JsonCopier INSTANCE = new JsonCopier();

    public final JSON copy(JsonReader jsonReader, JsonTreeWriter writer) throws IOException {
        jsonReader.getClass();
        writer.getClass();
        // Nesting depth; the copy ends once a complete value at depth 0 has been written
        int i = 0;
        loop:
        while (true) {
            // Inside a container with nothing left, hasNext is false but the next token is its
            // closing bracket, so the loop goes on to consume it; otherwise a false hasNext ends
            // the copy.
            if (!jsonReader.hasNext() && jsonReader.peek() != JsonReader.Token.END_ARRAY && jsonReader.peek() != JsonReader.Token.END_OBJECT) {
                break;
            }
            switch (jsonReader.peek()) {
                // Opening tokens break out of the switch only, reaching the depth increment below;
                // every other token continues or leaves the loop.
                case BEGIN_ARRAY:
                    jsonReader.beginArray();
                    writer.beginArray();
                    break;
                case END_ARRAY:
                    jsonReader.endArray();
                    writer.endArray();
                    // If the reader already sits inside a container, the first closing token takes
                    // the depth to -1, and the zero checks can no longer end the copy.
                    if (--i == 0) {
                        break loop;
                    }
                    continue;
                case BEGIN_OBJECT:
                    jsonReader.beginObject();
                    writer.beginObject();
                    break;
                case END_OBJECT:
                    jsonReader.endObject();
                    writer.endObject();
                    if (--i == 0) {
                        break loop;
                    }
                    continue;
                case NAME:
                    writer.name(jsonReader.nextName());
                    continue;
                case STRING:
                    String string = jsonReader.nextString();
                    if (string == null) {
                        string = "";
                    }
                    writer.value(string);
                    // At depth zero a scalar is the whole value, so the copy ends right after it.
                    if (i == 0) {
                        break loop;
                    }
                    continue;
                case NUMBER:
                    writer.value(jsonReader.nextNumber());
                    if (i == 0) {
                        break loop;
                    }
                    continue;
                case LONG:
                    writer.value(jsonReader.nextLong());
                    if (i == 0) {
                        break loop;
                    }
                    continue;
                case BOOLEAN:
                    writer.value(jsonReader.nextBoolean());
                    if (i == 0) {
                        break loop;
                    }
                    continue;
                case NULL:
                    jsonReader.nextNull();
                    writer.nullValue();
                    if (i == 0) {
                        break loop;
                    }
                    continue;
                // With no value left, the copy ends at depth zero and builds whatever the writer
                // holds.
                case END_DOCUMENT:
                    break loop;
                case ANY:
                    throw new NotImplementedError("ANY token not supported.");
                default:
                    ExhaustiveGuard.throwNoBranchMatched();
                    return null;
            }
            i++;
        }
        if (i == 0) {
            return writer.build();
        }
        IllegalStateThrower.throwIllegalState("Reader and writer depth mismatch: ", i);
        return null;
    }
}
