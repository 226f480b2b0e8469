/*
 * Answers membership checks against an immutable set, copied once at class load from what new
 * Et2Event.Builder().build() returns.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class StringAllowlist {
    public static final StringAllowlist INSTANCE = new StringAllowlist();

    public static final Set<String> allowedValues = ImmutableSet.copyOf(
            new Et2Event.Builder().build());

    public static boolean isAllowed(String limitedString) {
        return allowedValues.contains(limitedString);
    }
}
