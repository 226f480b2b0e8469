package unnamed

/**
 * The install as the feedback reports describe it: its analytics agent id, the TalkBack status, and
 * the system font weight adjustment (null before Android 12).
 */
interface AgentInfo {
    val agentId: String

    fun talkBackStatus(): String

    fun fontWeightAdjustment(): Int?
}
