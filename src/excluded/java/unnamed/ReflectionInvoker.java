/*
 * A Function0 that, each time it is invoked, passes the stored owner to the static a0.b0 and
 * returns that result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ReflectionInvoker implements Function0 {
    public final kotlin.reflect.jvm.internal.a0 owner;

    public ReflectionInvoker(kotlin.reflect.jvm.internal.a0 owner) {
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return kotlin.reflect.jvm.internal.a0.b0(this.owner);
    }
}
