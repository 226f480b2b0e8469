/*
 * Exposes the InterfaceType named OrganizationInterface, which Organization lists among its
 * interfaces.
 */
package type

import com.apollographql.apollo.api.InterfaceType

class OrganizationInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("OrganizationInterface").build()
  }
}
