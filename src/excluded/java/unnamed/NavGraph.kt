package unnamed

import kotlin.sequences.Sequence

import kotlinx.serialization.KSerializer

/**
 * A navigation destination that holds a collection of child destinations.
 *
 * @param navGraphNavigator the navigator for this graph and its destinations.
 */
open class NavGraph(
    navGraphNavigator: Navigator<out NavGraph>,
) : NavDestination(navGraphNavigator),
    Iterable<NavDestination> {
    /**
     * All node storage, start destination state and lookups live in the delegate; this class
     * forwards to it.
     */
    private val graphDelegate = NavGraphDelegate(this)

    /** All child destinations of this [NavGraph]. */
    val nodes: SparseMap<NavDestination> get() = graphDelegate.nodes

    /** The route for the starting destination */
    val startDestinationRoute: String? get() = graphDelegate.startDestinationRoute

    /** The starting destination's id */
    val startDestinationId: Int get() = graphDelegate.startDestinationId

    /** The graph's route name. */
    val routeName: String get() = graphDelegate.routeName

    /**
     * Sets the starting destination for this NavGraph.
     *
     * @param startDestRoute The route for the starting destination to set on the NavGraph.
     * @see startDestinationId
     */
    fun setStartDestination(startDestRoute: String) {
        graphDelegate.setStartDestination(startDestRoute)
    }

    /**
     * Sets the starting destination for this NavGraph.
     */
    fun setStartDestination(
        startDestId: Int,
    ) {
        graphDelegate.setStartDestination(startDestId)
    }

    /**
     * Sets the starting destination for this NavGraph from a route object.
     */
    fun <T : Any> setStartDestination(startDestRoute: T) {
        graphDelegate.setStartDestination(startDestRoute)
    }

    /**
     * parseRoute turns a destination into its route string so the delegate can match it against
     * the serializer.
     */
    fun <T> setStartDestinationSerializable(
        startDestSerializer: KSerializer<T>,
        parseRoute: (NavDestination) -> String,
    ) {
        graphDelegate.setStartDestination(startDestSerializer, parseRoute)
    }

    /**
     * Add multiple destinations to this NavGraph.
     *
     * @param nodes destinations to add
     */
    fun addAll(nodes: Collection<NavDestination>) {
        graphDelegate.addAll(nodes)
    }

    /**
     * Finds a destination in this graph by id.
     *
     * @param resId ID of the destination to be found
     * @return The destination with destId or null if the destination is not in this graph
     */
    fun findNode(resId: Int): NavDestination? = graphDelegate.findNode(resId)

    /**
     * lastVisited and matchingDest are passed through unchanged to the delegate's full search.
     */
    fun findNodeInternal(
        resId: Int,
        lastVisited: NavDestination?,
        searchChildren: Boolean,
        matchingDest: NavDestination?,
    ): NavDestination? = graphDelegate.findNodeComprehensive(resId, lastVisited, searchChildren, matchingDest)

    /**
     * Checks this destination's children for a route matching the provided route.
     *
     * @param route The destination's intended route
     * @return The destination with route or null if the destination is not in this graph
     */
    fun findNode(route: String?): NavDestination? = graphDelegate.findNode(route)

    fun findNode(
        route: String,
        searchChildren: Boolean,
    ): NavDestination? = graphDelegate.findNode(route, searchChildren)

    /**
     * This graph's own match from super is passed in so the delegate can weigh it against matches
     * from its children.
     */
    override fun matchDeepLink(navDeepLinkRequest: NavDeepLinkRequest): DeepLinkMatch? = graphDelegate.matchDeepLink(super.matchDeepLink(navDeepLinkRequest), navDeepLinkRequest)

    fun matchDeepLink(
        navDeepLinkRequest: NavDeepLinkRequest,
        searchChildren: Boolean,
        searchParent: Boolean,
        lastVisited: NavDestination,
    ): DeepLinkMatch? = graphDelegate.matchDeepLinkComprehensive(super.matchDeepLink(navDeepLinkRequest), navDeepLinkRequest, searchChildren, searchParent, lastVisited)

    fun matchDeepLinkRoute(
        route: String,
        searchChildren: Boolean,
        searchParent: Boolean,
        lastVisited: NavDestination,
    ): DeepLinkMatch? = graphDelegate.matchRoute(route, searchChildren, searchParent, lastVisited)

    override operator fun iterator(): MutableIterator<NavDestination> = graphDelegate.iterator()

    /**
     * Equal when super matches, the start ids match and each node equals the other graph's node
     * under the same id; the size check makes this two-way.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavGraph) return false
        return super.equals(other) &&
            nodes.size() == other.nodes.size() &&
            startDestinationId == other.startDestinationId &&
            nodes.valueIterator().asSequence().all { node -> node == other.nodes[node.id] }
    }

    /**
     * Does not use super.hashCode; equal graphs still hash alike because every part used here is
     * compared in equals. Overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = startDestinationId
        val graphNodes = nodes
        val size = graphNodes.size()
        for (index in 0 until size) {
            result = 31 * result + graphNodes.keyAt(index)
            result = 31 * result + graphNodes.valueAt(index).hashCode()
        }
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        // Tries the route first, then the id; if neither resolves, prints the route, then the id's
        // name, then the raw id, e.g. 255 as 0xff.
        val startDestination = findNode(startDestinationRoute) ?: findNode(startDestinationId)
        sb.append(" startDestination=")
        if (startDestination == null) {
            if (startDestinationRoute != null) {
                sb.append(startDestinationRoute)
            } else {
                val startDestStr = graphDelegate.startDestIdName
                if (startDestStr != null) {
                    sb.append(graphDelegate.startDestIdName)
                } else {
                    sb.append("0x${Integer.toHexString(graphDelegate.startDestId)}")
                }
            }
        } else {
            sb.append("{")
            sb.append(startDestination.toString())
            sb.append("}")
        }
        return sb.toString()
    }

    override val displayName: String get() = graphDelegate.displayName(super.displayName)

    companion object {
        /**
         * Returns the start destination of the given destination if it is a [NavGraph].
         *
         * @return the start destination of the given graph or null if the
         * passed in destination is not a graph
         */
        fun findStartDestinationOf(destination: NavDestination): NavDestination? =
            if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null

        /**
         * Returns this graph followed by each start destination in turn, down through nested graphs.
         */
        fun NavGraph.childHierarchy(): Sequence<NavDestination> =
            generateSequence<NavDestination>(this) { findStartDestinationOf(it) }

        /**
         * Returns the leaf start destination, found by following start destinations
         * until one is not a [NavGraph].
         *
         * @return the leaf start destination
         */
        fun NavGraph.findStartDestination(): NavDestination = childHierarchy().last()
    }
}
