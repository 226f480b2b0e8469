package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ModifierExtensions3 {
    public static final androidx.compose.ui.b applyIfNotNull(androidx.compose.ui.b b,
                                                                                      Object t, Function2 function2) {
        b.getClass();
        function2.getClass();
        if (t != null) {
            return b.k((androidx.compose.ui.b) function2.invoke(b, t));
        }
        return b;
    }
}
