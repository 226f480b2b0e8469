package com.peltador.android.media.audio.hybrid

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext
import com.peltador.android.media.common.NYTMediaItem

/**
 * Plays the audio a hybrid page's player offers (its "id", "url" and "title", with the article's
 * "uri", "description", "duration" in seconds and "imageUrl" when the page has them) through the
 * hybrid audio handler, which resumes the item when it is already playing.
 */
class PlayAudioCommand(
    private val hybridAudioHandler: HybridAudioHandler,
) : BridgeCommand("playAudio") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        val seconds = (context.params[KEY_DURATION] as? Number)?.toLong()
        val item = NYTMediaItem(
            mediaId = context.getString(KEY_ID),
            mediaUrl = context.getString(KEY_URL),
            displayTitle = context.getString(KEY_TITLE),
            displayDescription = context.getOptionalString(KEY_DESCRIPTION),
            durationInMS = (seconds ?: 0L) * 1000L,
            assetUri = context.getOptionalString(KEY_URI),
            albumArt = context.getOptionalString(KEY_IMAGE_URL),
            mediaDurationInSeconds = seconds,
        )
        hybridAudioHandler.playResolvingVideo(item)
        return BridgeCommandResult.success(id)
    }

    private companion object {
        const val KEY_ID = "id"
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
        const val KEY_DESCRIPTION = "description"
        const val KEY_DURATION = "duration"
        const val KEY_URI = "uri"
        const val KEY_IMAGE_URL = "imageUrl"
    }
}
