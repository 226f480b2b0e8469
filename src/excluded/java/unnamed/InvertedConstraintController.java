/*
 * A work constraint controller with id 9, for work whose constraints report requiresCondition; a
 * tracked boolean value of false counts as constrained.
 */
package unnamed;

import androidx.work.impl.constraints.controllers.BaseConstraintController;

public final class InvertedConstraintController extends BaseConstraintController {
    public final int constraintId;

    public InvertedConstraintController(ComponentBase componentBase) {
        super(componentBase);
        constraintId = 9;
    }

    @Override
    public int e() {
        return constraintId;
    }

    @Override
    public boolean b(WorkSpecEntry workSpec) {
        return workSpec.constraints.requiresCondition();
    }

    @Override
    public boolean f(Object obj) {
        // Casts and unboxes the tracked value before inverting it.
        return isConstrained((Boolean) obj);
    }

    // constrained while the tracked value is false
    public boolean isConstrained(boolean value) {
        return !value;
    }
}
