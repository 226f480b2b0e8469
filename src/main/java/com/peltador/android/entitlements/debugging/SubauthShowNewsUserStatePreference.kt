package com.peltador.android.entitlements.debugging

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.peltador.android.subauth.core.api.setup.Subauth
import unnamed.x0m

/**
 * The developer settings' entry for the News user state that subauth holds; the activity component
 * sets subauth and its x0m binding on it (through [unnamed.SubauthShowNewsUserStatePreference_MembersInjector]).
 */
class SubauthShowNewsUserStatePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Preference(context, attrs) {

    @JvmField
    var subauth: Subauth? = null

    @JvmField
    var x0m: x0m? = null
}
