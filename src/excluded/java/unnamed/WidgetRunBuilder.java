/*
 * Groups a constraint container's children into WidgetRun objects, one set for orientation 0 and
 * one for orientation 1, and uses them to give a WRAP_CONTENT container a fixed size.
 * solveWidgetRuns drives the work. It rejects containers whose children fail hasFlexibleDimension,
 * sorts the children into lists and feeds them to resolveRun. resolveRun finds, merges or creates
 * runs in one shared list and records each run's id on its widget. Runs tied through u0() widgets
 * are then merged, and the largest wrap size on each axis becomes the container's size.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintAnchor.Type;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class WidgetRunBuilder {
  /**
   * Returns the run the widget belongs to for orientation i, appending a new run to arrayList when
   * needed. For example, take I0 = 5, a run with id 5 in the list and a passed run with id 3. Run
   * 3 is connected into run 5 and removed from the list, and run 5 is returned.
   */
  public static WidgetRun resolveRun(ConstraintWidget widget, int i, ArrayList arrayList, WidgetRun widgetRun) {
    int runId = i == 0 ? widget.I0 : widget.J0;
    // An id of -1 means no run has been recorded yet. An id equal to the passed run's id means the
    // widget is already assigned, so the method returns at once without touching the anchors
    // again.
    if (runId == -1 || (widgetRun != null && runId == widgetRun.getId())) {
      if (runId != -1) {
        return widgetRun;
      }
    } else {
      int i3 = 0;
      while (true) {
        if (i3 >= arrayList.size()) {
          break;
        }
        WidgetRun widgetRun2 = (WidgetRun) arrayList.get(i3);
        if (widgetRun2.getId() == runId) {
          if (widgetRun != null) {
            widgetRun.connect(i, widgetRun2);
            arrayList.remove(widgetRun);
          }
          widgetRun = widgetRun2;
          break;
        } else {
          i3++;
        }
      }
    }
    int matchedId = -1;
    // When no run matched, a ChildrenContainerWidget may join the existing run named by
    // getDimensionAnchor(i). Otherwise a new run is built from i. In either case the run is
    // appended to the list.
    if (widgetRun == null) {
      if (widget instanceof ChildrenContainerWidget) {
        int dimensionAnchor = ((ChildrenContainerWidget) widget).getDimensionAnchor(i);
        if (dimensionAnchor != -1) {
          int i5 = 0;
          while (true) {
            if (i5 >= arrayList.size()) {
              break;
            }
            WidgetRun widgetRun3 = (WidgetRun) arrayList.get(i5);
            if (widgetRun3.getId() == dimensionAnchor) {
              matchedId = dimensionAnchor;
              widgetRun = widgetRun3;
              break;
            }
            i5++;
          }
        }
      }
      if (matchedId == -1) {
        widgetRun = new WidgetRun(i);
      }
      arrayList.add(widgetRun);
    }
    if (widgetRun.supportsWidget(widget)) {
      if (widget instanceof androidx.constraintlayout.core.widgets.f) {
        androidx.constraintlayout.core.widgets.f orientedWidget = (androidx.constraintlayout.core.widgets.f) widget;
        // u1() is handed the opposite of v1(): a v1() of 0 passes 1, and any other value passes 0.
        orientedWidget.u1().c(orientedWidget.v1() == 0 ? 1 : 0, arrayList, widgetRun);
      }
      // Orientation 0 stores the run id in I0 and passes the list and run to c on O and Q.
      // Orientation 1 stores it in J0 and does the same on P, S and R. V gets the call in both
      // cases.
      if (i == 0) {
        widget.I0 = widgetRun.getId();
        widget.O.c(i, arrayList, widgetRun);
        widget.Q.c(i, arrayList, widgetRun);
      } else {
        widget.J0 = widgetRun.getId();
        widget.P.c(i, arrayList, widgetRun);
        widget.S.c(i, arrayList, widgetRun);
        widget.R.c(i, arrayList, widgetRun);
      }
      widget.V.c(i, arrayList, widgetRun);
    }
    return widgetRun;
  }

  /**
   * Linear scan that returns the first run whose id equals i, or null when none does, including
   * when the list is empty.
   */
  public static WidgetRun findRunById(ArrayList arrayList, int i) {
    int size = arrayList.size();
    for (int i2 = 0; i2 < size; i2++) {
      WidgetRun widgetRun = (WidgetRun) arrayList.get(i2);
      if (i == widgetRun.getId()) {
        return widgetRun;
      }
    }
    return null;
  }

  /**
   * Returns true only when at least one axis of the container was switched from WRAP_CONTENT to
   * FIXED. Every other path returns false, including a child failing the checks below or one run
   * or fewer remaining, and leaves the container's dimension behaviours unchanged.
   */
  public static boolean solveWidgetRuns(androidx.constraintlayout.core.widgets.d container, MeasureHelper.SolverState solverState) {
    ArrayList children = container.v1();
    int size = children.size();
    // A child whose two dimensions both fail hasFlexibleDimension, or that is an e instance,
    // aborts the method before any run is built.
    for (int i = 0; i < size; i++) {
      ConstraintWidget constraintWidget = (ConstraintWidget) children.get(i);
      if (!hasFlexibleDimension(container.A(), container.V(), constraintWidget.A(), constraintWidget.V())) {
        return false;
      }
      if (constraintWidget instanceof androidx.constraintlayout.core.widgets.e) {
        return false;
      }
    }
    // These lists are created only when first needed. arrayList and arrayList2 hold f widgets
    // whose v1() is 1 and 0, arrayList5 and arrayList6 hold container widgets for orientation 0
    // and 1, and arrayList3 and arrayList4 hold plain widgets with no O/Q or no P/R/S f values.
    ArrayList arrayList = null;
    ArrayList arrayList2 = null;
    ArrayList arrayList3 = null;
    ArrayList arrayList4 = null;
    ArrayList arrayList5 = null;
    ArrayList arrayList6 = null;
    for (int i = 0; i < size; i++) {
      ConstraintWidget constraintWidget2 = (ConstraintWidget) children.get(i);
      DimensionBehaviour parentHorizontal = container.A();
      DimensionBehaviour parentVertical = container.V();
      DimensionBehaviour childHorizontal = constraintWidget2.A();
      if (!hasFlexibleDimension(parentHorizontal, parentVertical, childHorizontal, constraintWidget2.V())) {
        androidx.constraintlayout.core.widgets.d.X1(0, constraintWidget2, solverState, container.p1, MeasureHelper.SolverMode.MEASURE_SELF);
      }
      boolean isOriented = constraintWidget2 instanceof androidx.constraintlayout.core.widgets.f;
      if (isOriented) {
        androidx.constraintlayout.core.widgets.f orientedWidget = (androidx.constraintlayout.core.widgets.f) constraintWidget2;
        if (orientedWidget.v1() == 0) {
          if (arrayList2 == null) {
            arrayList2 = new ArrayList();
          }
          arrayList2.add(orientedWidget);
        }
        if (orientedWidget.v1() == 1) {
          if (arrayList == null) {
            arrayList = new ArrayList();
          }
          arrayList.add(orientedWidget);
        }
      }
      if (constraintWidget2 instanceof ChildrenContainerWidget) {
        if (constraintWidget2 instanceof androidx.constraintlayout.core.widgets.a) {
          androidx.constraintlayout.core.widgets.a directionalHelper = (androidx.constraintlayout.core.widgets.a) constraintWidget2;
          if (directionalHelper.A1() == 0) {
            if (arrayList5 == null) {
              arrayList5 = new ArrayList();
            }
            arrayList5.add(directionalHelper);
          }
          if (directionalHelper.A1() == 1) {
            if (arrayList6 == null) {
              arrayList6 = new ArrayList();
            }
            arrayList6.add(directionalHelper);
          }
        } else {
          // A ChildrenContainerWidget that is not an a instance goes into both orientation lists.
          // An a instance goes only into the list that matches its A1() value.
          ChildrenContainerWidget childrenContainerWidget = (ChildrenContainerWidget) constraintWidget2;
          if (arrayList5 == null) {
            arrayList5 = new ArrayList();
          }
          arrayList5.add(childrenContainerWidget);
          if (arrayList6 == null) {
            arrayList6 = new ArrayList();
          }
          arrayList6.add(childrenContainerWidget);
        }
      }
      if (constraintWidget2.O.f == null && constraintWidget2.Q.f == null) {
        if (!isOriented && !(constraintWidget2 instanceof androidx.constraintlayout.core.widgets.a)) {
          if (arrayList3 == null) {
            arrayList3 = new ArrayList();
          }
          arrayList3.add(constraintWidget2);
        }
      }
      if (constraintWidget2.P.f == null && constraintWidget2.R.f == null && constraintWidget2.S.f == null && !isOriented && !(constraintWidget2 instanceof androidx.constraintlayout.core.widgets.a)) {
        if (arrayList4 == null) {
          arrayList4 = new ArrayList();
        }
        arrayList4.add(constraintWidget2);
      }
    }
    // arrayList7 collects every run. The horizontal pass goes in this order: f widgets, then
    // container widgets, then widgets reached from the container's LEFT, RIGHT and CENTER anchors,
    // then unlinked widgets.
    ArrayList arrayList7 = new ArrayList();
    if (arrayList != null) {
      Iterator it = arrayList.iterator();
      while (it.hasNext()) {
        resolveRun((androidx.constraintlayout.core.widgets.f) it.next(), 0, arrayList7, null);
      }
    }
    if (arrayList5 != null) {
      Iterator it = arrayList5.iterator();
      while (it.hasNext()) {
        ChildrenContainerWidget childrenContainerWidget2 = (ChildrenContainerWidget) it.next();
        WidgetRun resolveRun = resolveRun(childrenContainerWidget2, 0, arrayList7, null);
        childrenContainerWidget2.collectTargets(arrayList7, 0, resolveRun);
        resolveRun.addDependencies(arrayList7);
      }
    }
    ConstraintAnchor leftAnchor = container.o(Type.LEFT);
    if (leftAnchor.d() != null) {
      Iterator it = leftAnchor.d().iterator();
      while (it.hasNext()) {
        resolveRun(((ConstraintAnchor) it.next()).d, 0, arrayList7, null);
      }
    }
    ConstraintAnchor rightAnchor = container.o(Type.RIGHT);
    if (rightAnchor.d() != null) {
      Iterator it = rightAnchor.d().iterator();
      while (it.hasNext()) {
        resolveRun(((ConstraintAnchor) it.next()).d, 0, arrayList7, null);
      }
    }
    ConstraintAnchor centerAnchor = container.o(Type.CENTER);
    if (centerAnchor.d() != null) {
      Iterator it = centerAnchor.d().iterator();
      while (it.hasNext()) {
        resolveRun(((ConstraintAnchor) it.next()).d, 0, arrayList7, null);
      }
    }
    if (arrayList3 != null) {
      Iterator it = arrayList3.iterator();
      while (it.hasNext()) {
        resolveRun((ConstraintWidget) it.next(), 0, arrayList7, null);
      }
    }
    // The vertical pass mirrors the horizontal one with orientation 1. It covers f widgets whose
    // v1() is 0, container widgets, then widgets from the TOP, BASELINE, BOTTOM and CENTER
    // anchors, then widgets with no P, R or S links.
    if (arrayList2 != null) {
      Iterator it = arrayList2.iterator();
      while (it.hasNext()) {
        resolveRun((androidx.constraintlayout.core.widgets.f) it.next(), 1, arrayList7, null);
      }
    }
    if (arrayList6 != null) {
      Iterator it = arrayList6.iterator();
      while (it.hasNext()) {
        ChildrenContainerWidget childrenContainerWidget3 = (ChildrenContainerWidget) it.next();
        WidgetRun resolveRun2 = resolveRun(childrenContainerWidget3, 1, arrayList7, null);
        childrenContainerWidget3.collectTargets(arrayList7, 1, resolveRun2);
        resolveRun2.addDependencies(arrayList7);
      }
    }
    ConstraintAnchor topAnchor = container.o(Type.TOP);
    if (topAnchor.d() != null) {
      Iterator it = topAnchor.d().iterator();
      while (it.hasNext()) {
        resolveRun(((ConstraintAnchor) it.next()).d, 1, arrayList7, null);
      }
    }
    ConstraintAnchor baselineAnchor = container.o(Type.BASELINE);
    if (baselineAnchor.d() != null) {
      Iterator it = baselineAnchor.d().iterator();
      while (it.hasNext()) {
        resolveRun(((ConstraintAnchor) it.next()).d, 1, arrayList7, null);
      }
    }
    ConstraintAnchor bottomAnchor = container.o(Type.BOTTOM);
    if (bottomAnchor.d() != null) {
      Iterator it = bottomAnchor.d().iterator();
      while (it.hasNext()) {
        resolveRun(((ConstraintAnchor) it.next()).d, 1, arrayList7, null);
      }
    }
    ConstraintAnchor verticalCenterAnchor = container.o(Type.CENTER);
    if (verticalCenterAnchor.d() != null) {
      Iterator it = verticalCenterAnchor.d().iterator();
      while (it.hasNext()) {
        resolveRun(((ConstraintAnchor) it.next()).d, 1, arrayList7, null);
      }
    }
    if (arrayList4 != null) {
      Iterator it = arrayList4.iterator();
      while (it.hasNext()) {
        resolveRun((ConstraintWidget) it.next(), 1, arrayList7, null);
      }
    }
    // For each child where u0() holds and both of its runs are present, the I0 run is connected to
    // the J0 run through connect(0, ...). The J0 run's state is set to 2 and the I0 run is removed
    // from the list.
    for (int i2 = 0; i2 < size; i2++) {
      ConstraintWidget constraintWidget3 = (ConstraintWidget) children.get(i2);
      if (constraintWidget3.u0()) {
        WidgetRun findRunById = findRunById(arrayList7, constraintWidget3.I0);
        WidgetRun findRunById2 = findRunById(arrayList7, constraintWidget3.J0);
        if (findRunById != null && findRunById2 != null) {
          findRunById.connect(0, findRunById2);
          findRunById2.setState(2);
          arrayList7.remove(findRunById);
        }
      }
    }
    if (arrayList7.size() <= 1) {
      return false;
    }
    WidgetRun widgetRun = null;
    WidgetRun widgetRun2 = null;
    int maxWidth = 0;
    int maxHeight = 0;
    // Only runs whose orientation is not 1 are measured. Each is unresolved first, and the largest
    // strictly positive computeWrapSize wins, with the first one winning a tie. For sizes 120, 80
    // and 120, the first 120 is chosen, the container gets S0(FIXED) and n1(120), and only that
    // run is marked resolved.
    if (container.A() == DimensionBehaviour.WRAP_CONTENT) {
      Iterator it = arrayList7.iterator();
      while (it.hasNext()) {
        WidgetRun widgetRun3 = (WidgetRun) it.next();
        if (widgetRun3.getOrientation() != 1) {
          widgetRun3.setResolved(false);
          int computeWrapSize = widgetRun3.computeWrapSize(container.P1(), 0);
          if (computeWrapSize > maxWidth) {
            widgetRun = widgetRun3;
            maxWidth = computeWrapSize;
          }
        }
      }
      if (widgetRun != null) {
        container.S0(DimensionBehaviour.FIXED);
        container.n1(maxWidth);
        widgetRun.setResolved(true);
      }
    }
    // The same rule applies over runs whose orientation is not 0, with j1 and O0 applied to the
    // container.
    if (container.V() == DimensionBehaviour.WRAP_CONTENT) {
      Iterator it = arrayList7.iterator();
      while (it.hasNext()) {
        WidgetRun widgetRun4 = (WidgetRun) it.next();
        if (widgetRun4.getOrientation() != 0) {
          widgetRun4.setResolved(false);
          int computeWrapSize2 = widgetRun4.computeWrapSize(container.P1(), 1);
          if (computeWrapSize2 > maxHeight) {
            widgetRun2 = widgetRun4;
            maxHeight = computeWrapSize2;
          }
        }
      }
      if (widgetRun2 != null) {
        container.j1(DimensionBehaviour.FIXED);
        container.O0(maxHeight);
        widgetRun2.setResolved(true);
      }
    }
    if (widgetRun == null && widgetRun2 == null) {
      return false;
    }
    return true;
  }

  /**
   * Arguments are parent horizontal, parent vertical, child horizontal and child vertical. A child
   * dimension passes if it is FIXED or WRAP_CONTENT, or if it is MATCH_PARENT while the parent's
   * same dimension is not WRAP_CONTENT. The method returns true if either child dimension passes.
   * For example, a MATCH_PARENT width inside a WRAP_CONTENT parent, with a child height of any
   * other behaviour, returns false.
   */
  public static boolean hasFlexibleDimension(DimensionBehaviour dimensionBehaviour, DimensionBehaviour dimensionBehaviour2, DimensionBehaviour dimensionBehaviour3, DimensionBehaviour dimensionBehaviour4) {
    boolean z = true;
    boolean z2 = (dimensionBehaviour3 == DimensionBehaviour.FIXED || dimensionBehaviour3 == DimensionBehaviour.WRAP_CONTENT || (dimensionBehaviour3 == DimensionBehaviour.MATCH_PARENT && dimensionBehaviour != DimensionBehaviour.WRAP_CONTENT)) ? true : false;
    if (dimensionBehaviour4 != DimensionBehaviour.FIXED && dimensionBehaviour4 != DimensionBehaviour.WRAP_CONTENT) {
      z = dimensionBehaviour4 == DimensionBehaviour.MATCH_PARENT && dimensionBehaviour2 != DimensionBehaviour.WRAP_CONTENT;
    }
    if (z2 || z) {
      return true;
    }
    return false;
  }
}
