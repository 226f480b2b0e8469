/*
 * Text node with a settable string; accept passes the node itself to visitor.visit.
 */
package unnamed;


public class TextElement extends Node {
    public String text;

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    public void setText(final String text) {
        this.text = text;
    }
}
