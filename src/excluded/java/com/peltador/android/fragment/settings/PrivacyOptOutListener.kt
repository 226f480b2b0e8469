/*
 * Handles taps on the privacy opt-out preference by first recording the interaction. It then
 * refreshes the opt-out status in a coroutine tied to the fragment's lifecycle. If the user is
 * opted out, it updates the preference, shows the opted-out bottom sheet and records that;
 * otherwise it shows an error.
 */
package com.peltador.android.fragment.settings

import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import com.peltador.android.R
import com.peltador.android.compliance.purr.client.PurrDataSaleOptedOutBottomSheet
import com.peltador.android.compliance.purr.client.contracts.models.PurrOptOutStatus
import kotlinx.coroutines.launch
import unnamed.Logger

class PrivacyOptOutListener(
    private val fragment: AboutFragment,
    private val preference: Preference
) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(clicked: Preference): Boolean {
        // The interaction is named by the preference given at construction, not by the clicked
        // argument.
        val privacyOptOutMessage = preference.title.toString()
        fragment.settingsPageEventSender.sendOptOutInteraction(privacyOptOutMessage)

        fragment.lifecycleScope.launch {
            try {
                // The refresh must finish before the status is read, so the check sees the latest
                // value.
                fragment.purrManager.refreshOptOutStatus()

                if (fragment.purrManager.currentOptOutStatus() == PurrOptOutStatus.SHOW_OPTED_OUT_MSG) {
                    AboutFragment.updatePrivacyPreference(fragment, preference)
                    PurrDataSaleOptedOutBottomSheet.g_3.a(fragment.requireActivity().supportFragmentManager)
                    fragment.settingsPageEventSender.sendCcpaOptOutElement(fragment.getString(R.string.purr_bottom_sheet_opted_out_title))
                } else {
                    AboutFragment.showErrorMessage(fragment, R.string.settings_privacy_opt_out_error)
                }
            } catch (e: Exception) {
                // Any exception from the refresh or the UI steps ends in the same error message as
                // a status that is not opted out.
                Logger.error(e, "Error checking cali notices")
                AboutFragment.showErrorMessage(fragment, R.string.settings_privacy_opt_out_error)
            }
        }

        return true
    }
}
