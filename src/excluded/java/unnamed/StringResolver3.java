/*
 * Resolves a string for a category, with a fallback, through StringLookup. The result is passed
 * through NullChecks2.checkProvidesReturn and then cast to String.
 */
package unnamed;

import dagger.internal.Factory;
public abstract class StringResolver3 implements Factory {

    public static String resolveString(String category, String fallback) {
        Object result = StringLookup.INSTANCE.resolve(category, fallback);
        String resolved = (String) NullChecks2.checkProvidesReturn(result);
        return resolved;
    }
}
