/*
 * A list preference for picking an Environments entry that shows each entry's name and stores its
 * baseUrl under a fixed key.
 */
package com.peltador.xwords.hybrid.config

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference
import androidx.preference.R

class EnvironmentPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.preferenceStyle, defStyleRes: Int = 0
) : ListPreference(context, attrs, defStyleAttr, defStyleRes) {

    init {
        key = "GAMES_ENV_KEY"
        title = "Expansion Games Environment"
        // Labels and stored URLs both come from values() in the same order, so their indexes line
        // up.
        entries = Environments.values().map { it.name }.toTypedArray()
        entryValues = Environments.values().map { it.baseUrl }.toTypedArray()
        // The default must be a stored URL, not a label.
        setDefaultValue(Environments.PROD.baseUrl)
    }

    companion object
}
