package type

import unnamed.ObjectTypeDescriptor

class AssociatedNewsletter {
    companion object {
        /**
         * Named descriptor only; no interfaces or arguments are attached.
         */
        val type = ObjectTypeDescriptor.Builder("AssociatedNewsletter").build()
    }
}
