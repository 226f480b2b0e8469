package unnamed

/**
 * Pages the audio screens track.
 */
class TrackedPages private constructor() {
    /** A section page; its content comes with each event's params. */
    class Section private constructor() {
        companion object {
            @JvmField
            val DEFAULT = PageEventAsset(EventParams("type" to "section"))
        }
    }
}
