package type

import unnamed.ObjectTypeDescriptor

class ParagraphBlock {
  companion object {
    /**
     * Name-only object descriptor, with no interfaces passed to the builder.
     */
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor.Builder("ParagraphBlock").build()
  }
}
