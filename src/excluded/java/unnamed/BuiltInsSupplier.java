/*
 * Adapts a JvmBuiltInsCustomizer into a Kotlin Function0. Each invoke passes the stored customizer
 * to the static JvmBuiltInsCustomizer.i and returns that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public class BuiltInsSupplier implements Function0 {

    public final JvmBuiltInsCustomizer customizer;

    public BuiltInsSupplier(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override
    public Object invoke() {
        return JvmBuiltInsCustomizer.i(customizer);
    }

}
