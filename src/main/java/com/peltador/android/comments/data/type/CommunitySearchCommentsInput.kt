/*
 * Search input in which uri and term are required. The other three fields are left out of the
 * request unless given as Optional.Present.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

public data class CommunitySearchCommentsInput(
  public val uri: String,
  public val term: String,
  public val includeReplies: Optional<Boolean?> = Optional.Absent,
  public val asc: Optional<Boolean?> = Optional.Absent,
  public val orderBy: Optional<CommunitySearchCommentsInputOrderBy?> = Optional.Absent,
)
