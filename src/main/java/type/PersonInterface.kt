/*
 * Exposes one shared InterfaceType descriptor named PersonInterface, with no interfaces of its
 * own.
 */
package type

import com.apollographql.apollo.api.InterfaceType

class PersonInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PersonInterface").build()
  }
}
