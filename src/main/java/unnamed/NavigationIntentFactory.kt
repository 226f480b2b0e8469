package unnamed

/**
 * A binding of the app's graph: a new one is given to each [com.peltador.android.notification.parsing.SaveIntentParser]. No code
 * reads a member of it (the navigation intents' interface of the same
 * name, com.peltador.android.navigation.factory.NavigationIntentFactory, is not built with `new`).
 */
class NavigationIntentFactory
