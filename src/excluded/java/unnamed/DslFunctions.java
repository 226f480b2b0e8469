/*
 * Runs the given lambda on a fresh DslBuilder, then returns that builder's build() result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class DslFunctions {
    public static final DslResult build(Function1 function1) {
        function1.getClass();
        DslBuilder builderInitializer = new DslBuilder();
        function1.invoke(builderInitializer);
        return builderInitializer.build();
    }
}
