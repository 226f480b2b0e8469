/*
 * Argument and state checks that throw standard exceptions. checkArgument and checkState format
 * their message with String.format only when the check fails. checkNotNull uses
 * Objects.requireNonNull, and requireNonNull throws through Intrinsics.throwNpe with the given
 * message.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public abstract class Preconditions7 {
    public static void checkArgument(boolean z, String str, Object... objArr) {
        if (!z) {
            throw new IllegalArgumentException(String.format(str, objArr));
        }
    }

    public static Object checkNotNull(Object obj) {
        Objects.requireNonNull(obj);
        return obj;
    }

    public static Object requireNonNull(Object obj, String str) {
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwNpe(str);
        return null;
    }

    public static void checkState(boolean z, String str, Object... objArr) {
        if (!z) {
            throw new IllegalStateException(String.format(str, objArr));
        }
    }
}
