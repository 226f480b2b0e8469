/*
 * Groups enums of wire values for message and preference fields. Each constant's underlying string
 * is its own name in lowercase, so OS_PUSH carries "os_push" and OPT_OUT carries "opt_out". A
 * caller sends underlying, not the constant's name. Adding a constant means giving it a matching
 * lowercase snake_case string.
 */
package sh.avo

class AvoTypes {

    public enum class MessageCategory(val underlying: String) {
        EDITORIAL("editorial"),
        GAME("game"),
        MARKETING("marketing"),
        MATCH("match"),
        OTHER("other"),
        PRODUCT("product"),
        PROMOTION("promotion"),
        SOCIAL("social"),
        SYSTEM("system")
    }
    public enum class MessageFormat(val underlying: String) {
        EMAIL("email"),
        OS_PUSH("os_push"),
        OS_WIDGET("os_widget"),
        SMS("sms")
    }
    public enum class PreferenceScope(val underlying: String) {
        GLOBAL("global"),
        TOPIC("topic")
    }
    public enum class PreferenceState(val underlying: String) {
        OPT_IN("opt_in"),
        OPT_OUT("opt_out")
    }
    /**
     * Holds the same two values as PreferenceState but is a separate type. A value of one cannot
     * be passed where the other is expected unless it is mapped through underlying.
     */
    public enum class PreferenceStatePrevious(val underlying: String) {
        OPT_IN("opt_in"),
        OPT_OUT("opt_out")
    }
    public enum class PreferenceTrigger(val underlying: String) {
        INITIALIZATION("initialization"),
        ONBOARDING("onboarding"),
        ONE_CLICK_UNSUBSCRIBE("one_click_unsubscribe"),
        OS_BACKGROUND_SYNC("os_background_sync"),
        OS_FOREGROUND_SYNC("os_foreground_sync"),
        USER_INITIATED("user_initiated"),
        USER_RESPONSE("user_response")
    }
    public enum class PushInteractionType(val underlying: String) {
        ACTION_BUTTON("action_button"),
        DEFAULT_TAP("default_tap"),
        DISMISSAL("dismissal")
    }
}
