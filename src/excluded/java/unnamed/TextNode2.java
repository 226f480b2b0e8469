/*
 * A node holding mutable text that hands itself to a visitor's visit overload.
 */
package unnamed;


public class TextNode2 extends Node {
    public String text;

    public TextNode2(String text) {
        this.text = text;
    }

    @Override
    public void accept(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);
    }
}
