package unnamed

/**
 * A binding of the app graph, named only as the type its provider is cast to; the graph binds it as the
 * page event callback ([PageEventReporter.Callback]). No code reads a member of it.
 */
interface PageEventHandler : PageEventReporter.Callback
