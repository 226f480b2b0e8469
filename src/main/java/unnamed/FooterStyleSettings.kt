package unnamed

/**
 * A binding of the activity component: the article footer's style settings, a new one per call. No code in the tree reads a member
 * of it or shows what more it holds.
 */
class FooterStyleSettings
