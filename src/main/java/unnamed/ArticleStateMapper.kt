package unnamed

import com.peltador.android.SingleArticleState
import com.peltador.android.api.cms.Asset

/** Maps a retrieved article asset to the single-article screen's loaded state. */
class ArticleStateMapper {
    fun map(asset: Asset): SingleArticleState.Loaded = SingleArticleState.Loaded(
        uri = asset.uri,
        assetType = asset.assetType,
        title = asset.title,
        subHeadline = asset.subHeadline,
        isCommentsEnabled = asset.isCommentsEnabled,
        lastModified = asset.lastModified,
    )
}
