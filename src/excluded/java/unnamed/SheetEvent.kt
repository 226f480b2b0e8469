/*
 * Sealed set of two singleton sheet events: Dismissed and Confirmed.
 */
package unnamed

internal sealed class SheetEvent : m3k() {
    object Dismissed : SheetEvent()
    object Confirmed : SheetEvent()
}
