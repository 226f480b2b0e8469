package unnamed

import com.peltador.android.features.actionsheet.presentation.KebabAction

/**
 * Opens the action sheet of one item from a view model: a [Builder] collects the sheet's header
 * and actions, and showing it hands the sheet and its kebab handler to the screen's
 * [ActionSheetStateHolder] and asks the [ActionSheetLauncher] to bring it up.
 */
class ActionSheetPresenter(
    private val stateHolder: ActionSheetStateHolder,
    private val launcher: ActionSheetLauncher,
) {

    fun newBuilder(
        title: String,
        imageUrl: String?,
        subtitle: String,
        url: String,
        assetId: String,
        gdprAssetId: String,
        type: String?,
    ): Builder = Builder(title, imageUrl, subtitle, url, assetId, gdprAssetId, type)

    inner class Builder internal constructor(
        private val title: String,
        private val imageUrl: String?,
        private val subtitle: String,
        private val url: String,
        private val assetId: String,
        private val gdprAssetId: String,
        private var type: String?,
    ) {
        private var audio: Audio? = null
        private var download = false
        private var shareable = true
        private var saveable = false
        private var saved = false

        private inner class Audio(val fileUrl: String, val streamUrl: String, val duration: Int, val mediaId: String?)

        /** Listening and queueing: the stream plays unless a download is offered, the file is what the queue keeps. */
        fun addAudio(fileUrl: String, streamUrl: String, duration: Int, shareableMediaId: String?) {
            audio = Audio(fileUrl, streamUrl, duration, shareableMediaId)
        }

        /** The sheet offers the save toggle, starting from [saved]. */
        fun setSaved(saved: Boolean) {
            this.saved = saved
            this.saveable = true
        }

        /** The audio action plays the episode's file, which the player keeps, rather than its stream. */
        fun addDownload() {
            download = true
        }

        /** Shows the sheet for an item of [kind]; [onKebabAction] gets the action the user picks. */
        fun setKebabAction(kind: ActionSheetItem.Kind, onKebabAction: (KebabAction) -> Unit) {
            type = type ?: kind.value
            show(ActionSheetContext.Default, onKebabAction)
        }

        fun build(): ActionSheet {
            val actions = buildList<FeedAction> {
                audio?.let {
                    add(
                        FeedAction.ListenAction(
                            text = null,
                            audioAssetUri = assetId,
                            audioFileUrl = if (download) it.fileUrl else it.streamUrl,
                            audioSourceId = it.mediaId,
                            audioHeadline = title,
                            articleHeadline = title,
                            articleUrl = url,
                            articleUri = gdprAssetId,
                            audioLength = it.duration,
                            publishDate = null,
                            showOrPublisherName = subtitle,
                            showOrPublisherImageUrl = null,
                            promotionalImageUrl = imageUrl,
                            widePromotionalImageUrl = null,
                            trackingType = type,
                        )
                    )
                    add(
                        FeedAction.QueueAction(
                            text = null,
                            episodeUri = assetId,
                            url = url,
                            uri = gdprAssetId,
                            fileUrl = it.fileUrl,
                            audioUri = it.streamUrl,
                            headline = title,
                            imageUrl = imageUrl.orEmpty(),
                            length = it.duration,
                            publishDate = null,
                        )
                    )
                }
                if (shareable) add(FeedAction.ShareAction(text = null, url = url, uri = gdprAssetId))
                if (saveable) {
                    add(
                        FeedAction.SaveAction(
                            text = null,
                            assetKind = type,
                            saved = saved,
                            url = url,
                            uri = assetId,
                            headline = title,
                            summary = null,
                            kicker = subtitle,
                        )
                    )
                }
            }
            return ActionSheet(
                url = url,
                uri = assetId,
                headline = title,
                kicker = subtitle,
                promoImageUrl = imageUrl,
                assetKind = type,
                style = null,
                groups = listOf(ActionGroup("standard", actions)),
            )
        }

        fun show(context: ActionSheetContext, onKebabAction: (KebabAction) -> Unit) {
            stateHolder.show(build(), context, launcher, onKebabAction)
        }
    }
}
