package unnamed

import android.content.Context

/**
 * Reaches the app's start-up component from a context: [contextBinder] gives a binder that, once
 * bound to a context, hands out the start-up component of that context's application. The
 * application holds it ([StartupComponent.Holder]).
 */
class StartupComponentFactory {

    fun contextBinder(): StartupContextBinder = StartupContextBinder()
}

/** Binds one context, then gives the start-up component of its application. */
class StartupContextBinder {

    private var context: Context? = null

    fun bind(context: Context): StartupContextBinder = apply { this.context = context.applicationContext }

    /** Throws IllegalStateException before [bind], or when the application holds no start-up component. */
    fun getComponent(): StartupComponent {
        val application = checkNotNull(context) { "No context bound" }
        return (application as? StartupComponent.Holder)?.startupComponent()
            ?: throw IllegalStateException("$application holds no start-up component")
    }
}

/** The part of the app's graph that runs the start-up work: [getInitializer] runs it all once. */
interface StartupComponent {

    fun getInitializer(): AppInitializer

    /** Implemented by the Application that holds the app's graph. */
    interface Holder {
        fun startupComponent(): StartupComponent
    }
}
