/*
 * Bundles the values needed for a video item; the two OrEmpty properties expose the nullable
 * section names as empty strings instead of null.
 */
package unnamed

import com.peltador.android.api.cms.Asset
import com.peltador.android.media.util.VideoUtil

data class VideoItemIngredients(
    val videoType: Any?,
    val videoRes: VideoUtil.VideoRes,
    val sectionName: String?,
    val subSectionName: String?,
    val isFromSectionFront: Boolean,
    val parentAsset: Asset?,
    val referringSource: String,
    val uniqueId: String? = null,
) {
    val sectionNameOrEmpty: String
        get() = sectionName.orEmpty()

    val subSectionNameOrEmpty: String
        get() = subSectionName.orEmpty()
}
