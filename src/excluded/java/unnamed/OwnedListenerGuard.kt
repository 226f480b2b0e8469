/*
 * Lets calls reach the listener only while owner.a() returns this guard. Each forward method
 * checks that first, calls the matching listener method only then, and returns whether it did.
 * release passes this guard to owner.g.
 */
package unnamed

internal class OwnedListenerGuard(
    private val owner: g4n,
    private val listener: k5g,
) {

    fun release() {
        owner.g(this)
    }

    fun isOwner(): Boolean = owner.a() == this

    fun forwardValue(value: y5i): Boolean {
        val canSend = isOwner()
        if (canSend) {
            listener.f(value)
        }
        return canSend
    }

    fun forwardChange(o: y1n, n: y1n): Boolean {
        val canSend = isOwner()
        if (canSend) {
            listener.b(o, n)
        }
        return canSend
    }

    fun forwardUpdate(state: y1n, extra: l1f, result: s5n, onUpdate: (fieldValue: y1n) -> Unit, firstValue: y5i, secondValue: y5i): Boolean {
        val canSend = isOwner()
        if (canSend) {
            listener.c(state, extra, result, onUpdate, firstValue, secondValue)
        }
        return canSend
    }
}
