/*
 * Wraps ErrorMapping.map as one shared Kotlin function, casting each argument to RootValue first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ErrorMapper implements Function1 {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public Object invoke(Object error) {
        return ErrorMapping.map((RootValue) error);
    }
}
