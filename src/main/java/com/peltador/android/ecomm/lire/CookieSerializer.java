/*
 * Writes a Cookie as a JSON object with the same three keys CookieDeserializer reads, delegating
 * the structured value to the Gson context.
 */
package com.peltador.android.ecomm.lire;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CookieSerializer implements JsonSerializer<Cookie> {

    @Override
    public JsonElement serialize(Cookie src,
                                 Type typeOfSrc,
                                 JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        // Null name or ciphered value is added as JSON null; whether it appears in the output
        // depends on the Gson serializeNulls setting.
        jsonObject.addProperty(Cookie.KEY_NAME, src.getName());
        jsonObject.addProperty(Cookie.KEY_CIPHERED_VALUE, src.getCipheredValue());
        // The declared type CookieValue makes Gson pick the CookieValue adapter instead of one for
        // the runtime class.
        jsonObject.add(Cookie.KEY_VALUE, context.serialize(src.getValue(), CookieValue.class));

        return jsonObject;
    }
}
