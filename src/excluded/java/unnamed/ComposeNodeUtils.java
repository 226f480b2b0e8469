/*
 * Static helpers that each forward a node of type b to one call. requestRemeasure and
 * withCoordinator go through the node that NodeLookup.find returns for the mask
 * NodeKindMasks.of(2); the other three go through NodeLookup.layoutNodeOf(node).
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;

import kotlin.jvm.functions.Function1;

public abstract class ComposeNodeUtils
{
  public static final void requestRemeasure(androidx.compose.ui.node.b node)
  {
    NodeLookup.find(node, NodeKindMasks.of(2)).h3();
  }

  public static final void requestRelayout(androidx.compose.ui.node.b node)
  {
    NodeLookup.layoutNodeOf(node).S0();
  }

  public static final void invalidateLayout(androidx.compose.ui.node.b node)
  {
    // The trailing 1 and null follow Kotlin's default-argument form: bit 0 of the mask is set, so
    // the false passed here is replaced by that parameter's own default.
    LayoutNode.H1(NodeLookup.layoutNodeOf(node), false, 1, null);
  }

  public static final void invalidateDraw(androidx.compose.ui.node.b node)
  {
    NodeLookup.layoutNodeOf(node).f();
  }

  public static final void withCoordinator(androidx.compose.ui.node.b node, Function1 block)
  {
    // When node.C().s2() is false nothing is looked up. Otherwise block is handed to R3, together
    // with true, only if X2 returns a non-null coordinator.
    if (node.C().s2())
    {
      NodeCoordinator nodeCoordinator = NodeLookup.find(node, NodeKindMasks.of(2)).X2();
      if (nodeCoordinator != null)
        nodeCoordinator.R3(block, true);
    }
  }
}
