/*
 * Holds the schema descriptor for the ListPublishedFeedsResult object type, which has no
 * interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

class ListPublishedFeedsResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("ListPublishedFeedsResult").build()
  }
}
