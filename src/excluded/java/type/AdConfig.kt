package type

import unnamed.ObjectTypeDescriptor

class AdConfig {
    companion object {
        /**
         * A companion val, so every reference shares one descriptor instance.
         */
        val type = ObjectTypeDescriptor.Builder("AdConfig").build()
    }
}
