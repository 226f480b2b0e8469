package type

import unnamed.ObjectTypeDescriptor

class AthleticLiveBlog {
    companion object {
        /**
         * Unlike AudioContainer, this list includes Linkable and leaves out HasPromotions.
         */
        val type = ObjectTypeDescriptor.Builder("AthleticLiveBlog")
            .interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, Linkable.type, Node.type, Published.type)).build()
    }
}
