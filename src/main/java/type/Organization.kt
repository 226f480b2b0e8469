/*
 * Builds the Organization object type, declaring five interfaces, including Node and
 * OrganizationInterface.
 */
package type

import com.apollographql.apollo.api.ObjectType

class Organization {
  companion object {
    val type: ObjectType = ObjectType.Builder("Organization").interfaces(listOf(Linkable.type, Node.type,
        OrganizationInterface.type, Published.type, TimesTag.type)).build()
  }
}
