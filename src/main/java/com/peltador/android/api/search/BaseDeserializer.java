package com.peltador.android.api.search;

import com.google.gson.JsonElement;

/**
 * The search deserializers' lookups of a document's members: null where the member is absent or
 * JSON null.
 */
abstract class BaseDeserializer {

    protected JsonElement getMember(final JsonElement json, final String name) {
        final JsonElement member = json.getAsJsonObject().get(name);
        return member == null || member.isJsonNull() ? null : member;
    }

    protected String getMemberString(final JsonElement json, final String name) {
        final JsonElement member = json == null ? null : getMember(json, name);
        return member == null ? null : member.getAsString();
    }
}
