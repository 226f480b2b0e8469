/*
 * Compose modifier element that creates and refreshes a DraggableNode from its constructor values.
 * On first attachment create() builds a new node. When Compose finds that a new element is not
 * equal to the previous one, update() pushes the same values into the existing node. equals and
 * hashCode cover the eight constructor values. The companion's canDrag is one shared instance, so
 * it never differs between elements.
 */
package unnamed

import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.ModifierNodeElement
import kotlinx.coroutines.CoroutineScope

internal class DraggableElement(
  private val state: DraggableState,
  private val orientation: Orientation,
  private val enabled: Boolean,
  private val interactionSource: MutableInteractionSource?,
  private val startDragImmediately: Boolean,
  private val onDragStarted: suspend CoroutineScope.(startedPosition: Offset) -> Unit,
  private val onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit,
  private val reverseDirection: Boolean
) : ModifierNodeElement<DraggableNode>() {

  override fun create(): DraggableNode =
    DraggableNode(
      state = state,
      canDrag = canDrag,
      orientation = orientation,
      enabled = enabled,
      interactionSource = interactionSource,
      startDragImmediately = startDragImmediately,
      onDragStarted = onDragStarted,
      onDragStopped = onDragStopped,
      reverseDirection = reverseDirection
    )

  override fun update(node: DraggableNode) {
    node.update(
      state,
      canDrag,
      orientation,
      enabled,
      interactionSource,
      startDragImmediately,
      onDragStarted,
      onDragStopped,
      reverseDirection
    )
  }

  /**
   * canDrag is left out of equality because every element holds the same companion instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DraggableElement) return false

    if (state != other.state) return false
    if (orientation != other.orientation) return false
    if (enabled != other.enabled) return false
    if (interactionSource != other.interactionSource) return false
    if (startDragImmediately != other.startDragImmediately) return false
    // Lambdas compare with their own equals, which for ordinary lambda instances is identity, so a
    // callback recreated on each recomposition makes the elements unequal and triggers update().
    if (onDragStarted != other.onDragStarted) return false
    if (onDragStopped != other.onDragStopped) return false
    if (reverseDirection != other.reverseDirection) return false

    return true
  }

  override fun hashCode(): Int {
    var result = state.hashCode()
    result = 31 * result + orientation.hashCode()
    result = 31 * result + enabled.hashCode()
    // interactionSource may be null, and Kotlin's nullable hashCode() returns 0 for null.
    result = 31 * result + interactionSource.hashCode()
    result = 31 * result + startDragImmediately.hashCode()
    result = 31 * result + onDragStarted.hashCode()
    result = 31 * result + onDragStopped.hashCode()
    result = 31 * result + reverseDirection.hashCode()
    return result
  }

  companion object {
    // Any pointer may start a drag.
    private val canDrag: (PointerInputChange) -> Boolean = { true }
  }
}
