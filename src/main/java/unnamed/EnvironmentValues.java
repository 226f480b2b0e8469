/*
 * Picks a string for a GraphQL environment from an override map, falling back to a default.
 */
package unnamed;

import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;

import java.util.Map;

public final class EnvironmentValues {
    public final String defaultValue;
    public final Map overrides;

    public EnvironmentValues(String defaultValue, Map overrides) {
        defaultValue.getClass();
        overrides.getClass();
        this.defaultValue = defaultValue;
        this.overrides = overrides;
    }

    public final String resolve(GraphQlEnvironment environment) {
        // For example, with E mapped to a and default d, E resolves to a, while null or an
        // unmapped environment resolves to d.
        if (environment == null) {
            return defaultValue;
        }
        Object override = overrides.get(environment);
        String value = (String) (override == null ? defaultValue : override);
        if (value != null) {
            return value;
        }
        return defaultValue;
    }
}
