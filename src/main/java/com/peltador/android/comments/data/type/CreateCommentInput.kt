/*
 * New-comment input in which text and commenter are required. uri, url, replyToID and
 * clientContext are sent only when given as Optional.Present.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

public data class CreateCommentInput(
  public val uri: Optional<String?> = Optional.Absent,
  public val url: Optional<String?> = Optional.Absent,
  public val text: String,
  public val replyToID: Optional<String?> = Optional.Absent,
  public val commenter: CommenterInput,
  public val clientContext: Optional<ClientContext?> = Optional.Absent,
)
