/*
 * Keeps the followed channel strings as one string set in SharedPreferences under a single key.
 * follow and unfollow read that set, copy it into a new HashSet, apply add or remove, write the
 * whole set back, and return what add or remove returned. Reads and clear use the same key.
 */
package com.peltador.android.follow.onboarding.state

import android.content.SharedPreferences

import androidx.core.content.edit

private const val FOLLOWED_CHANNELS = "DiskStatePersister.FOLLOWED_CHANNELS"

class DiskStatePersister(private val preferences: SharedPreferences) : StatePersister {

    private fun updateFollowing(
        element: String,
        action: (HashSet<String>, String) -> Boolean
    ): Boolean {
        val onBoardingChannels =
            preferences.getStringSet(FOLLOWED_CHANNELS, emptySet()) ?: emptySet()
        // Changes go to a copy because the set that getStringSet returns must not be mutated.
        val channels = HashSet<String>(onBoardingChannels)
        val isUpdateSuccess =  action.invoke(channels, element)
        // The set is written back even when the action returned false, such as a duplicate follow,
        // and the edit block applies asynchronously.
        preferences.edit {
            putStringSet(FOLLOWED_CHANNELS, channels)
        }
        return isUpdateSuccess
    }


    override fun isFollowing(element: String): Boolean = getFollowedChannels().contains(element)

    override fun follow(element: String): Boolean =
        updateFollowing(element, HashSet<String>::add)


    override fun getFollowedChannels(): List<String> =
        preferences.getStringSet(FOLLOWED_CHANNELS, emptySet())?.toList() ?: emptyList()


    override fun clear() {
        preferences.edit {
            remove(FOLLOWED_CHANNELS)
        }
    }

    override fun unfollow(element: String): Boolean =
        updateFollowing(element, HashSet<String>::remove)
}
