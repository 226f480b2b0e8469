/*
 * A Function1 that ignores its argument's value: invoke passes the argument to Checks2.check, then
 * returns LerpFactory.create built from the two stored floats and a null third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatPairFunction implements Function1 {
    public final float first;
    public final float second;

    public FloatPairFunction(float first, float second) {
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        float first = this.first;
        float second = this.second;
        Checks2.check(obj);
        return LerpFactory.create(first, second, null);
    }
}
