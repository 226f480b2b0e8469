package unnamed

import com.peltador.android.features.discovery.discoverysearch.SuggestionKind

/** One line under the search box: the text it shows and searches for, and what kind of line it is. */
data class Suggestion(val query: String, val kind: SuggestionKind)
