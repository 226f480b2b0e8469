/*
 * Computes where an alignment line falls for a LookaheadCapablePlaceable. It returns a value
 * already stored in the map read through C1().j() if there is one. Otherwise it asks the placeable
 * held in child, then adds that child's offset along the matching axis.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

public abstract class AlignmentLineHelper {
    /**
     * Has the same result as calculateAlignmentLine.
     */
    public static final int getAlignmentLine(LookaheadCapablePlaceable lookaheadCapablePlaceable, AlignmentLine alignmentLine) {
        return calculateAlignmentLine(lookaheadCapablePlaceable, alignmentLine);
    }

    public static final int calculateAlignmentLine(LookaheadCapablePlaceable lookaheadCapablePlaceable, AlignmentLine alignmentLine) {
        int childOffset;
        // The value from A1() must not be null; ArgumentChecks.fail is called with a message
        // naming the placeable when it is.
        LookaheadCapablePlaceable child = lookaheadCapablePlaceable.A1();
        if ((child != null ? 1 : 0) == 0) {
            ArgumentChecks.fail("Child of " + lookaheadCapablePlaceable + " cannot be null when calculating alignment line");
        }
        // A key that is present takes priority over the child. A present key mapped to null gives
        // Integer.MIN_VALUE, not a lookup in the child.
        if (lookaheadCapablePlaceable.C1().j().containsKey(alignmentLine)) {
            Integer num = (Integer) lookaheadCapablePlaceable.C1().j().get(alignmentLine);
            return num != null ? num.intValue() : Integer.MIN_VALUE;
        }
        int position = child.V(alignmentLine);
        // Integer.MIN_VALUE from the child is passed straight back, so no flags are toggled and no
        // offset is added.
        if (position == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        // f2 and d2 are set to true around X1() and reset to false afterwards. The reset must stay
        // after X1().
        child.f2(true);
        lookaheadCapablePlaceable.d2(true);
        lookaheadCapablePlaceable.X1();
        child.f2(false);
        lookaheadCapablePlaceable.d2(false);
        // Horizontal lines take the Y of child.H1(), others take X. For example, position 10 with
        // a Y of 5 returns 15.
        if (alignmentLine instanceof HorizontalAlignmentLine) {
            childOffset = IntOffset.getY(child.H1());
        } else {
            childOffset = IntOffset.getX(child.H1());
        }
        return position + childOffset;
    }
}
