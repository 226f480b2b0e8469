/*
 * Converts FlagLabel to and from JSON: fromJson reads a string and resolves it with safeValueOf,
 * and toJson writes rawValue. CreateCommentFlagInput_InputAdapter uses it for the label field.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.FlagLabel
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Response adapter for enum [FlagLabel]
 */
public object FlagLabel_ResponseAdapter : Adapter<FlagLabel> {
  /**
   * The !! throws if the token is JSON null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FlagLabel = FlagLabel.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FlagLabel,
  ) {
    writer.value(value.rawValue)
  }
}
