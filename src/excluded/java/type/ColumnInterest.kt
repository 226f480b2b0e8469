package type

import unnamed.ObjectType

class ColumnInterest {
  companion object {
    /**
     * InterestContent is its only interface; built once on first access.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "ColumnInterest"
    ).interfaces(listOf(InterestContent.type)).build()
  }
}
