/*
 * Contract to bind a value through a ShaderBuilder and to insert children into a parent TreeNode
 * at an index.
 */
package unnamed;

import java.util.List;

public interface NodeVisitor2 {
    void bindValue(final Object value, final ShaderBuilder builder);
    
    void insertChild(final TreeNode parent, final int index, final List children, final TreeNode anchor);
}
