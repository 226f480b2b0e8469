package type

import unnamed.ObjectTypeDescriptor

class AdTargetingParam {
    companion object {
        /**
         * The descriptor name string matches the class name exactly.
         */
        val type = ObjectTypeDescriptor.Builder("AdTargetingParam").build()
    }
}
