package type

import unnamed.ObjectTypeDescriptor

class AudioBlock {
    companion object {
        /**
         * Descriptor named AudioBlock with no interfaces, created once.
         */
        val type = ObjectTypeDescriptor.Builder("AudioBlock").build()
    }
}
