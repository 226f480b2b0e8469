package com.peltador.android.subauth.data.response.lire;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import unnamed.Logger;

/**
 * Deserializes a {@link Cookie}, keeping whatever fields could be read when the json is incomplete.
 */
public class CookieDeserializer implements JsonDeserializer<Cookie> {
    @Override
    public Cookie deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {
        Cookie cookie = new Cookie();

        JsonObject object = json.getAsJsonObject();

        // Fields are read in order, so a failure keeps the ones already set. A missing name leaves
        // all three unset, and a missing value keeps name and cipheredValue.
        try {
            JsonElement name = object.get("name");
            cookie.setName(name.isJsonNull() ? null : name.getAsString());
            JsonElement cipheredValue = object.get("cipheredValue");
            cookie.setCipheredValue(cipheredValue.isJsonNull() ? null : cipheredValue.getAsString());
            cookie.setValue(context.<CookieValue>deserialize(object.get("value"), CookieValue.class));
        } catch (JsonParseException e) {
            // nothing to do here, fails when json is not complete
        } catch (NullPointerException e) {
            // maybe cookie is not complete, just continue
            Logger.logError(e, "Incomplete cookie ");
        }

        // Returned even when reading stopped partway, so any of its fields may be null.
        return cookie;
    }
}
