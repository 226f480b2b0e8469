/*
 * Holds the CookingFranchise object type, declared with the CreativeWork, HasPromotionalProperties
 * and Published interface types.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class CookingFranchise {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CookingFranchise")
        .interfaces(listOf(CreativeWork.type,HasPromotionalProperties.type,Published.type))
        .build()
  }
}
