package com.peltador.android.access;

import com.fasterxml.jackson.core.JsonGenerationException;

/**
 * A stored access model that writes itself out as a JSON string; each one reads itself back
 * through its own static fromJsonString.
 */
public interface JsonConvertible {

    String toJsonString() throws JsonGenerationException;
}
