/*
 * Record of one HTML tag in article text: a TagType, a start location, a length and an optional
 * attribute map. Jackson builds it from the tag_name, tag_position, tag_length and tag_attributes
 * fields, turning the name into a TagType, and writes the same four fields back while ignoring the
 * derived getters. Callers classify a tag with the is...Tag checks and relate text offsets to its
 * range with includesPosition and isPositionBeforeTag.
 */
package com.peltador.android.activity.controller.articlefront.parser;

import android.util.Log;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents an HTML tag from an article as received from ArticleFront.
 */
public class ParsedTag implements Serializable
{
    public static final String HREF_ATTRIBUTE = "href";
    public static final String TAG = ParsedTag.class.getSimpleName();
    private final TagType tagType;
    private int length;
    private int location;
    private Map<String, String> attributes;

    /**
     * Stores the attributes map by reference. A null map is allowed, and the three-argument form
     * passes null.
     */
    public ParsedTag(TagType tagType, int location, int length, Map<String, String> attributes)
    {
        this.length = length;
        this.location = location;
        this.tagType = tagType;
        this.attributes = attributes;
    }

    public ParsedTag(TagType tagType, int location, int length)
    {
        this(tagType, location, length, null);
    }

    @JsonCreator
    public ParsedTag(@JsonProperty("tag_name") String tagName, @JsonProperty("tag_position") int location, @JsonProperty("tag_length") int length, @JsonProperty("tag_attributes") Map<String, String> attributes)
    {
        // A null or unrecognised name becomes UNKNOWN.
        this(TagType.fromString(tagName), location, length, attributes);
    }

    /**
     * Copies the attribute map into a new HashMap, so later changes to either map leave the other
     * untouched; a null map stays null.
     */
    public ParsedTag(ParsedTag parsedTag)
    {
        this.length = parsedTag.getLength();
        this.location = parsedTag.getLocation();
        this.tagType = parsedTag.getTagType();
        if(parsedTag.getAttributes() != null)
        {
            this.attributes = new HashMap<>(parsedTag.getAttributes());
        }
    }

    @JsonProperty("tag_length")
    public int getLength()
    {
        return length;
    }

    public void setLength(int length)
    {
        this.length = length;
    }

    @JsonProperty("tag_position")
    public int getLocation()
    {
        return location;
    }

    public void setLocation(int location)
    {
        this.location = location;
    }

    /**
     * For an UNKNOWN tag this returns "unknown" rather than the name first received, so that name
     * is lost when the tag is serialised again.
     */
    @JsonProperty("tag_name")
    public String getTagName()
    {
        return tagType.getValue();
    }

    @JsonIgnore
    public int getEndLocation()
    {
        return length + location;
    }

    @JsonProperty("tag_attributes")
    public Map<String, String> getAttributes()
    {
        return attributes;
    }

    @JsonIgnore
    public TagType getTagType()
    {
        return tagType;
    }

    @JsonIgnore
    public boolean isSubscriptTag()
    {
        return tagType == TagType.SUBSCRIPT;
    }

    @JsonIgnore
    public boolean isSuperscriptTag()
    {
        return tagType == TagType.SUPERSCRIPT;
    }

    @JsonIgnore
    public boolean isItalicTag()
    {
        return tagType == TagType.ITALIC || tagType == TagType.EMPHASIZED;
    }

    @JsonIgnore
    public boolean isBoldTag()
    {
        return tagType == TagType.BOLD || tagType == TagType.STRONG;
    }

    @JsonIgnore
    public boolean isParagraphTag()
    {
        return tagType == TagType.PARAGRAPH;
    }

    @JsonIgnore
    public boolean isLinkTag()
    {
        return tagType == TagType.LINK;
    }

    @JsonIgnore
    public boolean isBlockquoteTag()
    {
        return tagType == TagType.BLOCKQUOTE;
    }

    /**
     * Matches only li items, not the ul or ol containers.
     */
    @JsonIgnore
    public boolean isBulletedListTag()
    {
        return tagType == TagType.LIST_ITEM;
    }

    @JsonIgnore
    public boolean isAnnotationTag()
    {
        return tagType == TagType.ANNOTATION;
    }

    @JsonIgnore
    public boolean isParagraphBreakTag()
    {
        return tagType == TagType.PARAGRAPH_BREAK;
    }

    @JsonIgnore
    public boolean isDivTag()
    {
        return tagType == TagType.DIV;
    }

    @JsonIgnore
    public boolean isLineBreakTag()
    {
        return tagType == TagType.LINE_BREAK;
    }

    @Override
    public String toString()
    {
        // A bold tag at location 5 with length 3 gives "ParsedTag: b (5, 8)"; a subclass prints
        // its own class name.
        return String.format("%s: %s (%d, %d)", this.getClass().getSimpleName(), tagType.getValue(), location, location + length);
    }

    @Override
    public boolean equals(Object o)
    {
        // Equality and hash cover all four fields. Location and length are mutable and part of the
        // hash, so changing them while the tag is a key in a hash-based collection makes it
        // unfindable.
        if (this == o) return true;
        if (!(o instanceof ParsedTag)) return false;

        ParsedTag that = (ParsedTag) o;

        if (length != that.length) return false;
        if (location != that.location) return false;
        if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null)
            return false;
        return tagType == that.tagType;
    }

    @Override
    public int hashCode()
    {
        int result = attributes != null ? attributes.hashCode() : 0;
        result = 31 * result + length;
        result = 31 * result + location;
        result = 31 * result + tagType.hashCode();
        return result;
    }

    @JsonIgnore
    public boolean includesPosition(int position)
    {
        // Both ends are inclusive: location 5 with length 3 gives true for 5 through 8 and false
        // for 9.
        return position >= location && position <= getEndLocation();
    }

    @JsonIgnore
    public boolean isPositionBeforeTag(int position)
    {
        return position < location;
    }

    /**
     * An enum that represents the possible HTML tags that ArticleFront will send you.
     */
    public enum TagType
    {
        PARAGRAPH("p"),
        ITALIC("i"),
        EMPHASIZED("em"),
        BOLD("b"),
        STRONG("strong"),
        LINK("a"),
        BLOCKQUOTE("blockquote"),
        UNORDERED_LIST("ul"),
        DIV("div"),
        LINE_BREAK("br"),
        ANNOTATION("annotation"),
        PARAGRAPH_BREAK("paragraphBreak"),
        ORDERED_LIST("ol"),
        LIST_ITEM("li"),
        UNKNOWN("unknown"),
        SUBSCRIPT("sub"),
        SUPERSCRIPT("sup");

        private final String value;

        TagType(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }

        /**
         * Matches each constant's value ignoring case, so "STRONG" gives STRONG and
         * "paragraphbreak" gives PARAGRAPH_BREAK. Null or unmatched input logs an error and
         * returns UNKNOWN, while the literal "unknown" matches UNKNOWN without logging.
         */
        public static TagType fromString(String tagNameString)
        {
            TagType tt;

            if(tagNameString != null)
            {
                for (TagType tagType : TagType.values())
                {
                    if (tagType.value.equalsIgnoreCase(tagNameString))
                    {
                        tt = tagType;
                        return tt;
                    }
                }
            }

            Log.e(ParsedTag.TAG, "ParsedTag is unknown " + tagNameString);
            tt = UNKNOWN;
            return tt;
        }
    }
}
