/*
 * Declares the MediaComponent union with three members: ComponentVideo, ComponentPicture and
 * ComponentEmbeddedInteractive.
 */
package type

import com.apollographql.apollo.api.UnionType

class MediaComponent {
    companion object {
        val type: UnionType =
            UnionType(
                "MediaComponent",
                ComponentVideo.type,
                ComponentPicture.type,
                ComponentEmbeddedInteractive.type,
            )
    }
}
