package unnamed

/**
 * A binding of the activity component: the privacy prompt's image manager (PrivacyPromptPresenter's), a new one per call. No code reads a
 * member of it.
 */
class PrivacyPromptImageManager
