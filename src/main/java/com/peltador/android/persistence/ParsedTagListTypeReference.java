package com.peltador.android.persistence;

import com.fasterxml.jackson.core.type.TypeReference;
import com.peltador.android.activity.controller.articlefront.parser.ParsedTag;

import java.util.List;

/**
 * The type that Asset reads a stored tag list back as: a JSON array of ParsedTag.
 */
class ParsedTagListTypeReference extends TypeReference<List<ParsedTag>> {
}
