/*
 * Exposes the PromoModuleConfig GraphQL object type, declaring no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class PromoModuleConfig {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("PromoModuleConfig")
        .build()
  }
}
