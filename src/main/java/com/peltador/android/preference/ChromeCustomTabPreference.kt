/*
 * Base for settings rows that open a web page: construction sets key and title from the subclass's
 * string resources and installs a click handler.
 */
package com.peltador.android.preference

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.preference.Preference
import unnamed.WebActivityNavigator

abstract class ChromeCustomTabPreference(context: Context, attrs: AttributeSet) :
    Preference(context, attrs) {

    @get:StringRes
    abstract val keyRes: Int
    @get:StringRes
    abstract val titleRes: Int
    @get:StringRes
    abstract val urlRes: Int

    abstract val webActivityNavigator: WebActivityNavigator

    init {
        setKey(context.getString(keyRes))
        setTitle(context.getString(titleRes))
        setOnPreferenceClickListener {
            val stringResUrl = context.getString(urlRes)
            // webActivityNavigator is read only when the row is clicked, so it must be assigned
            // before then; returning true marks the click as handled.
            webActivityNavigator.open(context, stringResUrl)
            true
        }
    }
}
