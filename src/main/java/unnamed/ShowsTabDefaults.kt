package unnamed

import com.peltador.android.media.common.NYTMediaItem

/**
 * The item as the shows tab reports it: under the "shows tab" section, with the recommendation's
 * [extraValues] as its algorithms and [includeShowsTabEligibilityValues] as its autoplay flag.
 */
fun NYTMediaItem.withShowsTabDefaults(
    extraValues: Map<String, String>,
    includeShowsTabEligibilityValues: Boolean,
): NYTMediaItem = copy(
    section = "shows tab",
    algos = extraValues,
    et2Autoplay = includeShowsTabEligibilityValues,
)
