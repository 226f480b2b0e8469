package com.peltador.android.performancetrackerclientphoenix

/**
 * Reasons for exiting an article; [value] is the snake case form of each reason.
 */
enum class ArticleExitReason(val value: String) {
    /** User signed out  */
    SIGN_OUT("sign_out"),

    /** User selected cancel on the paywall  */
    PAYWALL_CANCELLED("paywall_cancelled"),

    /** User elected to listen to article  */
    AUDIO_HANDOFF("audio_handoff"),

    /** User elected to listen to multimedia  */
    MEDIA_HANDOFF("media_handoff"),

    /** User elected to return to home from error  */
    OFFLINE_CARD("offline_card"),

    /** User elected to return to home from onboarding (subscribing) flow  */
    ONBOARDING_NOT_REGISTERED("onboarding_not_registered"),

    /** Fallback if link type is unsupported when offline  */
    UNSUPPORTED_TYPE_OK("unsupported_type_ok"),

    /** Fallback if user hit up button  */
    UP_HOME("up_home")
}
