/*
 * Block parser for an indented container whose content continues while lines are indented at least
 * indent columns. tryContinue records whether a blank line came while a ContentNode2 or
 * VisitorNode block was active, and canContain then uses that flag to mark an enclosing ListBlock
 * as not tight.
 */
package unnamed;

public class IndentedBlockParser extends TextVisitor {
   public boolean inContainer;
   public final VisitorNode stack = new VisitorNode();
   public int indent;

   public IndentedBlockParser(int indent) {
      this.indent = indent;
   }

   @Override
   public NodeSnapshot getBlock() {
      return this.stack;
   }

   @Override
   public boolean isContainer() {
      return true;
   }

   @Override
   public ChildRange tryContinue(NodeIndex state) {
      if (state.isBlank()) {
         // A blank line before any child exists ends the block.
         if (this.stack.getFirstChild() == null) {
            return ChildRange.none();
         } else {
            NodeSnapshot activeBlock = state.getActiveParser().getBlock();
            boolean afterBlock;
            if (!(activeBlock instanceof ContentNode2) && !(activeBlock instanceof VisitorNode)) {
               afterBlock = false;
            } else {
               afterBlock = true;
            }

            // The flag is overwritten on every blank line that continues the block.
            this.inContainer = afterBlock;
            return ChildRange.atIndex(state.getNextNonSpaceIndex());
         }
      } else if (state.getIndent() >= this.indent) {
         // Example: with indent 2, a line indented 4 continues 2 columns in, leaving the extra 2
         // spaces as content.
         return ChildRange.atColumn(state.getColumn() + this.indent);
      } else {
         return ChildRange.none();
      }
   }

   /**
    * Any child is accepted. After a qualifying blank line, the enclosing list is first marked
    * not tight.
    */
   @Override
   public boolean canContain(NodeSnapshot child) {
      if (this.inContainer) {
         NodeSnapshot parent = this.stack.getParent();
         if (parent instanceof ListBlock) {
            ((ListBlock)parent).setTight(false);
         }
      }

      return true;
   }
}
