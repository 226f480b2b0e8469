/*
 * Holds a podcast episode as an immutable Fragment2 value, with nested values for the headline,
 * the series and the series image. Each toString prints typename under the key __typename and
 * drops the trailing 2 from class names, so Episode2 prints as Episode and Image2 as Image.
 */
package unnamed

import java.time.Instant

data class Episode2(val id: String, val headlineDefault: Episode2.HeadlineDefault?, val summary: String, val firstPublished: Instant?, val length: Int, val fileUrl: String, val podcastSeries: Episode2.PodcastSeries2?) : Fragment2 {

    override fun toString(): String =
        "Episode(id=$id, headlineDefault=$headlineDefault, summary=$summary, firstPublished=$firstPublished, length=$length, fileUrl=$fileUrl, podcastSeries=$podcastSeries)"

    data class PodcastSeries2(val typename: String, val title: String, val image: Episode2.Image2?) {
        override fun toString(): String = "PodcastSeries(__typename=$typename, title=$title, image=$image)"
    }

    data class HeadlineDefault(val typename: String, val headline: String) {
        override fun toString(): String = "HeadlineDefault(__typename=$typename, headline=$headline)"
    }

    data class Image2(val typename: String, val episodeCrop: EpisodeCrop) {
        override fun toString(): String = "Image(__typename=$typename, episodeCrop=$episodeCrop)"
    }
}
