/*
 * Shows a share request as a bottom-sheet dialog: the request and the full-height flag travel in
 * the fragment arguments, the view model takes the request and supplies the buttons drawn in
 * Compose, and taps go back to it as actions. It answers with events, collected while the view is
 * started, which onShareEvent turns into a toast, a store page or a send intent. Sends with no
 * target app go through the system chooser, whose pick reaches ShareBroadcastReceiver with the
 * request's url and title.
 */
package com.peltador.android.share.sheet

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.share.IntentChooserTitle
import com.peltador.android.share.ShareBroadcastReceiver
import com.peltador.android.utils.ShareOrigin
import kotlinx.coroutines.launch
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ShareAction
import unnamed.ShareEvent
import unnamed.ShareSheetConfig
import unnamed.ShareUrls
import unnamed.SharingManager

/**
 * The share sheet for one [ShareBottomSheetRequest]. [ShareSheetLauncher] makes it with
 * [newInstance] and shows it under the tag "ShareBottomSheetDialogFragment", the tag that other
 * screens use to find and dismiss it.
 */
class ShareBottomSheetDialogFragment : Hilt_ShareBottomSheetDialogFragment() {

    lateinit var shareSheetConfig: ShareSheetConfig

    /**
     * viewModels() takes the default factory, which the Hilt base class overrides, so the view
     * model comes from Hilt and outlives configuration changes.
     */
    private val viewModel: ShareSheetViewModel by viewModels()

    /** The request this sheet shares, kept in the arguments so it survives recreation. */
    val request: ShareBottomSheetRequest?
        get() = BundleCompat.getParcelable(requireArguments(), ARG_REQUEST, ShareBottomSheetRequest::class.java)

    /** Whether the sheet opens at its full height rather than collapsed. */
    val isFullSheet: Boolean
        get() = requireArguments().getBoolean(ARG_FULL_SHEET)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // skipCollapsed with the expanded state opens the sheet at full height, and dragging it
        // down hides it instead of stopping at the peek height.
        if (isFullSheet) {
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * The sheet's content: [ShareSheetKt.NYTShareBottomSheet] over the view model's buttons for
     * the request; a tapped button's action goes to the view model, the close button dismisses.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a request no view is made, so onViewCreated never runs and no events are
        // collected.
        val request = request ?: return null
        viewModel.initialize(request)
        return ComposeView(requireContext()).apply {
            setContent {
                val buttons by viewModel.buttons.collectAsState()
                // The action lambda casts to ShareAction, so any other value the sheet passes
                // throws ClassCastException.
                ShareSheetKt.NYTShareBottomSheet(
                    request,
                    buttons,
                    { action: Any? -> viewModel.dispatchAction(action as ShareAction, request) },
                    Modifier,
                    { dismiss() },
                    currentComposer,
                    0,
                    0,
                )
            }
        }
    }

    /** The view model's one-shot events, collected while the sheet's view is started. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle stops collecting when the view falls below STARTED and starts again on
        // return, so no intent or toast is launched while the sheet is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.eventFlow.collect(::onShareEvent) }
        }
    }

    /** Starts the share (or the store page, or the error message) that [event] asks for. */
    private fun onShareEvent(event: ShareEvent) {
        val sharing = SharingManager()
        val activity = requireActivity()
        // Text bodies join the message and the labelled link with a newline: "Read this" and link
        // U give Read this, a newline, then U. Plain SMS opens smsto: with no recipient;
        // SmsWithImage targets the default SMS app, and with no default the null package goes
        // through the chooser. NativeShare drops a null shareText, leaving the link alone.
        when (event) {
            is ShareEvent.ShowError -> Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show()
            is ShareEvent.AppNotInstalled -> sharing.openStore(activity, event.appPackage)
            is ShareEvent.LaunchIntent -> startActivity(event.intent)
            is ShareEvent.Sms -> startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                    .putExtra("sms_body", event.messageBody + "\n" + ShareUrls.withShareLabel(event.url, event.shareLabel)),
            )
            is ShareEvent.SmsWithImage -> send(
                event.messageBody + "\n" + ShareUrls.withShareLabel(event.url, event.shareLabel),
                event.imageUri,
                Telephony.Sms.getDefaultSmsPackage(activity),
            )
            is ShareEvent.Email -> sharing.shareByMail(
                activity, ShareUrls.withShareLabel(event.url, event.shareLabel), event.shareText, event.shareType,
                IntentChooserTitle.ARTICLE, ShareOrigin.ARTICLE_FRONT, null, event.analyticsSource,
            )
            is ShareEvent.EmailWithImage -> send(event.url, event.imageUri, subject = event.shareText)
            is ShareEvent.PlatformShare ->
                send(event.shareText + "\n" + ShareUrls.withShareLabel(event.content, event.shareLabel), pkg = event.appPackage)
            is ShareEvent.PlatformShareWithImage -> send(
                event.messageBody + "\n" + ShareUrls.withShareLabel(event.url, event.shareLabel), event.imageUri, event.appPackage,
            )
            is ShareEvent.Reddit -> sharing.shareToReddit(activity, event.shareText, event.content)
            is ShareEvent.Bluesky -> sharing.shareToBluesky(activity, event.content)
            is ShareEvent.NativeShare -> send(
                listOfNotNull(event.shareText, ShareUrls.withShareLabel(event.url, event.shareLabel)).joinToString("\n"),
                event.imageUri,
                subject = event.shareText,
            )
        }
    }

    /** Sends [text] (and the image at [image]) to the app [pkg], or through the system chooser when none is named. */
    private fun send(text: String, image: Uri? = null, pkg: String? = null, subject: String? = null) {
        val intent = Intent(Intent.ACTION_SEND).setType(if (image != null) "image/*" else "text/plain").setPackage(pkg)
            .putExtra(Intent.EXTRA_TEXT, text).putExtra(Intent.EXTRA_SUBJECT, subject)
        // The read grant lets the receiving app open the image's content URI.
        image?.let { intent.putExtra(Intent.EXTRA_STREAM, it).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }
        // A named package gets the intent directly, and startActivity throws
        // ActivityNotFoundException if that app can't take it. Otherwise the chooser carries
        // ShareBroadcastReceiver's sender with the request's url and title; with no request both
        // are null and the receiver records nothing.
        startActivity(if (pkg == null) Intent.createChooser(intent, null, ShareBroadcastReceiver.chooserSender(requireContext(), request?.url, request?.title)) else intent)
    }

    companion object {
        private const val ARG_REQUEST = "share_bottom_sheet_request"
        private const val ARG_FULL_SHEET = "share_bottom_sheet_full_sheet"

        fun newInstance(request: ShareBottomSheetRequest, fullSheet: Boolean): ShareBottomSheetDialogFragment =
            ShareBottomSheetDialogFragment().apply {
                // The getters read these keys back; a missing full-sheet flag reads as false.
                arguments = bundleOf(ARG_REQUEST to request, ARG_FULL_SHEET to fullSheet)
            }
    }
}
