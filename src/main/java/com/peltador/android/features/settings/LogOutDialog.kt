package com.peltador.android.features.settings

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.peltador.android.R
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.latestfeed.feed.FeedStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.HiltBaseFragment

/**
 * Asks the reader to confirm signing out of the settings. On confirming, the account is signed
 * out and the latest feed is fetched again for the signed-out reader, on the application's scope
 * so the fetch outlives the dialog. Its members are set by the fragment component
 * (unnamed.LogOutDialogInjector) on the first attach.
 */
class LogOutDialog : HiltBaseFragment() {

    lateinit var chatRepository: ECommClient
    lateinit var feedStore: FeedStore
    lateinit var coroutineScope: CoroutineScope

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.logout)
            .setPositiveButton(R.string.logout) { _, _ -> logOut() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    private fun logOut() {
        chatRepository.logout()
        coroutineScope.launch { feedStore.refresh(true) }
    }
}
