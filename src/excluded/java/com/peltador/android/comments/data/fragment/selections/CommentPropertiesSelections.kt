package com.peltador.android.comments.data.fragment.selections

import com.peltador.android.comments.data.type.CommentStatus
import com.peltador.android.comments.data.type.GraphQLInt

import unnamed.FieldSelection
import unnamed.Selection
import unnamed.SelectionTypes

object CommentPropertiesSelections {
  /**
   * status is required, but approvedCommentsCount is nullable, so readers must handle a missing
   * count.
   */
  val __root: List<Selection> = listOf(
      FieldSelection.Builder("status", SelectionTypes.notNull(CommentStatus.type)).build(),
      FieldSelection.Builder("approvedCommentsCount", GraphQLInt.type).build()
  )
}
