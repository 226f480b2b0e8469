/*
 * Static null-check helpers that return the argument unchanged when it is non-null and fail
 * otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProvidesNullChecks {
    public static Object checkNonNull(Object param1Object, String param1String) {
        if (param1Object == null)
            Intrinsics.throwJavaNpe(param1String);
        return param1Object;
    }

    /**
     * Same check as checkNonNull, with a fixed message for provider methods.
     */
    public static Object checkNonNullProvision(Object param1Object) {
        if (param1Object == null)
            Intrinsics.throwJavaNpe("Cannot return null from a non-@Nullable @Provides method");
        return param1Object;
    }

    /**
     * Returns nothing and reports failure through CoroutineErrors.fail, using the class name
     * followed by " must be set".
     */
    public static void checkNotNullDependency(Object param1Object, Class param1Class) {
        if (param1Object == null) {
            // String.valueOf turns a null canonical name, such as an anonymous class has, into
            // "null" instead of throwing.
            CoroutineErrors.fail(String.valueOf(param1Class.getCanonicalName()).concat(" must be set"));
        }
    }
}
