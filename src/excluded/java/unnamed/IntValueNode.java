/*
 * A Block that holds a mutable int value and, when visited, passes itself to the visitor's
 * visitIntValue.
 */
package unnamed;

public class IntValueNode extends Block {
    public int value;

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visitIntValue(this);
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
