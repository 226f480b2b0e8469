/*
 * Holds a list of reply comments with an expand flag, and marks partial loads; isPartialLoad
 * defaults to false.
 */
package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.remote.getallcomments.Comment

data class ReplyUpdate(val shouldExpand: Boolean, val replies: List<Comment>, val isPartialLoad: Boolean = false)
