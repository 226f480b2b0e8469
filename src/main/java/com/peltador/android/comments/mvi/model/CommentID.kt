package com.peltador.android.comments.mvi.model

/** A comment's numeric id as the comments service sends it. */
typealias CommentID = Long
