/*
 * Orders semantics nodes by the FloatRect each yields: left edge first, then top, bottom and
 * right. Float.compare puts NaN after every number and -0.0 before 0.0. compare casts both
 * arguments and delegates, and INSTANCE is a shared instance.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;

import java.util.Comparator;

public final class SemanticsNodeComparator implements Comparator {
    public static final SemanticsNodeComparator INSTANCE = new SemanticsNodeComparator();

    public int compareNodes(SemanticsNode semanticsNode, SemanticsNode semanticsNode2) {
        FloatRect rectL = semanticsNode.l();
        FloatRect rectL2 = semanticsNode2.l();
        int compare = Float.compare(rectL.getLeft(), rectL2.getLeft());
        if (compare != 0) {
            return compare;
        }
        int compare2 = Float.compare(rectL.getTop(), rectL2.getTop());
        if (compare2 != 0) {
            return compare2;
        }
        int compare3 = Float.compare(rectL.getBottom(), rectL2.getBottom());
        // Example: with equal lefts and tops, bottoms 40 and 30 give a positive result, so the
        // second node sorts first.
        return compare3 != 0 ? compare3 : Float.compare(rectL.getRight(), rectL2.getRight());
    }

    @Override
    public int compare(Object first, Object second) {
        return compareNodes((SemanticsNode) first, (SemanticsNode) second);
    }
}
