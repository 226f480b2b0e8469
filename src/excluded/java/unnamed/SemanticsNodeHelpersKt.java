/*
 * Builds a SemanticsNode for a layout node from the first SemanticsModifier found in its modifier
 * chain, and derives two integer ids and a test role from a semantics node. The search visits
 * chain entries whose n2() mask includes NodeKind.mask(8), and descends into the matching
 * delegates of BaseComposeNode entries using a small stack. The id helpers add fixed offsets to
 * q(), so for q() values below 1000000000 the synthetic and merged ids do not overlap.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

public abstract class SemanticsNodeHelpersKt {
    /**
     * Finds the first semantics modifier node in the layout node's chain (including delegates)
     * and wraps it in a SemanticsNode.
     */
    public static final SemanticsNode findSemanticsNode(LayoutNode layoutNode, boolean mergingEnabled) {
        NodeChain nodes = layoutNode.v0();
        int mask = NodeKind.mask(8);
        androidx.compose.ui.b.c found = null;
        // The aggregate mask covers the whole chain, so when it lacks the bit the search is
        // skipped and found stays null.
        if ((NodeChain.getAggregateMask(nodes) & mask) != 0) {
            search:
            for (androidx.compose.ui.b.c head = nodes.getHead(); head != null; head = head.j2()) {
                // Only entries whose own n2() includes the bit are searched. Each search walks the
                // entry, and then its matching delegates, until a SemanticsModifier turns up.
                if ((head.n2() & mask) != 0) {
                    androidx.compose.ui.b.c current = head;
                    CoroutineScope2 stack = null;
                    while (current != null) {
                        if (current instanceof SemanticsModifier) {
                            found = current;
                            break search;
                        }
                        if ((current.n2() & mask) != 0 && (current instanceof BaseComposeNode)) {
                            int count = 0;
                            for (androidx.compose.ui.b.c delegate = ((BaseComposeNode) current).getDelegate(); delegate != null; delegate = delegate.j2()) {
                                if ((delegate.n2() & mask) != 0) {
                                    count++;
                                    // The first matching delegate becomes current directly. From
                                    // the second match on, current and every later match are
                                    // pushed onto the stack. For example, with matching delegates
                                    // A, B and C, all three are pushed and current becomes null.
                                    if (count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new CoroutineScope2(new androidx.compose.ui.b.c[16], 0);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            // A single matching delegate is visited directly.
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = VectorHelpers.removeLast(stack);
                    }
                }
                // As soon as an entry's i2() lacks the bit, no later entry is searched.
                if ((head.i2() & mask) == 0) {
                    break;
                }
            }
        }
        // getClass() throws NullPointerException when no SemanticsModifier was found.
        found.getClass();
        SemanticsModifier semanticsModifier = (SemanticsModifier) found;
        androidx.compose.ui.b.c modifierNode = semanticsModifier.getModifierNode();
        // A layout node without a configuration still gets a node, backed by a new
        // SemanticsConfiguration.
        SemanticsConfiguration config = layoutNode.g();
        if (config == null) {
            config = new SemanticsConfiguration();
        }
        return new SemanticsNode(modifierNode, mergingEnabled, layoutNode, config);
    }

    public static final int getSyntheticId(SemanticsNode semanticsNode) {
        return computeSyntheticId(semanticsNode);
    }

    public static final Interaction getTestRole(SemanticsNode semanticsNode) {
        return computeTestRole(semanticsNode);
    }

    public static final int getMergedId(SemanticsNode semanticsNode) {
        return computeMergedId(semanticsNode);
    }

    public static final int computeSyntheticId(SemanticsNode semanticsNode) {
        // A q() of 5 gives 2000000005. Values of q() above 147483647 overflow int and wrap to
        // negative numbers.
        return semanticsNode.q() + 2000000000;
    }

    public static final Interaction computeTestRole(SemanticsNode semanticsNode) {
        return (Interaction) SemanticsConfigurationKt.a(semanticsNode.z(), SemanticsProperties.a.F());
    }

    public static final int computeMergedId(SemanticsNode semanticsNode) {
        // A q() of 5 gives 1000000005, one billion below the synthetic id for the same node.
        return semanticsNode.q() + 1000000000;
    }
}
