/*
 * Declares the HomePersonalizationPromoProperties object type, whose single listed interface is
 * Node.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class HomePersonalizationPromoProperties {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("HomePersonalizationPromoProperties").interfaces(listOf(Node.type)).build()
  }
}
