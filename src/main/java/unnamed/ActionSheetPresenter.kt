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

    /**
     * A sheet for an episode of a show: [showName] under the title, [shareUrl] shared, [uri] saved
     * with [summary]. The show ([showUri]) is not linked from the sheet.
     */
    fun builder(
        title: String,
        summary: String?,
        showName: String,
        shareUrl: String,
        uri: String,
        gdprUri: String,
        imageUrl: String?,
        showUri: String,
    ): Builder = Builder(title, imageUrl, showName, shareUrl, uri, gdprUri, null).also { it.summary = summary }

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
        internal var summary: String? = null
        private var details: Details? = null

        /** What the audio actions tell of the episode when the sheet offers them. */
        private inner class Details(val contentId: String?, val durationSeconds: Long?, val publishedAt: Long?)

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

        /**
         * The episode's content id, length (seconds) and publication time (epoch milliseconds), for
         * the audio actions; its section and byline are already the sheet's subtitle.
         */
        fun setDetails(contentId: String?, duration: Long?, publishedAt: Long?, section: String?, byline: String?) {
            details = Details(contentId, duration, publishedAt)
        }

        /** The sheet offers sharing (it does unless told otherwise). */
        fun addShareAction() {
            shareable = true
        }

        /** The sheet offers the save toggle, starting unsaved unless [setSaved] says otherwise. */
        fun addSaveAction() {
            saveable = true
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
                            audioSourceId = it.mediaId ?: details?.contentId,
                            audioHeadline = title,
                            articleHeadline = title,
                            articleUrl = url,
                            articleUri = gdprAssetId,
                            audioLength = it.duration.takeIf { d -> d > 0 } ?: details?.durationSeconds?.toInt(),
                            publishDate = details?.publishedAt?.let { at -> java.time.Instant.ofEpochMilli(at).toString() },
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
                            publishDate = details?.publishedAt?.let { at -> java.time.Instant.ofEpochMilli(at).toString() },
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
                            summary = summary,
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
