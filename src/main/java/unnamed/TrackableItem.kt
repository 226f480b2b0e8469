package unnamed

/**
 * A ribbon destination item that carries its ET2 tracking: the asset's uri and url, the module and
 * element labels and the tracking parameters sent with its impressions and taps.
 */
interface TrackableItem {
    val uri: String
    val url: String?
    val et2ModuleLabel: String?
    val et2ElementLabel: String?
    val trackingParams: Map<String, String>?
}
