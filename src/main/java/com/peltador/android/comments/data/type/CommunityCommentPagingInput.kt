/*
 * Paging arguments for comment queries. Every field defaults to Optional.Absent, which leaves it
 * out of the request. Optional.Present(null) instead sends an explicit null.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

public data class CommunityCommentPagingInput(
  public val first: Optional<Int?> = Optional.Absent,
  public val replies: Optional<Int?> = Optional.Absent,
  public val after: Optional<String?> = Optional.Absent,
  public val asc: Optional<Boolean?> = Optional.Absent,
  public val view: Optional<CommunityCommentView?> = Optional.Absent,
  public val collapseDepth: Optional<Int?> = Optional.Absent,
)
