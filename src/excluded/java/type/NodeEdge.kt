package type

import unnamed.ObjectTypeDescriptor

/**
 * Name-only descriptor; the builder is given no interfaces for this object.
 */
class NodeEdge {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor.Builder("NodeEdge").build()
  }
}
