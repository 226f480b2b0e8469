/*
 * Describes a pointer-input modifier by two optional keys, an optional key array and a handler.
 * a() builds a new SuspendingPointerInputModifierNodeImpl from these values, and e() hands the
 * same values to an existing node's S2. equals and hashCode decide when two elements count as the
 * same.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl

class SuspendingPointerInputElement(
    private val key1: Any? = null,
    private val key2: Any? = null,
    private val keys: Array<Any?>? = null,
    private val pointerInputHandler: PointerInputEventHandler,
) : prd<SuspendingPointerInputModifierNodeImpl>() {
    override fun a(): SuspendingPointerInputModifierNodeImpl {
        return SuspendingPointerInputModifierNodeImpl(key1, key2, keys, pointerInputHandler)
    }

    override fun e(
        node: SuspendingPointerInputModifierNodeImpl
    ) {
        node.S2(key1, key2, keys, pointerInputHandler)
    }

    override fun hashCode(): Int {
        var result = key1?.hashCode() ?: 0
        result = 31 * result + (key2?.hashCode() ?: 0)
        result = 31 * result + (keys?.contentHashCode() ?: 0)
        result = 31 * result + pointerInputHandler.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuspendingPointerInputElement) return false
        if (key1 != other.key1) return false
        if (key2 != other.key2) return false
        // Key arrays match by contents, and a null array equals only another null array.
        if (keys != null) {
            if (other.keys == null) return false
            if (!keys.contentEquals(other.keys)) return false
        } else if (other.keys != null) return false
        // The handler is compared by reference, so a new handler instance makes the elements
        // unequal.
        if (pointerInputHandler !== other.pointerInputHandler) return false
        return true
    }
}
