/*
 * Registers the GraphQL object type CookingFranchise as implementing the CreativeWork,
 * HasPromotionalProperties and Published interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

class CookingFranchise {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("CookingFranchise").interfaces(listOf(CreativeWork.type,
        HasPromotionalProperties.type, Published.type)).build()
  }
}
