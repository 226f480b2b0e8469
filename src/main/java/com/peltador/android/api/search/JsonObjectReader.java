/*
 * Base helpers that let subclasses read named members of JSON objects, turning absent or JSON-null
 * values into Java null.
 */
package com.peltador.android.api.search;

import com.google.gson.JsonElement;

public class JsonObjectReader {

  protected JsonObjectReader() {
  }

  protected JsonElement getChild(JsonElement json, String name) {
    if (json == null || json.isJsonNull()) {
      return null;
    }

    // A non-null element that is not an object throws here.
    return json.getAsJsonObject().get(name);
  }

  protected String getString(JsonElement json, String name) {
    JsonElement result = getChild(json, name);
    if (result == null || result
        .isJsonNull()) {
      return null;
    }

    return result.getAsString();
  }
}
