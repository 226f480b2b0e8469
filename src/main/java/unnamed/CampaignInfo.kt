package unnamed

/** One OMA unit of a response: whether it can show, why, and its messages. */
data class CampaignInfo(
    val unitName: String,
    val canShow: Boolean,
    val reason: String,
    val messages: List<Message3>,
) {
    /** The unit's name, as the message cap requests and OMAPage name it. */
    val name: String get() = unitName

    val id: String get() = unitName

    /** A unit that can show is active. */
    val isActive: Boolean get() = canShow

    val isEnabled: Boolean get() = canShow
}
