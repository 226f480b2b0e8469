/*
 * A Node carrying a mutable text string; accept hands this node to the visitor's visit overload.
 */
package unnamed;


public class TextNode extends Node {
    public String text;

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
