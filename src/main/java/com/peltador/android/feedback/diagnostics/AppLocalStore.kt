package com.peltador.android.feedback.diagnostics

import android.app.Application
import androidx.preference.PreferenceManager
import kotlinx.coroutines.runBlocking
import unnamed.LocalStore

/**
 * The app facts the feedback diagnostics read from the device: the app's label, its in-app purchase
 * records (which the app keeps none of on Android) and the TCF consent string that the consent
 * platform stores under the IAB key in the default preferences.
 */
class AppLocalStore(private val application: Application) : LocalStore {
    override fun appName(): String = application.applicationInfo.loadLabel(application.packageManager).toString()

    override fun appPurchases(): List<String> = runBlocking { CollectAppPurchaseOtisBody().invoke() }

    override fun tcfString(): String? =
        PreferenceManager.getDefaultSharedPreferences(application).getString(KEY_TCF_STRING, null)

    private companion object {
        /** The IAB TCF v2 key of the consent string. */
        const val KEY_TCF_STRING = "IABTCF_TCString"
    }
}
