package unnamed

/** A [Saveable] made from a bare uri and url. */
data class SimpleSaveable(
    override val uri: String,
    override val url: String,
) : Saveable
