package type

import unnamed.ObjectTypeDescriptor

class AssetsConnection {
    companion object {
        /**
         * Lists RelayConnection as its only interface, whose descriptor initializes first.
         */
        val type = ObjectTypeDescriptor.Builder("AssetsConnection").interfaces(listOf(RelayConnection.type)).build()
    }
}
