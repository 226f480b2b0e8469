package type

import unnamed.ObjectTypeDescriptor

class AlgoRankedInterest {
    companion object {
        /**
         * Holds only a named descriptor; the class declares no members.
         */
        val type = ObjectTypeDescriptor.Builder("AlgoRankedInterest").build()
    }
}
