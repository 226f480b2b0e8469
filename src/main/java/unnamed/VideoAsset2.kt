/*
 * Models one video asset as immutable value data for the Fragment2 contract, with nested data
 * classes grouping its headline, comment and advertising settings, section, subsection, playlist
 * and promotional media. Equality and copying come from the data classes, so a changed asset is
 * made with copy rather than by mutation.
 */
package unnamed

import java.time.Instant
import type.CommentStatus
import type.Sensitivity
import type.VideoProductionType

/**
 * Nullable fields such as headline, column, the modification instants and duration may be absent;
 * the list fields are typed List<*>, so their element types are unchecked at compile time.
 */
data class VideoAsset2(
	val typename:          String,
	val uri:               String,
	val headline:          Headline?,

	val summary:           String,
	val url:               String,
	val kicker:            String,
	val bylines:           List<*>,
	val column:            Column2?,
	val commentProperties: CommentProperties,
	val lastModified:      Instant?,
	val lastMajorModification: Instant?,
	val sourceId:          String,
	val type:              String,
	val promotionalMedia:  PromotionalMedia2?,
	val advertisingProperties: AdvertisingProperties?,
	val adTargetingParams:  List<*>?,
	val slug:       String,
	val section:    Section2?,
	val subsection: Subsection2?,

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
	data class CommentProperties(
		val typename: String,
		val status:   CommentStatus
	)
	data class Headline(
		val typename:        String,
		val defaultHeadline: String,
		val seoHeadline:     String
	)
	data class AdvertisingProperties(
		val typename:    String,
		val sensitivity: Sensitivity
	)
	data class Subsection2(
		val typename:    String,
		val displayName: String,
		val name:        String
	)
	/**
	 * Uses the slimmer Headline1, which carries only a default headline and no SEO variant.
	 */
	data class Playlist(
		val typename: String,
		val sourceId: String,
		val uri:      String,
		val headline: Headline1?
	)
	data class Rendition(
		val typename: String,
		val width: Int?,
		val url:      String,
		val type:     String
	)
	data class Headline1(
		val typename:        String,
		val defaultHeadline: String
	)
	data class AdTargetingParam(
		val typename: String,
		val targetingParam: TargetingParam
	)
	/**
	 * The property is qualified as unnamed.Column2 because inside this class the bare name Column2
	 * resolves to this nested type.
	 */
	data class Column2(
		val typename: String,
		val column:   unnamed.Column2
	)
	data class Section2(
		val typename: String,
		val assetSection: AssetSection2
	)
	data class Byline2(
		val typename: String,
		val renderedRepresentation: String?
	)
	data class PromotionalMedia2(
		val typename:   String,
		val imageAsset: ImageAsset2?
	)
}
