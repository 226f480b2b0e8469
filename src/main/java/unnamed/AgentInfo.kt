package unnamed

/**
 * The device's accessibility state as the feedback diagnostics report it: the TalkBack status, and
 * the system font weight adjustment (null before Android 12).
 */
interface AgentInfo {
    fun talkBackStatus(): String

    fun fontWeightAdjustment(): Int?
}
