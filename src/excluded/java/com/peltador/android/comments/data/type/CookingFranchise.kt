package com.peltador.android.comments.data.type

import unnamed.ObjectTypeDefinition

class CookingFranchise {
  companion object {
    /**
     * Registered as implementing CreativeWork, HasPromotionalProperties and Published.
     */
    val type: ObjectTypeDefinition =
        ObjectTypeDefinition.Builder("CookingFranchise").interfaces(listOf(CreativeWork.type,
        HasPromotionalProperties.type, Published.type)).build()
  }
}
