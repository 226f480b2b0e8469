package unnamed

import com.peltador.android.media.vrvideo.ui.viewmodels.CardItem

/**
 * A playlist entry that points at a video by id and uri, and tells whether it follows an ad card.
 */
interface VideoReference : CardItem {
    val id: Long
    val uri: String
    val comesAfterAd: Boolean
}
