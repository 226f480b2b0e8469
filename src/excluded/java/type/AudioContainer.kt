package type

import unnamed.ObjectTypeDescriptor

class AudioContainer {
    companion object {
        /**
         * Unlike the article types, this lists HasPromotions and leaves out Linkable.
         */
        val type = ObjectTypeDescriptor.Builder("AudioContainer")
            .interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, HasPromotions.type, Node.type, Published.type)).build()
    }
}
