/*
 * Serializable abstract body exposing optional clean text and a list of parsed tags, both supplied
 * by subclasses.
 */
package com.peltador.android.api.config.model.overrides;

import com.google.common.base.Optional;
import com.peltador.android.api.cms.Tag;

import java.io.Serializable;
import java.util.List;

public abstract class Body implements Serializable {
    public abstract Optional<String> cleanText();

    public abstract List<Tag> parsedTags();
}
