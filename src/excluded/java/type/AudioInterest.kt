package type

import unnamed.ObjectTypeDescriptor

class AudioInterest {
    companion object {
        /**
         * InterestContent is the only interface this descriptor declares.
         */
        val type = ObjectTypeDescriptor.Builder("AudioInterest").interfaces(listOf(InterestContent.type)).build()
    }
}
