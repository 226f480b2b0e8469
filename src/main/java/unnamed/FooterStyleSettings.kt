package unnamed

/**
 * A binding of the activity component: the article footer's style settings, a new one per call. No code reads a member
 * of it.
 */
class FooterStyleSettings
