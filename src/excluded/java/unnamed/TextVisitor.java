/*
 * No-op ContentVisitor base: every visit method does nothing and every boolean query returns
 * false. Subclasses override only the callbacks they need.
 */
package unnamed;

public abstract class TextVisitor implements ContentVisitor {
    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void visitText(CharSequence charSequence) {
    }

    @Override
    public void visitNode(InlineNode node) {
    }

    @Override
    public boolean visitBlock(Block block) {
        return false;
    }

    @Override
    public void visitEnd() {
    }

    @Override
    public boolean isContainer() {
        return false;
    }
}
