package type

import unnamed.ObjectTypeDescriptor

/**
 * Built from the name only; the builder is given no interface list.
 */
class NodeConnection {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor.Builder("NodeConnection").build()
  }
}
