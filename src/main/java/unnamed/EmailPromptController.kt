package unnamed

import javax.inject.Inject

/**
 * The prompt that asks a reader for an e-mail address, held by the main screen.
 * The app component provides it to MainActivity (MainActivityInjector.injectEmailPromptController); no caller
 * reads a member of it.
 */
class EmailPromptController @Inject constructor()
