/*
 * Named UI action wrapping a no-argument function; toString shows the name and the function's hash
 * code.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LambdaAction implements UiAction {
    public final Function0 action;
    public final String name;

    public LambdaAction(String name, Function0 action) {
        this.name = name;
        this.action = action;
    }

    public final Function0 getAction() {
        return this.action;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        // Using the function's hashCode lets two actions with the same name be told apart in logs.
        return "LambdaAction(" + this.name + ", " + this.action.hashCode() + ")";
    }
}
