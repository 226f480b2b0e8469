/*
 * Double-dispatch node: accept passes the node itself to the visitor's visit method.
 */
package unnamed;

public class VisitorNode extends NodeSnapshot {
	@Override
	public void accept(NodeVisitor visitor) {
		visitor.visit(this);
	}
}
