/*
 * Commenter details sent as an input object. All three fields are required.
 */
package com.peltador.android.comments.data.type

public data class CommenterInput(
  public val name: String,
  public val location: String,
  public val notifyOnApproval: Boolean,
)
