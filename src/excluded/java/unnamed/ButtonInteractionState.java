/*
 * Tracks which press, focus and drag-type interactions are in progress on a button by collecting
 * an interaction flow. Each start event is kept in a list until its matching end event removes it.
 * After every event, the flags of the remaining start events are OR-ed into the shared state that
 * isPressed, isFocused and isDragged read. The state changes only while collectInteractions is
 * running.
 */
package unnamed;

import androidx.collection.ObjectList;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class ButtonInteractionState {

    public final InteractionProvider interactionSource;

    /**
     * Each flag is a distinct bit (1, 2, 4), so the flags combine in one int without overlap.
     */
    public final int pressedFlag = 1;

    public final int focusedFlag = 2;

    public final int draggedFlag = 4;

    // Bitmask of the flags of all interactions currently in progress
    public final FlagState state = FlagStates.create(0);

    public ButtonInteractionState(InteractionProvider interactionSource) {
        this.interactionSource = interactionSource;
    }

    public final Object collectInteractions(CoroutineContinuation $completion) {
        // The list of open start events is created per collection call, so a new collection begins
        // with no tracked interactions.
        MultiValue interactions = new MultiValue(0, 1, null);
        Object result = this.interactionSource.getInteractions().collect(new InteractionCollector(interactions, this), $completion);
        // The coroutine-suspended marker is passed through so the caller suspends; any other
        // result means collection has finished, and Unit is returned.
        return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : Unit.INSTANCE;
    }

    public final boolean isPressed() {
        int flags = this.state.getValue();
        return (flags & this.pressedFlag) != 0;
    }

    public final boolean isFocused() {
        int flags = this.state.getValue();
        return (flags & this.focusedFlag) != 0;
    }

    public final boolean isDragged() {
        int flags = this.state.getValue();
        return (flags & this.draggedFlag) != 0;
    }

    public static final class InteractionCollector implements FlowCollector {
        public final MultiValue multiValue;
        public final ButtonInteractionState buttonState;

        public InteractionCollector(MultiValue multiValue, ButtonInteractionState buttonInteractionState) {
            this.multiValue = multiValue;
            this.buttonState = buttonInteractionState;
        }

        /**
         * Handles one event: a start is added, an end removes the start object it refers to, then
         * the mask is rebuilt from the whole list. For example, a press start then a focus start
         * gives 1 | 2 = 3, and the press end then leaves 2.
         */
        public final Object emit(InteractionEvent interaction, CoroutineContinuation continuation) {
            // Start events are tracked until their matching end event arrives
            if (!(interaction instanceof FocusStart) && !(interaction instanceof PressStart)
                    && !(interaction instanceof androidx.compose.foundation.interaction.a.b)) {
                if (interaction instanceof FocusEnd) {
                    this.multiValue.remove(((FocusEnd) interaction).getStart());
                } else if (interaction instanceof PressEnd) {
                    this.multiValue.remove(((PressEnd) interaction).getStart());
                } else if (interaction instanceof androidx.compose.foundation.interaction.a.c) {
                    this.multiValue.remove(((androidx.compose.foundation.interaction.a.c) interaction).a());
                } else if (interaction instanceof androidx.compose.foundation.interaction.a.a_2) {
                    this.multiValue.remove(((androidx.compose.foundation.interaction.a.a_2) interaction).a());
                }
            } else {
                this.multiValue.add(interaction);
            }
            ObjectList list = this.multiValue;
            ButtonInteractionState owner = this.buttonState;
            // Reads the list's backing array and size directly; slots at or past size are ignored.
            Object[] content = list.a;
            int size = list.b;
            int flags = 0;
            for (int index = 0; index < size; index++) {
                InteractionEvent current = (InteractionEvent) content[index];
                int flag;
                if (current instanceof FocusStart) {
                    flag = owner.focusedFlag;
                } else if (current instanceof PressStart) {
                    flag = owner.pressedFlag;
                } else {
                    if (!(current instanceof androidx.compose.foundation.interaction.a.b)) {
                        // Entries that map to no flag add nothing to the mask.
                        continue;
                    }
                    flag = owner.draggedFlag;
                }
                flags |= flag;
            }
            // Writes the whole recomputed mask, so no stale bit survives an end event.
            this.buttonState.state.setValue(flags);
            return Unit.INSTANCE;
        }

        @Override
        public Object emit(Object value, CoroutineContinuation continuation) {
            // Bridge for the untyped FlowCollector contract; a value that is not an
            // InteractionEvent throws ClassCastException.
            return emit((InteractionEvent) value, continuation);
        }
    }
}
