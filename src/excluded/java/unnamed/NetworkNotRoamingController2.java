/*
 * Work constraint controller that tracks work whose constraints report isRequired, identifies
 * itself with the fixed id 6, and negates the Boolean it is handed in f.
 */
package unnamed;

import androidx.work.impl.constraints.controllers.BaseConstraintController;

public final class NetworkNotRoamingController2 extends BaseConstraintController {
    public final int constraintId;

    public NetworkNotRoamingController2(ComponentBase componentBase) {
        super(componentBase);
        this.constraintId = 6;
    }

    @Override
    public boolean b(WorkSpecEntry workSpec) {
        return workSpec.constraints.isRequired();
    }

    @Override
    public int e() {
        return this.constraintId;
    }

    @Override
    public boolean f(Object obj) {
        // Unboxing means a null argument throws NullPointerException.
        return invert((Boolean) obj);
    }

    public boolean invert(boolean z) {
        return !z;
    }
}
