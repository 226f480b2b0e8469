/*
 * Thread query input with three optional fields, all absent by default. commentID is carried as a
 * String.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

public data class CommunityThreadCommentsInput(
  public val commentID: Optional<String?> = Optional.Absent,
  public val repliesOnly: Optional<Boolean?> = Optional.Absent,
  public val nytRepliesView: Optional<Boolean?> = Optional.Absent,
)
