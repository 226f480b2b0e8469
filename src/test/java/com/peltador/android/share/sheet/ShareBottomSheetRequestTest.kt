/*
 * Checks that each listed ShareBottomSheetRequest variant comes back equal to the original after
 * being written into a Bundle, marshalled through a Parcel and read back, as happens when it
 * travels in intent extras.
 */
package com.peltador.android.share.sheet

import android.os.Bundle
import com.peltador.android.share.ShareContentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareBottomSheetRequestTest {
    private fun passThroughIntentExtras(request: ShareBottomSheetRequest): ShareBottomSheetRequest? {
        val parcel = android.os.Parcel.obtain()
        try {
            // Writes the whole Bundle rather than only the request, so the request is marshalled
            // as a Bundle entry would be.
            Bundle().apply { putParcelable("request", request) }.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val bundle = Bundle.CREATOR.createFromParcel(parcel)
            // The unmarshalled Bundle needs a class loader that can find the app's request classes
            // before getParcelable can rebuild them.
            bundle.classLoader = ShareBottomSheetRequest::class.java.classLoader
            // The untyped getParcelable is deprecated on newer API levels, and the suppression
            // covers that call.
            @Suppress("DEPRECATION")
            return bundle.getParcelable("request")
        } finally {
            // The finally block recycles the parcel even when reading fails.
            parcel.recycle()
        }
    }

    @Test
    fun everyShareRequestSurvivesTheTripToTheShareSheet() {
        // Nullable fields are null in some requests and set in others, and boolean flags are set
        // true, so both kinds of value pass through the parcel.
        val requests = listOf(
            ShareBottomSheetRequest.ArticleShare(
                "https://example.com/a", "uri:a", "Title", "https://example.com/a.jpg",
                isInteractive = true, shareContentType = null, isScreenshot = true, isFullSheetImage = true,
                isFromKebabRecirc = true, launchSurface = "kebab",
            ),
            ShareBottomSheetRequest.CulturalMomentBestOfCounterShare("https://example.com/b", null, "T", "img", "json", "list", "type"),
            ShareBottomSheetRequest.GiftArticleShare("https://example.com/g", "uri:g", "Gift", null, ShareContentType.VIDEO, true, "menu"),
            ShareBottomSheetRequest.SingleItemShareBottomSheetRequest(
                "https://example.com/s", "uri:s", "img", "title", "sub", "asset", "json", "label", "id",
                ActionIcon.entries.first(), "name", "type",
            ),
            ShareBottomSheetRequest.AudioShare("https://example.com/au", null, "Audio", null, "podcast", shareContentType = null),
            ShareBottomSheetRequest.VideoShare("https://example.com/v", "uri:v", "Video", "img", ShareContentType.VIDEO),
            ShareBottomSheetRequest.CommentShare(
                "https://example.com/c", isReply = true, commenterName = "Ann", commenterLocation = "Here", commentBody = "Body",
                isReporterReply = true, avatarUrl = "av", avatarColorLight = 1, avatarColorDark = null, threadLineColorLight = 3,
                threadLineColorDark = 4, replyCount = 5, recommendations = 6, isRecommended = true, isOpinion = true,
                blockElementLabel = "label",
            ),
        )
        for (request in requests) {
            assertEquals(request, passThroughIntentExtras(request))
        }
    }
}
