/*
 * Zero-argument function that stores a function and an index; invoking it returns
 * IndexedCalls.call on both.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ParamBoundFunction implements Function0 {
    public final Function0 function;
    public final int index;

    public ParamBoundFunction(Function0 function, int index) {
        this.function = function;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return IndexedCalls.call(function, index);
    }
}
