/*
 * Modifier node that runs a swappable content function with an item collector and the current
 * value of a composition local. The constructor delegates to a DrawBehindNode whose lambda reads
 * the content field each time it fires. A function set through setContent is therefore used on the
 * next invocation without rebuilding the delegate.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentNode extends BaseComposeNode implements ModifierNodeMarker {
    public Function2 content;

    public ComposeContentNode(Function2 function2) {
        this.content = function2;
        delegate(new DrawBehindNode((Function1<ItemCollector2, Unit>) itemCollector2 -> invokeContent(this, itemCollector2)));
    }

    public static Unit invokeContent(ComposeContentNode node, ItemCollector2 itemCollector2) {
        node.content.invoke(itemCollector2, NodeLookup.currentValueOf(node, AndroidCompositionLocals_androidKt.c()));
        return Unit.a;
    }

    public final void setContent(Function2 function2) {
        this.content = function2;
    }
}
