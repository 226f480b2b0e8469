/*
 * Decodes one JSON element as a primitive: the constructor pushes the only accepted tag,
 * getElement returns the element for that tag and fails otherwise, and decodeElementIndex always
 * answers 0.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

internal class JsonPrimitiveDecoder(storage: Storage, val element: JsonElement, tag: String? = null) :
  JsonTreeDecoder(storage, element, tag) {


  init {
    pushTag("primitive")
  }

  override fun getElement(tag: String): JsonElement {
    return if (tag === "primitive") currentElement() else ArgumentChecks.fail("This input can only handle primitives with 'primitive' tag")
  }

  override fun currentElement(): JsonElement = element

  override fun decodeElementIndex(descriptor: SerialDescriptor): Int = 0
}
