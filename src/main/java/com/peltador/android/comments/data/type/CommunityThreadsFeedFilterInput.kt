/*
 * Carries include and exclude string lists for filtering the threads feed. Each list is omitted
 * from the request while it is left Absent.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

public data class CommunityThreadsFeedFilterInput(
  public val include: Optional<List<String>?> = Optional.Absent,
  public val exclude: Optional<List<String>?> = Optional.Absent,
)
