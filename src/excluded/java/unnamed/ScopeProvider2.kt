/*
 * Requires implementers to expose one read-only ResultListener3 holder.
 */
package unnamed

interface ScopeProvider2 {
    val holder: ResultListener3
}
