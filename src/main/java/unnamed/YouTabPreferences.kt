package unnamed

/** The You tab's stored preferences: whether the tab still counts as new to the user. */
data class YouTabPreferences(val isNew: Boolean)
