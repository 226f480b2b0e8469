/*
 * Contract that receives ConstraintWidget visits, a second visit taking another library type, and
 * a clear() reset.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface ConstraintWidgetVisitor {
  void visitWidget(ConstraintWidget widget);

  void clear();

  void visitWidgetGroup(androidx.constraintlayout.core.widgets.d group);
}
