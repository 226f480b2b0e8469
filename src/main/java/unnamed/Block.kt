package unnamed

import com.peltador.android.api.cms.HasHybridProperties
import com.peltador.android.api.cms.HybridImage
import com.peltador.android.api.cms.HybridResource

/**
 * A block of a downloaded program as it is stored: its uri and data id, the template it is laid out
 * with, its title and whether the title and section show, its link and its hybrid body with the
 * resources and images that body loads.
 */
data class Block(
    override val uri: String,
    val dataId: String,
    val template: String,
    val title: String?,
    val showTitle: Boolean,
    val showSection: Boolean,
    val link: String?,
    override val hybridBody: String,
    override val hybridResources: List<HybridResource>,
    override val hybridImages: List<HybridImage>
) : BlockEntry, HasHybridProperties
