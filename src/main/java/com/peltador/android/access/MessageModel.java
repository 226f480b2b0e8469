/*
 * Immutable, serializable message with an id, text and action copy. Jackson builds it through the
 * annotated constructor, and JsonMapper writes and reads it. Identity is the id alone: equals and
 * hashCode ignore the text fields, so two messages with the same id but different wording are
 * equal.
 */
package com.peltador.android.access;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.peltador.android.util.JsonMapper;

import java.io.Serializable;

public class MessageModel implements JsonConvertible, Serializable {
    private static final long serialVersionUID = 1L;

    private final int id;
    private final String message;
    private final String actionButtonCopy;
    private final String actionBodyCopy;

    /**
     * The named creator parameters let the mapper fill the final fields, which have no setters.
     */
    @JsonCreator
    public MessageModel(@JsonProperty("id") int id,
                        @JsonProperty("message") String message,
                        @JsonProperty("actionButtonCopy") String actionButtonCopy,
                        @JsonProperty("actionBodyCopy") String actionBodyCopy) {
        this.id = id;
        this.message = message;
        this.actionButtonCopy = actionButtonCopy;
        this.actionBodyCopy = actionBodyCopy;
    }

    @Override
    public String toJsonString() throws JsonGenerationException {
        try {
            // Any failure is rewrapped as JsonGenerationException, with the cause attached.
            return new JsonMapper().toJson(this);
        } catch (Exception e) {
            throw new JsonGenerationException(e);
        }
    }

    public static MessageModel fromJsonString(String json) throws JsonParseException {
        try {
            return new JsonMapper().fromJson(json, MessageModel.class);
        } catch (Exception e) {
            // Parse or mapping failures become JsonParseException with no location, keeping the
            // original exception as the cause.
            throw new JsonParseException(e.getMessage(), JsonLocation.NA, e);
        }
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getActionButtonCopy() {
        return actionButtonCopy;
    }

    public String getActionBodyCopy() {
        return actionBodyCopy;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Equals 31 plus the id. For example, id 5 hashes to 36. This stays consistent with equals
        // because both use only the id.
        return prime + id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final MessageModel other = (MessageModel) obj;
        // Message text and action copy take no part in equality.
        return id == other.id;
    }
}
