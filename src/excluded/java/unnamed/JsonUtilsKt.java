/*
 * Parses a JSON string into a JsonElement with the given parser, using a parse context created
 * from contextName.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public abstract class JsonUtilsKt {
    public static final JsonElement jsonElementOf(JsonParser parser, String json, String contextName) {
        return parser.parse(json, JsonParseContext.create(contextName));
    }
}
