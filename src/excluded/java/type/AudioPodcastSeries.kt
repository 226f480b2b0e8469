package type

import unnamed.ObjectTypeDescriptor

class AudioPodcastSeries {
    companion object {
        /**
         * Object descriptor only; this class has no other members.
         */
        val type = ObjectTypeDescriptor.Builder("AudioPodcastSeries").build()
    }
}
