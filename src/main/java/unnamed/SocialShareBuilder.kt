package unnamed

import android.content.Context
import com.peltador.android.api.cms.Asset

/** What the custom share sheet shows of an article: its title, summary and byline, and whether it is opinion. */
data class SocialShareContent(
    val title: String?,
    val summary: String?,
    val byline: String?,
    val isOpinion: Boolean,
)

/** How the custom share sheet opens: as the full sheet led by the article's image, or as the short one. */
data class SocialShareOptions(val fullSheet: Boolean)

/** Builds the custom share sheet's content and options for an article (the social sharing test's custom variant). */
class SocialShareBuilder {

    fun buildShareContent(context: Context, title: String?, summary: String?, byline: String?, isOpinion: Boolean): SocialShareContent =
        SocialShareContent(title, summary, byline, isOpinion)

    /** The image-led full sheet on phones; tablets get the short sheet. */
    fun buildShareOptions(context: Context): SocialShareOptions =
        SocialShareOptions(fullSheet = !TabletChecker.isTablet(context))
}

/** The image the custom share sheet shows for [asset]: its promotional image's large crop, when it has one. */
fun shareImageUrl(asset: Asset): String? = asset.youTabImageUrl()
