package type

import unnamed.ObjectTypeDescriptor

class ArticleLinkBlock {
    companion object {
        /**
         * Plain object descriptor with no declared interfaces.
         */
        val type = ObjectTypeDescriptor.Builder("ArticleLinkBlock").build()
    }
}
