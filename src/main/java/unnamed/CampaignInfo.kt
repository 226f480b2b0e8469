package unnamed

/** One OMA unit of a response: whether it can show, why, and its messages. */
data class CampaignInfo(
    val unitName: String,
    val canShow: Boolean,
    val reason: String,
    val messages: List<Message3>,
)
