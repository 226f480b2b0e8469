package unnamed

/**
 * A binding of the app graph, named only through its [Callback], the page event callback the graph
 * provides (pageEventCallback()). No code reads a member of either.
 */
interface PageEventReporter {
    interface Callback
}
