package unnamed

/**
 * The analytics values a share through the system share sheet carries: the kind of modal it came
 * from, the module that opened it and the key of the shared item.
 */
data class BlockAnalyticsAttributes(
    val modalType: String? = null,
    val sourceModule: String?,
    val shareKey: String? = null,
)
