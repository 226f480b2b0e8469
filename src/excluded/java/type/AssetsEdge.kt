package type

import unnamed.ObjectTypeDescriptor

class AssetsEdge {
    companion object {
        /**
         * RelayEdge is its single declared interface, read during initialization.
         */
        val type = ObjectTypeDescriptor.Builder("AssetsEdge").interfaces(listOf(RelayEdge.type)).build()
    }
}
