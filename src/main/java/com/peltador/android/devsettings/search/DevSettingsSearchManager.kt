/*
 * Keeps an index of dev setting sections keyed by lowercase title and publishes search matches
 * through a state flow that starts at null. The constructor indexes the given set once. Each
 * search call replaces the flow value with the matching sections sorted by TitleComparator, or
 * with null for a blank query.
 */
package com.peltador.android.devsettings.search

import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.SectionGroup
import unnamed.SectionState

class DevSettingsSearchManager(items: Set<SectionState>) {
    val items = items.toList()

    private val resultsState = MutableStateFlow<List<SectionState>?>(null)
    val results = resultsState.asStateFlow()

    private val itemsByKey = HashMap<String, SectionState>()

    init {
        registerItems(items.toList())
    }

    // Indexes every item by its normalized title, descending into groups that expose their children.
    fun registerItems(items: List<SectionState>) {
        items
            .forEach { item ->
                val key = item.title.lowercase(Locale.getDefault())
                // Keys must be unique. Two titles that differ only in case, or an item reached
                // twice through group children, fail setup here, and the conflicting item is not
                // stored.
                if (itemsByKey.containsKey(key)) {
                    throw DevSettingSearchManagerException(
                        "ERROR in DEV SETTINGS Setup!! " +
                            "There is a circular reference in your dependencies or one of your items has a name already used!. " +
                            "Look for: $key"
                    )
                }
                itemsByKey[key] = item
                if (item is SectionGroup && item.shouldIndexChildren()) registerItems(item.children())
            }
    }

    fun search(terms: String) {
        // The query goes through the same lowercasing as the keys, so both sides are compared
        // in the same form.
        val term = terms.trim().lowercase(Locale.getDefault())
        // A blank query yields null rather than an empty list, so null means no active search
        // while an empty list means nothing matched. For example, "  " trims to empty and gives
        // null.
        val results = if (term.isNotEmpty()) {
            itemsByKey.filter {
                val (key, _) = it
                key.contains(term)
            }
                .values
                .sortedWith(TitleComparator())
        } else {
            null
        }

        resultsState.value = results
    }

    class DevSettingSearchManagerException(
        override val message: String
    ) : RuntimeException()
}
