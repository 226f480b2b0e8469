/*
 * Lists the mock mutation results: NO_OVERRIDE, or TCF hashes same or different.
 */
package com.peltador.android.subauth.core.devsettings.purr

enum class MockMutatePurrTCFGraphQLResults {
    NO_OVERRIDE,
    TCF_HASHES_SAME,
    TCF_HASHES_DIFF
}
