package unnamed

import com.peltador.android.dailyfive.domain.ImageCrop

/** The lead image of a newsletter issue: its crops by rendition name (e.g. "square640"). */
data class ArticleHeaderImage(
    val crops: Map<String, ImageCrop>?,
)
