package unnamed

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class PushCache(
    private val pushConfig: PushConfig,
    private val deviceInfo: DeviceInfo,
)
