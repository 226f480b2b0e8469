package unnamed

import com.apollographql.apollo.api.Fragment.Data as Fragment2
import java.time.Instant
import type.CommentStatus
import type.Sensitivity
import type.VideoProductionType

/**
 * Overridden members satisfy Fragment2 and the rest are video-only. Being a data class, equality
 * and hashCode cover every constructor property, lists included.
 */
internal data class VideoAsset2(
	override val typename:          String,
	override val uri:               String,
	override val headline:          Headline?,

	override val summary:           String,
	override val url:               String,
	override val kicker:            String,
	override val bylines:           List<*>,
	override val column:            Column2?,
	override val commentProperties: CommentProperties,
	override val lastModified:      Instant?,
	override val lastMajorModification: Instant?,
	override val sourceId:          String,
	override val type:              String,
	override val promotionalMedia:  PromotionalMedia2?,
	override val advertisingProperties: AdvertisingProperties?,
	override val adTargetingParams:  List<*>?,
	override val slug:       String,
	override val section:    Section2?,
	override val subsection: Subsection2?,

	val liveUrls:       List<*>,
	val is360:          Boolean,
	val isLive:         Boolean,
	val playlist:       Playlist?,
	val contentSeries:  String,
	val aspectRatio:    String,
	val renditions:     List<*>,
	val duration:       Int?,
	val productionType: VideoProductionType,
	val transcript:     String

):Fragment2 {
	internal data class CommentProperties(
		val typename: String,
		val status:   CommentStatus
	)
	internal data class Headline(
		val typename:        String,
		val defaultHeadline: String,
		val seoHeadline:     String
	)
	internal data class AdvertisingProperties(
		val typename:    String,
		val sensitivity: Sensitivity
	)
	internal data class Subsection2(
		val typename:    String,
		val displayName: String,
		val name:        String
	)
	internal data class Playlist(
		val typename: String,
		val sourceId: String,
		val uri:      String,
		val headline: Headline1?
	)
	/**
	 * Width may be null, so code ordering renditions by width must handle that.
	 */
	internal data class Rendition(
		val typename: String,
		val width: Int?,
		val url:      String,
		val type:     String
	)
	/**
	 * Reduced headline used by Playlist; unlike Headline it has no seoHeadline.
	 */
	internal data class Headline1(
		val typename:        String,
		val defaultHeadline: String
	)
	data class AdTargetingParam(
		val typename: String,
		val targetingParam: TargetingParam
	)
	/**
	 * Inside VideoAsset2 the bare name Column2 means this nested class, so the inner property
	 * names the top-level type by package instead of referring to itself.
	 */
	data class Column2(
		val typename: String,
		val column:   unnamed.Column2
	)
	internal data class Section2(
		val typename: String,
		val assetSection: AssetSection2
	)
	internal data class Byline2(
		val typename: String,
		val renderedRepresentation: String?
	)
	internal data class PromotionalMedia2(
		val typename:   String,
		val imageAsset: ImageAsset2?
	)
}
