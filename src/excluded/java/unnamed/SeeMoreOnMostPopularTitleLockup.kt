package unnamed

import com.peltador.android.unfear.nytdesignsystem.model.StyledText

/**
 * Used to model a single see more on most popular asset.
 */
data class SeeMoreOnMostPopularTitleLockup(
    override val url: String,
    override val uri: String,
    override val title: StyledText,
    override val label: String,
    val name: String,
    override val isAvailableOffline: Boolean,
) : BaseItem()
