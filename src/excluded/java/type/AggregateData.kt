package type

import unnamed.ObjectTypeDescriptor

class AggregateData {
    companion object {
        /**
         * Object descriptor with no interfaces; initialized on first companion access.
         */
        val type = ObjectTypeDescriptor.Builder("AggregateData").build()
    }
}
