/*
 * Selects a thread by id. collapseDepth is left out of the request while it stays Absent.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

public data class CommunityThreadInput(
  public val id: String,
  public val collapseDepth: Optional<Int?> = Optional.Absent,
)
