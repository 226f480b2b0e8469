package unnamed

/** Meter state reported with an OMA message; every field is null when the meter gave nothing. */
data class MessageData(
    val gatewayType: String?,
    val gatewayTypeVariation: String?,
    val grantReason: String?,
    val granted: Boolean?,
    val gatewayExempt: Boolean?,
    val threshold: Int?,
    val viewed: Int?,
)
