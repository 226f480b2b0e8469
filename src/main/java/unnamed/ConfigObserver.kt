package unnamed

import com.peltador.android.api.config.model.AppConfig

/**
 * A binding of the app graph, named only through its [Factory], which the graph builds over the app
 * config (configObserverFactory()). No code reads a member of either.
 */
class ConfigObserver {
    class Factory(private val appConfig: AppConfig)
}
