/*
 * Holds a comment's status together with an approval count that may be absent.
 */
package com.peltador.android.comments.data.fragment

import com.peltador.android.comments.data.type.CommentStatus
import com.apollographql.apollo.api.Fragment

data class CommentProperties(
  val status: CommentStatus,
  val approvedCommentsCount: Int?
) : Fragment.Data
