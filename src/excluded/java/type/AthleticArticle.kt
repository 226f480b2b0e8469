package type

import unnamed.ObjectTypeDescriptor

class AthleticArticle {
    companion object {
        /**
         * Declares five interfaces, the same list that AthleticLiveBlog and Audio declare.
         */
        val type = ObjectTypeDescriptor.Builder("AthleticArticle")
            .interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, Linkable.type, Node.type, Published.type)).build()
    }
}
