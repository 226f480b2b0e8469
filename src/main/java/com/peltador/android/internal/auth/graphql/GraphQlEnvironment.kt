/*
 * Names the GraphQL servers as pairs of string resource ids, which are resolved against Resources
 * only when needed. fromLabel turns label text back into an entry by resolving each entry's label
 * in declaration order and comparing it with the given text. A null, unknown or outdated label
 * gives PRODUCTION.
 */
package com.peltador.android.internal.auth.graphql

import android.content.res.Resources
import com.peltador.android.R

/**
 * A GraphQL server the sign-in and subscription calls can go to: [label] names it in settings and
 * preferences, [urlResource] holds its address.
 */
enum class GraphQlEnvironment(val label: Int, val urlResource: Int) {
    /**
     * PRODUCTION is fromLabel's fallback. Because the search runs in declaration order, when two
     * labels resolve to the same text, the earlier entry wins.
     */
    PRODUCTION(R.string.graphql_prod_name, R.string.graphql_prod),
    STAGING_DATA(R.string.graphql_staging_data_name, R.string.graphql_staging_data),
    STAGING_PREVIEW_DATA(R.string.graphql_staging_preview_data_name, R.string.graphql_staging_preview_data),
    DEVELOP(R.string.graphql_develop_name, R.string.graphql_develop),
    DEVELOP_DATA(R.string.graphql_develop_data_name, R.string.graphql_develop_data),
    DEVELOP_PREVIEW_DATA(R.string.graphql_develop_preview_data_name, R.string.graphql_develop_preview_data),
    PRE_RELEASE(R.string.graphql_pre_release_name, R.string.graphql_pre_release),
    HYBRID_RENDERER(R.string.graphql_hybrid_renderer_name, R.string.graphql_hybrid_renderer),
    LOCALHOST(R.string.graphql_localhost_name, R.string.graphql_localhost),
    EXPERIMENTAL_1(R.string.graphql_experimental_1_name, R.string.graphql_experimental_1),
    EXPERIMENTAL_2(R.string.graphql_experimental_2_name, R.string.graphql_experimental_2),
    EXPERIMENTAL_3(R.string.graphql_experimental_3_name, R.string.graphql_experimental_3),
    EXPERIMENTAL_4(R.string.graphql_experimental_4_name, R.string.graphql_experimental_4),
    EXPERIMENTAL_5(R.string.graphql_experimental_5_name, R.string.graphql_experimental_5);

    /**
     * The match is exact string equality, so a label differing only in case or spacing counts as
     * no match and falls back to production.
     */
    companion object {
        /** The environment whose label reads [label]; production when none does. */
        @JvmStatic
        fun fromLabel(label: String?, resources: Resources): GraphQlEnvironment =
            values().firstOrNull { resources.getString(it.label) == label } ?: PRODUCTION
    }
}
