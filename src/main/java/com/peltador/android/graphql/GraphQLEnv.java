/*
 * Maps each GraphQL environment to a display name and an Android string resource holding its URL,
 * and resolves an environment from a name typed in any case.
 */
package com.peltador.android.graphql;

import com.peltador.android.R;

public enum GraphQLEnv {
    PRODUCTION("Production", R.string.graphql_prod),
    STAGING("Staging", R.string.graphql_staging),
    TEST("Test", R.string.graphql_test);

    private final String envName;
    private final int urlResource;

    GraphQLEnv(String name, int urlResource) {
        this.envName = name;
        this.urlResource = urlResource;
    }

    /**
     * This is a resource id, not the URL, and callers must resolve it through Android resources.
     */
    public int getUrlResource() {
        return urlResource;
    }

    public static GraphQLEnv fromName(String name) {
        // Default when no name matches, so null or "Dev" yields PRODUCTION while "staging" yields
        // STAGING.
        GraphQLEnv graphQLEnv = PRODUCTION;

        for (GraphQLEnv env: values()) {
            if (env.getEnvName().equalsIgnoreCase(name)) {
                graphQLEnv = env;
                break;
            }
        }

        return graphQLEnv;
    }

    public String getEnvName() {
        return envName;
    }
}
