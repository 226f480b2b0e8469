/*
 * Immutable section-title item: an id, styled title text and an optional testTag.
 */
package unnamed

import com.peltador.android.unfear.nytdesignsystem.model.StyledText

data class SectionTitleLockup(
    val id: String,
    val title: StyledText,
    override val testTag: String? = null
) : BaseItem()
