/*
 * Keeps EditValue snapshots on two singly linked stacks, with the undo head as the current state.
 * recordEdit throttles by time unless forceNextEdit was called, pushEdit adds or merges a snapshot
 * and clears redo, and undo and redo move head nodes between the stacks.
 */
package unnamed

class TextEditBuffer(
    private val maxLength: Int = 100_000,
) {
    private var undoHead: Node? = null
    private var redoHead: Node? = null
    private var length = 0
    private var lastEditTime: Long? = null
    private var forceNext: Boolean = false

    private class Node(
        var next: Node?,
        var text: EditValue,
    )

    /**
     * Drops only the oldest node, and only when at least two nodes exist.
     */
    private fun trimToLimit() {
        var cur = undoHead
        if (cur?.next != null) {
            while (cur?.next?.next != null) {
                cur = cur.next
            }
            cur?.next = null
        }
    }

    private fun pushEdit(text: EditValue) {
        forceNext = false
        if (text == undoHead?.text) return
        // Same text in a different EditValue replaces the head in place and leaves redo and length
        // untouched.
        if (text.text == undoHead?.text?.text) {
            undoHead?.text = text
            return
        }

        undoHead = Node(undoHead, text)
        redoHead = null
        length += text.text.length
        if (length > maxLength) {
            trimToLimit()
        }
    }

    fun undo(): EditValue? {
        val head = undoHead ?: return null
        val previous = head.next ?: return null
        undoHead = previous
        length -= head.text.text.length

        redoHead = Node(redoHead, head.text)

        return previous.text
    }

    fun redo(): EditValue? {
        val head = redoHead ?: return null
        redoHead = head.next
        undoHead = Node(undoHead, head.text)
        length += head.text.text.length

        return head.text
    }

    fun forceNextEdit() {
        forceNext = true
    }

    fun recordEdit(
        text: EditValue,
        time: Long = CurrentTime.millis(),
    ) {
        // if forced, or enough time passed, then record
        if (!forceNext && (lastEditTime ?: 0) + SnapshotInterval.millis() >= time) return
        lastEditTime = time
        pushEdit(text)
    }
}
