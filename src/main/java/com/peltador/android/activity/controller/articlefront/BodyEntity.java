/*
 * Pairs a body text with one of three block types and defines equality and hashing over both
 * fields. Nothing in the class assigns type or text, so an instance made with the default
 * constructor keeps both null.
 */
package com.peltador.android.activity.controller.articlefront;

public class BodyEntity {

    private BodyEntityType type;
    private String text;

    @Override
    public String toString() {
        return "BodyEntity [text=" + text + ", type=" + getType() + "]";
    }


    /**
     * Uses the usual 31-based combination over text and type: with both null the result is 31 *
     * (31 * 1 + 0) + 0 = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((text == null) ? 0 : text.hashCode());
        result = prime * result + ((getType() == null) ? 0 : getType().hashCode());
        return result;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        BodyEntity other = (BodyEntity) obj;
        if (text == null) {
            if (other.text != null)
                return false;
        } else if (!text.equals(other.text))
            return false;
        // Enum constants are single instances, so comparing with != is enough here.
        if (getType() != other.getType())
            return false;
        return true;
    }

    public BodyEntityType  getType() {
        return type;
    }

    public enum BodyEntityType {
        UnorderedList, Blockquote, Normal
    }
    
}
