/*
 * Turns a list of recently viewed articles into a one-page layout model for either a phone or a
 * tablet viewport. transform picks the viewport branch, and that branch maps each article to a
 * lockup through one of two builders, which share the kicker, media, timestamp and comment-count
 * helpers. Comment counts are fetched from the comment meta store for each article with a uri, so
 * building a page suspends. Articles with no url, uri or fallback url are dropped: phone checks
 * for this up front, and tablet catches the resulting exception.
 */
package com.peltador.android.features.recentlyviewedui.data

import android.text.format.DateUtils

import com.peltador.android.designsystem.uicompose.ui.NytTextStyle
import com.peltador.android.logging.NYTLogger
import com.peltador.android.store.comments.CommentMetaStore
import com.peltador.android.unfear.nytdesignsystem.model.StyledText
import com.peltador.android.unfear.nytdesignsystem.model.Viewport
import com.peltador.android.unfear.reader.model.ImageElement

import java.util.Locale

import org.threeten.bp.OffsetDateTime

import unnamed.ArticleItem
import unnamed.InteractiveElement
import unnamed.LayoutRegistry
import unnamed.MediaContent
import unnamed.SlideshowElement
import unnamed.StoryGroup
import unnamed.StoryLayoutBuilder
import unnamed.StoryList
import unnamed.ThumbnailStoryLockup
import unnamed.VideoElement
import unnamed.ViewportPage
import unnamed.WideThumbnailStoryLockup

/**
 * Holds no state besides the comment store, so one instance can build pages for both viewports.
 */
class RecentlyViewedPageTransformer(
    private val commentMetaStore: CommentMetaStore,
) {
    suspend fun transform(
        viewport: Viewport,
        articles: List<ArticleItem>,
    ): ViewportPage =
        when (viewport) {
            // The when has no else branch, so it covers every Viewport value, and a new value will
            // not compile until it gets a branch here.
            Viewport.TABLET -> transformForTabletViewports(articles)
            Viewport.PHONE -> transformForPhoneViewports(articles)
        }

    private suspend fun toComments(url: String?): List<StyledText> {
        // A null url skips the store and counts as zero. A count of 1 yields "1 Comment" and 3
        // yields "3 Comments", while zero or below yields an empty list, so no label is shown.
        val commentCount = url?.let { commentMetaStore.getCommentCount(it) } ?: 0
        return when {
            commentCount > 0 -> {
                val label = if (commentCount == 1) " Comment" else " Comments"
                listOf(
                    StyledText("$commentCount$label", NytTextStyle.Comment_Count),
                )
            }
            else -> emptyList()
        }
    }

    private fun sectionKicker(sectionLabel: String?): List<StyledText> {
        // Null, empty and whitespace-only labels give no kicker. Any other label is uppercased
        // with Locale.US, so "world" becomes "WORLD" whatever the device locale.
        return if (sectionLabel.isNullOrBlank()) {
            emptyList()
        } else {
            listOf(
                StyledText(
                    sectionLabel.uppercase(Locale.US),
                    NytTextStyle.Kicker_Section_Front,
                ),
            )
        }
    }

    private fun toMediaElement(
        imageUrl: String,
        type: String,
        width: Int,
        height: Int,
    ): MediaContent {
        // The asset type only picks the wrapper: "video", "slideshow" and "interactive" wrap the
        // image, and any other value, unknown ones included, returns the bare image.
        val image = ImageElement(width, height, imageUrl, null)
        return MediaContent(
            when (type) {
                "video" -> VideoElement(image)
                "slideshow" -> SlideshowElement(image)
                "interactive" -> InteractiveElement(image)
                else -> image
            },
            false,
        )
    }

    private suspend fun toThumbnailStoryLockup(articleItem: ArticleItem): ThumbnailStoryLockup {
        // Uses url first, then uri, then fallbackUrl. When all three are null, the !! throws
        // NullPointerException, so callers must filter out or catch that case. Comment counts are
        // looked up by uri, not by this itemUrl.
        val itemUrl = articleItem.url ?: articleItem.uri ?: articleItem.fallbackUrl!!
        return ThumbnailStoryLockup(
            itemUrl = itemUrl,
            uri = articleItem.uri,
            assetType = articleItem.assetType,
            media = articleItem.imageUrl?.let {
                toMediaElement(
                    it,
                    articleItem.assetType,
                    THUMBNAIL_WIDTH,
                    THUMBNAIL_HEIGHT,
                )
            },
            kicker = sectionKicker(articleItem.sectionLabel),
            title = StyledText(articleItem.headline, NytTextStyle.Headline_Neutral_Medium),
            summary = StyledText(articleItem.summary, NytTextStyle.Summary_Medium),
            timestamp = relativeTimestamp(articleItem.timestamp),
            comments = toComments(articleItem.uri),
        )
    }

    /**
     * The span is measured against the current clock, so text such as "5 minutes ago" changes each
     * time the page is rebuilt.
     */
    private fun relativeTimestamp(time: OffsetDateTime): List<StyledText> =
        listOf(
            StyledText(
                DateUtils.getRelativeTimeSpanString(time.toInstant().toEpochMilli())
                    .toString(),
                NytTextStyle.Timestamp,
            ),
        )

    /**
     * Uses the same URL fallback as the phone lockup. Here title and summary are lists, with the
     * lighter headline style, the smaller summary style and the wide image size.
     */
    private suspend fun toWideThumbnailStoryLockup(articleItem: ArticleItem): WideThumbnailStoryLockup {
        val itemUrl = articleItem.url ?: articleItem.uri ?: articleItem.fallbackUrl!!
        return WideThumbnailStoryLockup(
            itemUrl = itemUrl,
            uri = articleItem.uri,
            assetType = articleItem.assetType,
            media = articleItem.imageUrl?.let {
                toMediaElement(
                    it,
                    articleItem.assetType,
                    WIDE_IMAGE_WIDTH,
                    WIDE_IMAGE_HEIGHT,
                )
            },
            kicker = sectionKicker(articleItem.sectionLabel),
            title = listOf(
                StyledText(articleItem.headline, NytTextStyle.Headline_Neutral_MediumLight),
            ),
            summary = listOf(StyledText(articleItem.summary, NytTextStyle.Summary_Small)),
            timestamp = relativeTimestamp(articleItem.timestamp),
            comments = toComments(articleItem.uri),
        )
    }

    private suspend fun transformForPhoneViewports(articleItems: List<ArticleItem>): ViewportPage {
        val storyGroups = mutableListOf<StoryGroup>()
        // Each call makes a new layout builder from the default config, shared by the page's
        // single StoryList.
        val layout = StoryLayoutBuilder(LayoutRegistry.defaultConfig())

        storyGroups.add(
            StoryGroup(
                stories = listOf(
                    StoryList(
                        lockups = articleItems.mapNotNull {
                            // Checks the same three fields the lockup builder falls back through,
                            // so its !! cannot throw for items that pass. Skipped items are
                            // reported with print.
                            if (it.url == null && it.uri == null && it.fallbackUrl == null) {
                                print("Skipping $it all uri and urls are null.")
                                return@mapNotNull null
                            }
                            toThumbnailStoryLockup(it)
                        },
                        layoutHandler = layout,
                    ),
                ),
            ),
        )
        return ViewportPage(
            viewport = Viewport.PHONE,
            storyGroups = storyGroups,
        )
    }

    private suspend fun transformForTabletViewports(articleItems: List<ArticleItem>): ViewportPage {
        val storyGroups = mutableListOf<StoryGroup>()
        val layout = StoryLayoutBuilder(LayoutRegistry.defaultConfig())

        storyGroups.add(
            StoryGroup(
                listOf(
                    StoryList(
                        articleItems.mapNotNull {
                            // Depends on the lockup builder's !! throwing NullPointerException
                            // when url, uri and fallback url are all null. Such items are logged
                            // at info level and dropped from the list.
                            try {
                                toWideThumbnailStoryLockup(it)
                            } catch (ex: NullPointerException) {
                                NYTLogger.i(ex, "Skipping $it all uri and urls are null.")
                                return@mapNotNull null
                            }
                        },
                        layout,
                    ),
                ),
            ),
        )
        return ViewportPage(
            viewport = Viewport.TABLET,
            storyGroups = storyGroups,
        )
    }

    companion object {
        /**
         * These are passed as the ImageElement width and height. Phone thumbnails are square at
         * 88, and the tablet image is 118 wide by 177 tall.
         */
        private const val THUMBNAIL_WIDTH = 88
        private const val THUMBNAIL_HEIGHT = 88
        private const val WIDE_IMAGE_WIDTH = 118
        private const val WIDE_IMAGE_HEIGHT = 177
    }
}
