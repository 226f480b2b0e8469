/*
 * A debug-menu preference that shows subauthUser's regi ID as its summary and copies it to the
 * clipboard on tap. It reads the ID again on each click, so a changed ID is both shown and copied.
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

class SubauthRegiIdCopyPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.preference.R.attr.preferenceStyle,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    lateinit var subauthUser: SubauthUserManager

    private var regiId: String? = null

    private val clipboardManager: ClipboardManager

    init {
        key = context.getString(R.string.subauth_regi_id_copy)
        title = "Regi ID (Click to copy)"
        attachDebugMenu()
        // This read during init needs subauthUser already assigned. attachDebugMenu is the only
        // call before it, otherwise Kotlin throws UninitializedPropertyAccessException.
        regiId = subauthUser.regiId
        summary = regiId
        clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        onPreferenceClickListener = Preference.OnPreferenceClickListener {
            // Fetch regi ID again.
            regiId = subauthUser.regiId
            summary = regiId

            // Copy regi ID to clipboard.
            val clip = ClipData.newPlainText(regiId, regiId)
            clipboardManager.setPrimaryClip(clip)
            // Returning true marks the click as handled.
            true
        }
    }

    private fun attachDebugMenu() {
        DebugMenuHolder.instance()?.addRegiIdCopy(this)
    }
}
