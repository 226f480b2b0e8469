/*
 * Layout node contract on top of Measurable. It gives access to the parent, alignment lines and
 * values, coordinator and z-index, and takes requests to lay out again, invalidate alignment
 * lines, visit children and detach.
 */
package unnamed;

import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.NodeCoordinator;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasurableNode extends Measurable {

    MeasurableNode getParentNode();

    AlignmentLines getAlignmentLines();

    Map getAlignmentValues();

    NodeCoordinator getCoordinator();

    int  getZIndex();

    void requestLayout();

    void invalidateAlignmentLines();

    void visitChildren(Function1 visitor);

    void detach();
}
