package unnamed

import com.peltador.android.features.actionsheet.bridge.CommentsDto
import com.peltador.android.features.actionsheet.bridge.GiftDto
import com.peltador.android.features.actionsheet.bridge.ListenDto
import com.peltador.android.features.actionsheet.bridge.SaveDto
import com.peltador.android.features.actionsheet.bridge.ShareDto
import kotlinx.serialization.Serializable

/**
 * One action of an action sheet group as the web bridge sends it: an object keyed by the kind of
 * action, holding that kind's fields. Unknown kinds leave every key absent.
 */
@Serializable
data class ActionDto(
    val share: ShareDto? = null,
    val save: SaveDto? = null,
    val gift: GiftDto? = null,
    val listen: ListenDto? = null,
    val comments: CommentsDto? = null,
)

/**
 * The action this DTO describes, or null when it names no known kind or lacks a required field.
 * Comments take the sheet's [url] and [uri]; the other kinds carry their own.
 */
fun ActionDto.toAction(url: String?, uri: String?): FeedAction? = when {
    share != null -> share.toAction()
    save != null -> save.toAction()
    gift != null -> gift.toAction()
    listen != null -> listen.toAction()
    comments != null -> comments.toDomain(url, uri)
    else -> null
}
