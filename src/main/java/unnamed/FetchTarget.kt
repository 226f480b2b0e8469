/*
 * A closed set of cases: two singleton objects and a Fetcher with an optional name.
 */
package unnamed

sealed class FetchTarget {
    object Empty : FetchTarget()

    object Idle : FetchTarget()

    data class Fetcher(val name: String? = null) : FetchTarget()
}
