package type

import unnamed.ScalarTypeDescriptor

class NonEmptyString {
  companion object {
    /**
     * The second argument is "kotlin.Any", not a String type name.
     */
    val type: ScalarTypeDescriptor = ScalarTypeDescriptor("NonEmptyString",
        "kotlin.Any")
  }
}
