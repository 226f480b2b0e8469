package unnamed

/**
 * The "new interests" message that NewInterestsMessagePrefs looks up by key. Its callers read no
 * field of it, so it carries none.
 */
class NewInterestsMessage
