package unnamed

import javax.inject.Inject

/**
 * Decides when the main screen asks for a store rating.
 * The app component provides it to MainActivity (MainActivityInjector.injectRatingPromptManager); no caller
 * reads a member of it.
 */
class RatingPromptManager @Inject constructor()
