package com.peltador.android.push

import android.content.SharedPreferences
import io.reactivex.Observable

/**
 * Keeps the reader's push channel subscriptions: the set of subscribed channel tags, stored in
 * [preferences]. A change answers with the whole set as it stands after the change, so callers can
 * check that it took.
 */
class PushClientManager(private val preferences: SharedPreferences) {

    /** The tags of the channels the reader is subscribed to. */
    fun subscribedTags(): Set<String> =
        preferences.getStringSet(KEY_SUBSCRIBED_TAGS, null)?.toSet() ?: emptySet()

    /** Adds [tags] to the subscriptions when subscribed to; emits the new set once. */
    fun subscribe(tags: Set<String>): Observable<Set<String>> =
        Observable.fromCallable { update { it + tags } }

    /** Removes [tags] from the subscriptions when subscribed to; emits the new set once. */
    fun unsubscribe(tags: Set<String>): Observable<Set<String>> =
        Observable.fromCallable { update { it - tags } }

    private fun update(change: (Set<String>) -> Set<String>): Set<String> = synchronized(this) {
        val tags = change(subscribedTags())
        // commit, not apply: the emitted set must be the stored one when the caller checks it.
        preferences.edit().putStringSet(KEY_SUBSCRIBED_TAGS, HashSet(tags)).commit()
        tags
    }

    companion object {
        private const val KEY_SUBSCRIBED_TAGS = "push_subscribed_tags"
    }
}
