/*
 * Returns source.getValue() cast to OverridePreferences after NullChecks2.checkProvidesReturn.
 */
package unnamed;

public abstract class ResultExtractor implements Factory {

    public static OverridePreferences extractResult(OverrideSource source) {
        return (OverridePreferences) NullChecks2.checkProvidesReturn(source.getValue());
    }
}
