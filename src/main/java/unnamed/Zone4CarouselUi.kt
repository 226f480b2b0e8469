/*
 * Pairs a show attribution with the carousel's items, whose element type is left open.
 */
package unnamed

data class Zone4CarouselUi(
    val attribution: ShowAttribution,
    val items: List<*>
)
