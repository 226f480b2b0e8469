/*
 * Shows two checkbox preferences, opt-out and opt-in, that act as a single choice, and sends the
 * chosen setting to purrManagerClient. A click passes through onPreferenceClick to
 * handlePreferenceChange, which moves the checks at once and launches optOutGDPR or optInGDPR on
 * the default dispatcher. Each of these calls the client and re-reads the status. It then either
 * hands off to eventSender or falls back to onErrorCheckingPreference, which restores the checks
 * from the stored status on the main dispatcher and shows an error. selectedPreference is the
 * state shared by these paths.
 */
package com.peltador.android.purr_ui.gdpr.settings

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.compliance.purr.client.contracts.models.PurrGDPROptOutStatus.ALLOW_OPT_IN
import com.peltador.android.compliance.purr.client.contracts.models.PurrGDPROptOutStatus.ALLOW_OPT_OUT
import com.peltador.android.purr_ui.gdpr.webview.GDPRWebViewActivity
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.purr.ui.gdpr.settings.PurrPreferenceItemDecoration
import com.peltador.android.utils.snackbar.SnackbarHelper
import com.peltador.android.utils.snackbar.SnackbarUtil
import com.peltador.android.utils.snackbar.showOfflineError
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.HtmlHelper
import unnamed.Logger
import unnamed.PurrManagerClient
import unnamed.PurrUiInjector
import com.peltador.android.R.color as ResourceColors
import com.peltador.android.R.drawable as ResourceDividers
import com.peltador.android.R.xml as ResourceXml

class GDPRTrackerSettingsFragment : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {

    @Inject
    lateinit var eventTrackerClient: EventTrackerClient

    @Inject
    lateinit var purrManagerClient: PurrManagerClient

    @Inject
    lateinit var snackbarUtil: SnackbarUtil

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    @Inject
    lateinit var mainDispatcher: CoroutineDispatcher

    @Inject
    lateinit var networkStatus: NetworkStatus

    /**
     * The checkbox treated as chosen; it stays null while the status matches neither option.
     */
    private var selectedPreference: CheckBoxPreference? = null
    private var optOutPreference: CheckBoxPreference? = null
    private var optInPreference: CheckBoxPreference? = null

    /**
     * Lazy, so it is built on first use, after injection has filled eventTrackerClient.
     */
    val eventSender by lazy { EventSender(this, eventTrackerClient) }
    /**
     * Coroutines launched here run on defaultDispatcher unless a launch names another dispatcher.
     */
    private val scope by lazy { CoroutineScope(Job() + defaultDispatcher) }

    private val disposables = CompositeDisposable()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Injection must run first, because setupPreferences calls updateOptionStates, which reads
        // purrManagerClient.
        PurrUiInjector.getComponent(requireActivity()).inject(this)
        addPreferencesFromResource(ResourceXml.gdpr_tracking_settings)
        setupPreferences()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.apply {
            val color = context.getDrawable(ResourceColors.about_fragment_background)
            background = color
        }

        listView.addItemDecoration(
            PurrPreferenceItemDecoration(
                requireActivity(),
                ResourceDividers.divider_preference_settings,
                true)
        )
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These preferences belong to the destroyed view; later callers reach them only through
        // safe calls, so null just skips the update.
        optInPreference = null
        optOutPreference = null
        selectedPreference = null
    }

    override fun onResume() {
        super.onResume()
        eventSender.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removes the default dividers; PurrPreferenceItemDecoration draws them instead.
        setDivider(null)
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // A tap on the other checkbox starts a change. A tap on the chosen one is undone by
        // re-checking it, because the checkbox has already flipped itself by the time this
        // listener runs.
        if (preference is CheckBoxPreference && preference != selectedPreference) {
            handlePreferenceChange(preference)
        } else if (preference is CheckBoxPreference) {
            // Otherwise just need to keep the preference checked.
            preference.isChecked = true
        }

        // Returning true marks the click as handled, so the preference's own follow-up handling
        // does not run.
        return true
    }

    // Closes the dialog when one of its buttons is pressed
    internal val dismissListener = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
    }

    // Opens the span's link when online, otherwise shows the offline snackbar
    internal fun createLinkSpan(urlSpan: URLSpan): ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            if (networkStatus.isInternetConnected()) {
                val url: String = urlSpan.url
                openLink(url)
            } else {
                SnackbarHelper.showOfflineSnackbar(snackbarUtil)
            }
        }

        // Paints every link in the link colour with an underline; with no context, the theme
        // passed is null.
        override fun updateDrawState(tp: TextPaint) {
            tp.color = resources.getColor(
                ResourceColors.gdpr_overlay_text_link,
                context?.theme
            )
            tp.isUnderlineText = true
        }
    }

    private fun buildLinkedSummary(stringResId: Int): Spannable {
        val resources = resources
        val summary = resources.getString(stringResId)
        // For a summary such as Read <a href="x">terms</a>, parsing gives the text "Read terms"
        // with one URLSpan over positions 5 to 10. The cast assumes the result is a Spannable; any
        // other CharSequence throws ClassCastException.
        val sequence = HtmlHelper.fromHtml(summary, FROM_HTML_MODE_COMPACT)
        val spannable = sequence as Spannable
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        // Replace each URL span so that links open in the in-app web view.
        spans.forEach { span ->
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openLink(span.url)
                    }
                },
                spannable.getSpanStart(span), spannable.getSpanEnd(span),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Removing the original span after adding its replacement leaves only the in-app
            // handler on that range. Unlike createLinkSpan, this handler opens the link without
            // checking connectivity.
            spannable.removeSpan(span)
        }
        return spannable
    }

    private fun handlePreferenceChange(preference: CheckBoxPreference) {
        // The checks change before the request so the screen responds at once; if the request
        // fails, onErrorCheckingPreference resets them from the stored status.
        if (networkStatus.isOnline) {
            selectedPreference?.isChecked = false
            preference.isChecked = true
            selectedPreference = preference

            // Keys are matched against string resources; a key that matches neither launches
            // nothing, although the checks have already moved.
            when (preference.key) {
                getString(com.peltador.android.R.string.settings_gdpr_opt_out_key) -> scope.launch { optOutGDPR() }
                getString(com.peltador.android.R.string.settings_gdpr_opt_in_key) -> scope.launch { optInGDPR() }
            }
        } else {
            // Offline, the checks are never moved, the status is re-applied and the offline
            // snackbar is shown.
            scope.launch(mainDispatcher) { onErrorCheckingPreference(true) }
        }
    }

    private fun openLink(linkUrl: String) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.apply {
            val intent = GDPRWebViewActivity.createIntent(
                this,
                linkUrl
            )
            startActivity(intent)
        }
    }

    private fun updateOptionStates() {
        val optInStatus = purrManagerClient.getOptOutStatus()
        // ALLOW_OPT_IN checks the opt-out box and ALLOW_OPT_OUT checks the opt-in box, matching
        // the statuses that optOutGDPR and optInGDPR accept as success.
        val optOutPreferenceEnabled = optInStatus == ALLOW_OPT_IN
        val optInPreferenceEnabled = optInStatus == ALLOW_OPT_OUT

        when {
            optOutPreferenceEnabled && optInPreferenceEnabled ->
                Logger.debug("Invalid State: GDPR can't be both opt-in and opt-out")
            else -> {
                optOutPreference?.isChecked = optOutPreferenceEnabled
                optInPreference?.isChecked = optInPreferenceEnabled

                // Any other status unchecks both boxes and leaves selectedPreference as it was.
                when {
                    optOutPreferenceEnabled -> selectedPreference = optOutPreference
                    optInPreferenceEnabled -> selectedPreference = optInPreference
                }
            }
        }
    }

    private fun setupPreferences() {
        // findPreference returns null when the XML has no such key, and the safe calls below then
        // skip that option.
        optOutPreference = preferenceScreen.findPreference(
            getString(com.peltador.android.R.string.settings_gdpr_opt_out_key))
        optInPreference = preferenceScreen.findPreference(
            getString(com.peltador.android.R.string.settings_gdpr_opt_in_key))

        optOutPreference?.summary = buildLinkedSummary(com.peltador.android.R.string.settings_gdpr_opt_out_summary)
        optInPreference?.summary = buildLinkedSummary(com.peltador.android.R.string.settings_gdpr_opt_in_summary)

        optOutPreference?.onPreferenceClickListener = this@GDPRTrackerSettingsFragment
        optInPreference?.onPreferenceClickListener = this@GDPRTrackerSettingsFragment

        updateOptionStates()
    }

    private fun showOptOutErrorDialog() {
        context?.let { context: Context ->
            val message = com.peltador.android.R.string.settings_privacy_opt_out_error
            val builder = AlertDialog.Builder(context).apply {
                setMessage(message)
                // Not cancelable, so only the OK button closes it; failures of both opt-in and
                // opt-out end here.
                setCancelable(false)
                setPositiveButton(com.peltador.android.R.string.dialog_btn_ok) { dialog, _ -> dialog.dismiss() }
            }
            builder.create().show()
        }
    }

    private suspend fun onErrorCheckingPreference(isNetworkOffline: Boolean = false) {
        // Callers run on the default dispatcher, so switching here keeps preference and dialog
        // updates on the main thread.
        withContext(mainDispatcher) {
            updateOptionStates()
            if (isNetworkOffline) {
                showOfflineError(snackbarUtil)
            } else {
                showOptOutErrorDialog()
            }
        }
    }

    private suspend fun optInGDPR() {
        try {
            purrManagerClient.optIn()
            // Success is judged by the status read back after the call: ALLOW_OPT_OUT means opting
            // in took effect, while any other value or any exception goes to the error path.
            val optOutStatus = purrManagerClient.getOptOutStatus()
            Logger.info("optInGDPR: $optOutStatus")

            if (optOutStatus == ALLOW_OPT_OUT) {
                // The activity title is passed on, or "Settings" when there is no activity or no
                // title.
                val title = activity?.title?.toString() ?: "Settings"
                val optInTitle = getString(com.peltador.android.R.string.settings_gdpr_opt_in_title)
                eventSender.showOptInDialog(title, optInTitle)
            } else {
                onErrorCheckingPreference()
            }
        } catch (e: Exception) {
            Logger.error(e, "Error opting into GDPR")
            onErrorCheckingPreference()
        }
    }

    private suspend fun optOutGDPR() {
        try {
            purrManagerClient.optOut()
            // Mirrors optInGDPR: reading back ALLOW_OPT_IN confirms the opt-out, and anything
            // else, or an exception, restores the checks and shows the error dialog.
            val optOutStatus = purrManagerClient.getOptOutStatus()
            Logger.info("optOutGDPR: $optOutStatus")

            if (optOutStatus == ALLOW_OPT_IN) {
                val title = activity?.title?.toString() ?: "Settings"
                val optOutTitle = getString(com.peltador.android.R.string.settings_gdpr_opt_out_title)
                eventSender.showOptOutDialog(title, optOutTitle)
            } else {
                onErrorCheckingPreference()
            }
        } catch (e: Exception) {
            Logger.error(e, "Error opting out of GDPR")
            onErrorCheckingPreference()
        }
    }
}
