package unnamed

/**
 * The feedback module's name for what the feedback fields are read from: the app's facts about the
 * reader, the device and the app (its A/B tests, account, entitlements, versions).
 */
typealias FeedbackFieldSource = com.peltador.android.feedback.FeedbackAppDependencies
