/*
 * Tag that carries its own text. Its length is taken from the content at construction, and its
 * attributes start as an empty mutable map instead of null.
 */
package com.peltador.android.activity.controller.articlefront.parser;

import java.util.HashMap;

/**
 * Represents an article tag with its content text.
 */
public class ParsedTagWithContent extends ParsedTag
{
    private final String contentString;

    public ParsedTagWithContent(TagType tagType, int location, String contentString)
    {
        super(tagType, location, contentString.length(), new HashMap<String, String>());
        this.contentString = contentString;
    }

    public String getContentString()
    {
        return contentString;
    }
}
