/*
 * Lists the mock directives query results: NO_OVERRIDE, TCF show/hide, hash comparisons, or
 * FAILURE.
 */
package com.peltador.android.subauth.core.devsettings.purr

enum class MockQueryPurrDirectivesGraphQLResults {
    NO_OVERRIDE,
    NO_TCF_HIDE_TCF,
    NO_TCF_SHOW_TCF,
    TCF_HASHES_SAME,
    TCF_HASHES_DIFF,
    FAILURE
}
