package com.peltador.android.purr_ui.gdpr.settings

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarHelper
import com.peltador.android.utils.snackbar.SnackbarUtil
import unnamed.ResourceColors

/**
 * Both lateinit fields must be assigned before a link span is clicked, or reading them throws.
 */
class GDPRTrackerSettingsFragment : Fragment() {
    lateinit var networkStatus: NetworkStatus
    lateinit var snackbarUtil: SnackbarUtil

    // Closes the dialog when one of its buttons is pressed
    internal val dismissListener = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
    }

    // Opens the span's link when online, otherwise shows the offline snackbar
    internal fun createLinkSpan(urlSpan: URLSpan): ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            // The link opens only when connected. Offline taps show the snackbar and nothing else.
            if (networkStatus.isInternetConnected()) {
                val url: String = urlSpan.url
                openLink(url)
            } else {
                SnackbarHelper.showOfflineSnackbar(snackbarUtil)
            }
        }

        // Draws the span in the link colour and underlined, so it reads as a link.
        override fun updateDrawState(tp: TextPaint) {
            tp.color = resources.getColor(
                ResourceColors.gdpr_overlay_text_link,
                context?.theme
            )
            tp.isUnderlineText = true
        }
    }

    /**
     * ACTION_VIEW hands the URL to whichever app handles it. If no app can, startActivity throws.
     */
    private fun openLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
