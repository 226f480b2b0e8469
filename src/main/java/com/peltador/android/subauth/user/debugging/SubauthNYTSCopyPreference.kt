/*
 * A debug-menu preference that shows the NYT-S cookie from subauthUser as its summary and copies
 * it to the clipboard when tapped. The cookie is read once at construction and again on every
 * click, so the summary and the copy reflect the current value.
 */
package com.peltador.android.subauth.user.debugging

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.peltador.android.subauth.R
import com.peltador.android.subauth.user.SubauthUserManager
import unnamed.DebugMenuHolder

class SubauthNYTSCopyPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.preference.R.attr.preferenceStyle,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    lateinit var subauthUser: SubauthUserManager

    private var nytsCookie: String? = null

    private val clipboardManager: ClipboardManager

    init {
        key = context.getString(R.string.subauth_nyts_copy)
        title = "NYT-S Cookie (Click to copy)"
        attachDebugMenu()
        // subauthUser is lateinit and is read here during init. Only attachDebugMenu runs before
        // this, so it must already be assigned, or Kotlin throws
        // UninitializedPropertyAccessException.
        nytsCookie = subauthUser.cookies["NYT-S"]
        summary = nytsCookie
        clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        onPreferenceClickListener = Preference.OnPreferenceClickListener {
            // Fetch NYT-S again.
            nytsCookie = subauthUser.cookies["NYT-S"]
            summary = nytsCookie

            // Copy NYT-S to clipboard.
            val clip = ClipData.newPlainText(nytsCookie, nytsCookie)
            clipboardManager.setPrimaryClip(clip)
            true
        }
    }

    private fun attachDebugMenu() {
        DebugMenuHolder.instance()?.addNytsCopy(this)
    }
}
