/*
 * Wraps a Controller as a Kotlin Function0 whose invoke calls Controller.provideValue on it each
 * time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class Function0Adapter implements Function0 {
    public final Controller owner;

    public Function0Adapter(Controller controller) {
        this.owner = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Controller.provideValue(this.owner);
    }
}
