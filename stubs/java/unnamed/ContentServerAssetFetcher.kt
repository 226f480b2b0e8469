// Stand-in for the content back end's asset lookup, which can't be had here (the app's
// GraphQlAssetFetcher runs the AnyWork GraphQL query, whose generated classes are of an older Apollo
// generation the build lacks): the asset is asked for by its URI, URL or id from the local content
// stand-in (ContentServerSource, "content.baseUrl") at assets?id=<key>, and read as the CMS's asset
// JSON: the asset's scalar fields (AssetData's names), its promotional image's crops and, for an
// article, its "article" (the hybrid body, "hybridContent", read with the app's Moshi, and
// "isHybrid") and "articleSubHeadline"; for an image, its "image" (caption, credit, crops); for a
// slideshow, its "slideshow"'s "slides" (each such an image); for a video, its "video" (read with the
// app's Moshi: renditions, is360, duration...). An unknown asset or an unreachable server fails the fetch.
package unnamed

import com.peltador.android.api.cms.Article
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetConstants
import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.Caption
import com.peltador.android.api.cms.Image
import com.peltador.android.api.cms.ImageDimension
import com.peltador.android.api.cms.Slideshow
import com.peltador.android.api.cms.Video
import com.peltador.android.api.cms.graphql.GraphQLSlideshowAsset
import com.peltador.android.api.cms.graphql.GraphQlArticleAsset
import com.peltador.android.api.cms.graphql.GraphQlImageAsset
import com.peltador.android.api.cms.graphql.GraphQlVideoAsset
import com.peltador.android.io.network.raw.CachedNetworkSource
import com.peltador.android.section.AssetNotFoundException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder

class ContentServerAssetFetcher(
    private val source: CachedNetworkSource,
    private val moshi: Moshi,
) : AssetFetcher {

    override fun fetch(data: Any): Single<Asset> = Single.fromCallable {
        val key = data as String
        source.fetch("assets?id=" + URLEncoder.encode(key, "UTF-8")).use { body ->
            (JsonReader.of(body).readJsonValue() as? Map<*, *>)?.let(::asset) ?: throw AssetNotFoundException("no asset for $key")
        }
    }.subscribeOn(Schedulers.io())

    /** The asset's data from its scalar fields and promotional image's crops; an article with its body, an image, slideshow or video with its media. */
    private fun asset(json: Map<*, *>): Asset {
        fun text(name: String) = json[name] as? String
        fun time(name: String) = (json[name] as? Number)?.toLong() ?: 0L
        val data = AssetData(
            uri = text("uri"), assetType = text("assetType"), title = text("title"), meterAccessType = text("meterAccessType"),
            isCommentsEnabled = json["isCommentsEnabled"] == true, lastModified = time("lastModified"),
            lastMajorModified = time("lastMajorModified"), firstPublished = time("firstPublished"), subHeadline = text("subHeadline"),
            summary = text("summary"), url = text("url"), kicker = text("kicker"), byline = text("byline"), desk = text("desk"),
            assetId = (json["assetId"] as? Number)?.toLong() ?: -1L,
        )
        // The promotional image, by its crops (each an ImageDimension), as the CMS JSON nests it; an image asset of the kind the
        // app's Moshi writes (ImageAssetUtil's), so the asset can be kept.
        val crops = ((json["promotionalMedia"] as? Map<*, *>)?.get("image") as? Map<*, *>)?.get("crops") as? Map<*, *>
        fun crop(name: String) = crops?.get(name)?.let { moshi.adapter(ImageDimension::class.java).fromJsonValue(it) }
        if (crops != null) data.promotionalMedia = GraphQlImageAsset(AssetData(), Image(crop = Image.ImageCrop(crop("articleInline"), crop("articleLarge"),
            crop("popup"), crop("jumbo"), crop("superJumbo"), crop("thumbLarge"), crop("mediumThreeByTwo225"), crop("mediumThreeByTwo210"),
            crop("videoSixteenByNine1050"), crop("mediumThreeByTwo440"), crop("smallSquare168"), crop("square320"), crop("square640"),
            crop("master675"), crop("master768"), crop("master1050"))))
        when (data.assetType?.lowercase()) {
            AssetConstants.IMAGE_TYPE -> return GraphQlImageAsset(data, image(json["image"]))
            AssetConstants.SLIDESHOW_TYPE -> return GraphQLSlideshowAsset(data,
                Slideshow(((json["slideshow"] as? Map<*, *>)?.get("slides") as? List<*>).orEmpty().mapNotNull(::image)))
            AssetConstants.VIDEO_TYPE -> return GraphQlVideoAsset(data, json["video"]?.let { moshi.adapter(Video::class.java).fromJsonValue(it) })
        }
        if (!AssetConstants.ARTICLE_TYPE.equals(data.assetType, ignoreCase = true)) return data
        val article = json["article"] as? Map<*, *>
        return GraphQlArticleAsset(
            data,
            article?.let { Article(moshi.adapter(Article.HybridContent::class.java).fromJsonValue(it["hybridContent"]), it["isHybrid"] == true) },
            text("articleSubHeadline"),
        )
    }

    /** An image as the CMS JSON gives it: its caption, credit and crops (the crops read with the app's Moshi, each an ImageDimension). */
    private fun image(json: Any?): Image? = (json as? Map<*, *>)?.let {
        Image(it["caption"]?.let { caption -> moshi.adapter(Caption::class.java).fromJsonValue(caption) },
            it["crops"]?.let { crops -> moshi.adapter(Image.ImageCrop::class.java).fromJsonValue(crops) }, it["credit"] as? String)
    }
}
