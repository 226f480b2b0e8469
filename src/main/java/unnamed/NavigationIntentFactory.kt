package unnamed

/**
 * A binding of the app's graph: a new one is given to each [com.peltador.android.notification.parsing.SaveIntentParser]. No code in the tree
 * reads a member of it or shows what more it holds (the navigation intents' interface of the same
 * name, com.peltador.android.navigation.factory.NavigationIntentFactory, is not built with `new`).
 */
class NavigationIntentFactory
