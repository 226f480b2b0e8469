/*
 * Serializable result of writing a comment, with mutable fields that have defaults; status and
 * error stay null when absent, and the companion holds fixed string constants.
 */
package com.peltador.android.comments

import kotlinx.serialization.Serializable

@Serializable
data class WriteCommentResponse(
    var commentID : Long = 0,
    var isUpdateES: Boolean = false,
    var api_timestamp: Long = 0,
    var status: String? = null,
    var error: String? = null) {

  companion object {
      const val STATUS_OK = "OK"
      const val RESUBMIT_ERR = "User submitted a comment recently. Please wait before submitting another one."
  }
}
