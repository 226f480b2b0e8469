package unnamed

import android.app.Application

/**
 * A binding of the app's graph, built for each settings fragment from the application and the set of launch intents;
 * no code uses any of its members.
 */
class RegiwallPresenter(
    private val application: Application,
    private val launchIntents: Set<*>,
)
