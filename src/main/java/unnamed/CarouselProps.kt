/*
 * Holds an Apollo fragment's carousel data, with value equality and hashing over every field,
 * nested children included. toString prints typeName under the GraphQL name __typename.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import type.CarouselSize

class CarouselProps(
  val id: String,
  val size: CarouselSize?,
  val children: List<Child>,
  val typeName: String
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CarouselProps) return false
    if (id != other.id) return false
    if (size != other.size) return false
    // Children compare as lists, so order matters and each Child is compared with its own equals.
    if (children != other.children) return false
    if (typeName != other.typeName) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // A null size hashes as 0; each step multiplies the running result by 31 before adding the
    // next field's hash.
    result = 31 * result + (size?.hashCode() ?: 0)
    result = 31 * result + children.hashCode()
    result = 31 * result + typeName.hashCode()
    return result
  }

  override fun toString(): String =
      "CarouselProps(id=$id, size=$size, children=$children, __typename=$typeName)"

  class Child(
    val typeName: String,
    val actionProps: ActionProps?,
    val leafProps: LeafProps
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Child) return false
      if (typeName != other.typeName) return false
      if (actionProps != other.actionProps) return false
      if (leafProps != other.leafProps) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typeName.hashCode()
      result = 31 * result + (actionProps?.hashCode() ?: 0)
      result = 31 * result + leafProps.hashCode()
      return result
    }

    override fun toString(): String =
        "Child(__typename=$typeName, actionProps=$actionProps, leafProps=$leafProps)"
  }
}
