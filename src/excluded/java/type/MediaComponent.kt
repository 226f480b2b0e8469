package type

import unnamed.GraphUnionType

class MediaComponent {
    companion object {
        /**
         * Media is a video, a picture or an embedded interactive.
         */
        val type: GraphUnionType =
            GraphUnionType(
                "MediaComponent",
                ComponentVideo.type,
                ComponentPicture.type,
                ComponentEmbeddedInteractive.type,
            )
    }
}
