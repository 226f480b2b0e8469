package type

import unnamed.ObjectTypeDescriptor

class AudioRelatedLinksBlock {
    companion object {
        /**
         * The name string must equal the class name exactly.
         */
        val type = ObjectTypeDescriptor.Builder("AudioRelatedLinksBlock").build()
    }
}
