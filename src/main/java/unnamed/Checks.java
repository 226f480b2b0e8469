package unnamed;

public abstract class Checks {
    /**
     * The body is empty, so calls have no effect for either value.
     */
    public static final void check(boolean condition) {
    }

    /**
     * Kotlin's null check of a parameter that its callers name under this class
     * (kotlin.jvm.internal.Intrinsics.checkNotNullParameter).
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Kotlin's null check of a Java call's result (kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue).
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Kotlin's == on two references (kotlin.jvm.internal.Intrinsics.areEqual).
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * The older name of Kotlin's parameter null check (kotlin.jvm.internal.Intrinsics.checkNotNullParameter).
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * The other name its importers use for Kotlin's null check of a Java call's result
     * (kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue).
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
