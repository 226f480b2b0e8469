/*
 * Node that groups its children with no styling: it reports itself as a container, accepts every
 * node, ignores appended text, and builds each item range from the node's index alone.
 */
package unnamed;

/**
 * Special container node only for grouping items without any styling
 */
public class ContainerNode extends TextVisitor {
    
    public final ContainerState state = new ContainerState();
    
    @Override
    public boolean isContainer() {
        return true;
    }

    @Override
    public boolean accepts(NodeSnapshot node) {
        return true;
    }

    @Override
    public ContainerState getState() {
        return state;
    }

    @Override
    public ChildRange getItemRange(NodeIndex nodeIndex) {

        return ChildRange.ofIndex(nodeIndex.getIndex());
    }

    @Override
    public void appendText(CharSequence text) { }
}
