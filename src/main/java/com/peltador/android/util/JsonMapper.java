package com.peltador.android.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Turns the app's persisted models into JSON strings and back, through Jackson.
 */
public class JsonMapper {

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    public String toJson(Object value) throws IOException {
        return OBJECT_MAPPER.writeValueAsString(value);
    }

    public <T> T fromJson(String json, Class<T> type) throws IOException {
        return OBJECT_MAPPER.readValue(json, type);
    }

    /** The next JSON value that parser reads, as a tree; null at the end of its input. */
    public JsonNode readTree(JsonParser parser) throws IOException {
        return OBJECT_MAPPER.readTree(parser);
    }
}
