/*
 * Commenter-request input that holds only the required article uri.
 */
package com.peltador.android.comments.data.type

public data class CreateCommenterRequestInput(
  public val uri: String,
)
