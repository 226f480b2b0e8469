/*
 * Declares the ColumnInterest schema object type, which implements the InterestContent interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ColumnInterest {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ColumnInterest"
    ).interfaces(listOf(InterestContent.type)).build()
  }
}
