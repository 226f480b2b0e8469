package com.peltador.android.comments.data.type

import unnamed.ObjectTypeDefinition

class ListPublishedFeedsResult {
  companion object {
    /**
     * Carries the type name alone, with no interfaces.
     */
    val type: ObjectTypeDefinition = ObjectTypeDefinition.Builder("ListPublishedFeedsResult").build()
  }
}
