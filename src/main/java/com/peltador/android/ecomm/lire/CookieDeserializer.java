/*
 * Turns a JSON object into a Cookie field by field, reading name, then ciphered value, then the
 * structured value through the Gson context. Missing or malformed fields do not fail the parse:
 * the cookie filled so far is returned.
 */
package com.peltador.android.ecomm.lire;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CookieDeserializer implements JsonDeserializer<Cookie> {

    private static final Logger LOGGER = LoggerFactory.getLogger(CookieDeserializer.class);

    @Override
    public Cookie deserialize(JsonElement json,
                              Type typeOfT,
                              JsonDeserializationContext context) throws JsonParseException {

        Cookie cookie = new Cookie();
        // getAsJsonObject sits outside the try, so a non-object element throws to the caller
        // instead of being caught.
        JsonObject cookieJson = json.getAsJsonObject();
        try {

            // An absent key makes get return null, and the isJsonNull call then throws
            // NullPointerException, which the catch below logs. Because fields are read in order,
            // a missing name leaves all three fields unset.
            JsonElement nameJson = cookieJson.get(Cookie.KEY_NAME);
            cookie.setName(nameJson.isJsonNull() ? null : nameJson.getAsString());
            JsonElement cipheredValueJson = cookieJson.get(Cookie.KEY_CIPHERED_VALUE);
            cookie.setCipheredValue(cipheredValueJson.isJsonNull() ? null : cipheredValueJson.getAsString());
            // The structured value is decoded by whatever adapter the Gson instance holds for
            // CookieValue, such as the factory in GsonAdaptersLire.
            cookie.setValue((context.deserialize(cookieJson.get(Cookie.KEY_VALUE), CookieValue.class)));

        } catch (JsonParseException jsonParseException) {

            // Swallowed; the partially filled cookie is returned.

        } catch(NullPointerException nullPointerException){

            // If Cookie data is incomplete, log the error and move forward.

            LOGGER.error("Incomplete cookie ", nullPointerException);
        }

        return cookie;
    }
}
