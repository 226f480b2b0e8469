package com.peltador.android.comments.mvi.model

/** A row's key in the comments list: the rows set it from the comment's id and the row kind. */
typealias RowID = String
