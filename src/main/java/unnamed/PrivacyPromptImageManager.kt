package unnamed

/**
 * A binding of the activity component: the privacy prompt's image manager (PrivacyPromptPresenter's), a new one per call. No code in the tree reads a
 * member of it or shows what more it holds.
 */
class PrivacyPromptImageManager
