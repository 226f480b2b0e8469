/*
 * Holds a positioning setting for one constraint-layout widget and writes it onto that widget in
 * apply. The setting is in one of three modes: an id resolved from a start key, an id resolved
 * from an end key, or a float bias. Each of start, end and bias clears the other two, and -1 marks
 * an unused id. apply writes the index first and then the active mode. A widget must therefore
 * exist, through getConstraintWidget or setConstraintWidget, before apply runs.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class ConstraintReference implements WidgetFacade, WidgetReference {
    public float bias = 0.0F;
    public int index;
    /**
     * apply checks startId before endId and falls back to bias only when both are -1.
     */
    public int startId = -1;
    public int endId = -1;
    public final State state;
    public Object key;
    public androidx.constraintlayout.core.widgets.f widget;

    public ConstraintReference(State state) {
        this.state = state;
    }

    public ConstraintReference bias(float bias) {
        this.startId = -1;
        this.endId = -1;
        this.bias = bias;
        return this;
    }

    @Override
    public void apply() {
        this.widget.D1(this.index);
        int i = this.startId;
        if (i != -1) {
            this.widget.A1(i);
            return;
        }
        int i2 = this.endId;
        if (i2 != -1) {
            this.widget.B1(i2);
        } else {
            this.widget.C1(this.bias);
        }
    }

    @Override
    public ConstraintWidget getConstraintWidget() {
        // Created lazily, so callers that never set a widget still get one of the expected type.
        if (this.widget == null) {
            this.widget = new androidx.constraintlayout.core.widgets.f();
        }
        return this.widget;
    }

    @Override
    public void setConstraintWidget(ConstraintWidget constraintWidget) {
        // A widget of any other type is dropped, and the next getConstraintWidget call then
        // creates a new one.
        if (constraintWidget instanceof androidx.constraintlayout.core.widgets.f) {
            this.widget = (androidx.constraintlayout.core.widgets.f) constraintWidget;
        } else {
            this.widget = null;
        }
    }

    public void setIndex(int i) {
        this.index = i;
    }

    @Override
    public void setKey(Object obj) {
        this.key = obj;
    }

    public ConstraintReference start(Object obj) {
        // The key is turned into an id through the shared State. Moving to the start mode resets
        // the bias to 0.
        this.startId = state.e(obj);
        this.endId = -1;
        this.bias = 0.0F;
        return this;
    }

    public ConstraintReference end(Object obj) {
        this.startId = -1;
        this.endId = state.e(obj);
        this.bias = 0.0F;
        return this;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public WidgetFacade getNext() {
        return null;
    }
}
