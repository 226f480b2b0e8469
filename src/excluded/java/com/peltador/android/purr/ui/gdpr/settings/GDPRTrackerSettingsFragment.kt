/*
 * Shows a settings screen with two checkboxes, one for opting out of GDPR tracking and one for
 * opting in, and keeps at most one of them checked. A tap on the unselected box checks it at once
 * and records it in selectedPreference. It then launches a coroutine that calls optOut or optIn on
 * purrManagerClient and reads the status back. A matching status sends an analytics event through
 * eventSender. Any other status, an exception or an offline network rebuilds both boxes from the
 * client's status and shows an error dialog or an offline snackbar.
 */
package com.peltador.android.purr.ui.gdpr.settings

import android.os.Bundle
import android.text.Spannable
import android.text.style.URLSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import com.peltador.android.compliance.purr.client.contracts.models.PurrGDPROptOutStatus
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.android.eventtracker.pagetracker.scope.createEt2Scope
import com.peltador.android.logging.NYTLogger
import com.peltador.android.purr.ui.gdpr.webview.GDPRWebViewActivity
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarUtil
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BasePreferenceFragment
import unnamed.GDPREventSender
import unnamed.HtmlConverter
import unnamed.PageEvent
import unnamed.PurrManagerClient
import unnamed.R
import unnamed.ReferringSource

class GDPRTrackerSettingsFragment : BasePreferenceFragment(), Preference.OnPreferenceClickListener {
    private var optOutPreference: CheckBoxPreference? = null
    private var optInPreference: CheckBoxPreference? = null
    /**
     * The box currently treated as chosen. A tap on it is ignored, and it is the box unchecked
     * when another one is chosen.
     */
    private var selectedPreference: CheckBoxPreference? = null
    private val disposables = CompositeDisposable()

    @Inject lateinit var purrManagerClient: PurrManagerClient

    @Inject lateinit var networkStatus: NetworkStatus

    @Inject lateinit var snackbarUtil: SnackbarUtil

    @Inject lateinit var defaultDispatcher: CoroutineDispatcher

    @Inject lateinit var mainDispatcher: CoroutineDispatcher

    /**
     * Reads et2Scope, which is lateinit and set only in onViewCreated, so touching eventSender
     * before then throws UninitializedPropertyAccessException.
     */
    val eventSender: GDPREventSender by lazy {
        GDPREventSender(et2Scope)
    }

    lateinit var et2Scope: ET2CoroutineScope

    /**
     * Lazy so the injected defaultDispatcher is already set when the first coroutine is launched;
     * launches run on it unless given another dispatcher.
     */
    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(Job() + defaultDispatcher)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.gdpr_tracking_settings)
        // Must follow addPreferencesFromResource, because findPreference only finds keys from the
        // inflated screen.
        initPreferences()
    }

    private fun initPreferences() {
        // The nullable cast yields null when a key is absent, and the later ?. calls then skip
        // that box.
        optOutPreference =
            preferenceScreen.findPreference<Preference>(getString(R.string.settings_gdpr_opt_out_key))
                    as CheckBoxPreference?
        optInPreference =
            preferenceScreen.findPreference<Preference>(getString(R.string.settings_gdpr_opt_in_key))
                    as CheckBoxPreference?

        optOutPreference?.summary = createLinkedText(R.string.settings_gdpr_opt_out_summary)
        optInPreference?.summary = createLinkedText(R.string.settings_gdpr_opt_in_summary)
        optOutPreference?.onPreferenceClickListener = this
        optInPreference?.onPreferenceClickListener = this
        // Sets the starting check marks and selectedPreference from the client's stored status.
        updatePreferenceStates()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        optInPreference = null
        optOutPreference = null
        selectedPreference = null
    }

    private fun showOptOutErrorDialog() {
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.settings_privacy_opt_out_error)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_btn_ok) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        }
    }

    private fun openWebView(url: String) {
        activity?.let {
            it.startActivity(GDPRWebViewActivity.createIntent(it, url))
        }
    }

    /**
     * Parses the HTML string resource and swaps each URLSpan for a UrlSpanClickListener over the
     * same start and end, given this fragment and the original span.
     */
    private fun createLinkedText(stringRes: Int): Spannable {
        val unStylizedText = resources.getString(stringRes)
        val stylizedText = HtmlConverter.fromHtml(unStylizedText, 63) as Spannable
        stylizedText.getSpans(0, stylizedText.length, URLSpan::class.java).forEach { linkedSpan ->
            stylizedText.setSpan(
                UrlSpanClickListener(this, linkedSpan),
                stylizedText.getSpanStart(linkedSpan),
                stylizedText.getSpanEnd(linkedSpan),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Removed after the new span is set, so only the replacement covers the link text.
            stylizedText.removeSpan(linkedSpan)
        }
        return stylizedText
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        if (preference is CheckBoxPreference) {
            // A repeat tap on the selected box would otherwise leave it unchecked, so it is forced
            // back on rather than treated as a change.
            if (preference != selectedPreference) {
                handlePreferenceChange(preference)
            } else {
                // keep the current selection checked
                preference.isChecked = true
            }
        }
        // Returning true marks every click as handled here.
        return true
    }

    private fun handlePreferenceChange(preference: CheckBoxPreference) {
        // When offline, no check marks are changed here; the reset and the snackbar run on
        // mainDispatcher.
        if (networkStatus.isConnected()) {
            // Clears the old box first so only one is shown checked, before the server call
            // confirms the choice.
            selectedPreference?.isChecked = false
            preference.isChecked = true
            selectedPreference = preference
            // Keys other than these two launch nothing, though the check marks have already moved.
            when (preference.key) {
                getString(R.string.settings_gdpr_opt_out_key) -> coroutineScope.launch { optOutGDPR() }
                getString(R.string.settings_gdpr_opt_in_key) -> coroutineScope.launch { optInGDPR() }
            }
        } else {
            coroutineScope.launch(mainDispatcher) { onErrorCheckingPreference(isNetworkOffline = true) }
        }
    }

    /**
     * Callers run on the default dispatcher, so the switch to mainDispatcher keeps the UI work on
     * the main dispatcher. Re-reading the status undoes the check set in handlePreferenceChange.
     */
    private suspend fun onErrorCheckingPreference(isNetworkOffline: Boolean = false) {
        withContext(mainDispatcher) {
            updatePreferenceStates()
            if (isNetworkOffline) {
                snackbarUtil.showOfflineMessage()
            } else {
                showOptOutErrorDialog()
            }
        }
    }

    /**
     * Success means the status now reads ALLOW_OPT_OUT. For example, optIn then ALLOW_OPT_IN still
     * counts as a failure and restores the boxes.
     */
    private suspend fun optInGDPR() {
        try {
            purrManagerClient.optIn()
            val manuallyUpdatedStatus = purrManagerClient.currentGDPRStatus()
            NYTLogger.d("optInGDPR: $manuallyUpdatedStatus")
            if (manuallyUpdatedStatus == PurrGDPROptOutStatus.ALLOW_OPT_OUT) {
                // Falls back to "Settings" when there is no activity or its title is null.
                val pageTitle = activity?.title?.toString() ?: "Settings"
                val sectionTitle = getString(R.string.settings_gdpr_opt_in_title)

                eventSender.sendOptInEvent(pageTitle, sectionTitle)
            } else {
                onErrorCheckingPreference()
            }
        } catch (ex: Exception) {
            NYTLogger.i(ex, "Error opting into GDPR")
            onErrorCheckingPreference()
        }
    }

    /**
     * Mirrors optInGDPR: after optOut, only ALLOW_OPT_IN counts as success.
     */
    private suspend fun optOutGDPR() {
        try {
            purrManagerClient.optOut()
            val manuallyUpdatedStatus = purrManagerClient.currentGDPRStatus()
            NYTLogger.d("optOutGDPR: $manuallyUpdatedStatus")
            if (manuallyUpdatedStatus == PurrGDPROptOutStatus.ALLOW_OPT_IN) {
                val pageTitle = activity?.title?.toString() ?: "Settings"
                val sectionTitle = getString(R.string.settings_gdpr_opt_out_title)

                eventSender.sendOptOutEvent(pageTitle, sectionTitle)
            } else {
                onErrorCheckingPreference()
            }
        } catch (ex: Exception) {
            NYTLogger.i(ex, "Error opting out of GDPR")
            onErrorCheckingPreference()
        }
    }

    /**
     * The mapping is crossed. ALLOW_OPT_IN means the user is opted out, so the opt-out box is
     * checked. ALLOW_OPT_OUT checks the opt-in box.
     */
    private fun updatePreferenceStates() {
        val status = purrManagerClient.currentGDPRStatus()

        val optedInStatus = status == PurrGDPROptOutStatus.ALLOW_OPT_IN
        val optedOutStatus = status == PurrGDPROptOutStatus.ALLOW_OPT_OUT

        if (optedInStatus && optedOutStatus) {
            NYTLogger.w("Invalid State: GDPR can't be both opt-in and opt-out")
        } else {
            optOutPreference?.isChecked = optedInStatus
            optInPreference?.isChecked = optedOutStatus

            // For any other status both boxes end up unchecked, yet selectedPreference keeps its
            // previous value.
            selectedPreference = when {
                optedInStatus -> optOutPreference
                optedOutStatus -> optInPreference
                else -> selectedPreference
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the fragment view's background from a colour resource.
        view?.background = view?.context?.getDrawable(R.color.ds_times_white)

        // Draws the dividers between rows through an item decoration, and setDivider(null) in
        // onViewCreated removes the list's default one.
        listView.addItemDecoration(
            PurrPreferenceItemDecoration(
                requireActivity(),
                R.drawable.divider_preference_settings,
                true
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before any opt-in or opt-out event is sent, because eventSender is built from
        // this scope. The referring source is null when the argument is absent.
        et2Scope = createEt2Scope {
            trackPage(
                PageEvent.PageView,
                referringSource = arguments?.getString("ARTICLE_REFERRING_SOURCE")?.let { ReferringSource(it) }
            )
        }
        setDivider(null)
    }
}
