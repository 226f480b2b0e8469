/*
 * Flag input that requires a comment id. The label may stay absent.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

public data class CreateCommentFlagInput(
  public val commentID: String,
  public val label: Optional<FlagLabel?> = Optional.Absent,
)
