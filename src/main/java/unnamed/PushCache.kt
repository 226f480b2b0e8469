package unnamed

/**
 * A binding of the app graph; the tree shows no member of it beyond its constructor.
 */
class PushCache(
    private val pushConfig: PushConfig,
    private val deviceInfo: DeviceInfo,
)
