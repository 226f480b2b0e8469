package unnamed

/**
 * A binding of the app graph; the tree shows no member of it beyond its constructor.
 */
class AssetReaderAdapter(private val assetReader: AssetReader)
