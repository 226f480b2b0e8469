/*
 * Builds the push client's objects by hand: preference stores, the FCM registration fetcher, the
 * helper that calls the push API, and the tag manager around that helper. The provider results
 * feed one another in order. provideGcmKey picks a key from a stored environment choice, and that
 * key feeds provideRegIdFetcher together with the Firebase instance. The fetcher then goes into
 * providePushClientHelper, and that helper goes into provideTagManager. PushApi is handed over as
 * a Provider, not as an instance.
 */
package com.peltador.android.pushclient

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.preference.PreferenceManager
import com.google.firebase.iid.FirebaseInstanceId
import com.peltador.android.R
import com.peltador.android.pushclient.network.PushApi
import com.peltador.android.secrets.Secrets
import java.util.TimeZone
import javax.inject.Provider
object PushClientModule {

    fun defaultPreferences(application: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)

    fun provideTagManager(pushClientHelper: PushClientHelper) = PushTagManager(pushClientHelper)

    /**
     * The helper is given the device's default time zone as it stands when this method runs.
     */
    fun providePushClientHelper(
        context: Application,
        regIdFetcher: PushRegistrationSource,
        deviceType: String,
        sharedPreferences: SharedPreferences,
        appSharedPrefs: SharedPreferences,
        pushApi: Provider<PushApi>
    ): PushClientHelper = PushClientHelper(
        context,
        regIdFetcher,
        deviceType,
        sharedPreferences,
        appSharedPrefs,
        pushApi,
        TimeZone.getDefault()
    )

    fun provideRegIdFetcher(
        fcmKey: String, firebaseInstanceId: FirebaseInstanceId
    ): PushRegistrationSource = FcmRegIdFetcher(fcmKey, firebaseInstanceId)

    /**
     * The preference key is itself a resource string. If no value is stored, the production choice
     * is used. Only an exact match with the staging string selects the staging key; any other
     * stored value uses the production key.
     */
    fun provideGcmKey(resources: Resources, sharedPreferences: SharedPreferences): String {
        val defaultPushValue = resources.getString(R.string.com_peltador_android_firebase_messaging_env_choice)
        val prodChoice = resources.getString(R.string.pushclient_env_prod)
        val stagingChoice = resources.getString(R.string.pushclient_env_stag)
        val pushServerType =
            sharedPreferences.getString(defaultPushValue, prodChoice)
        val key = if (pushServerType == stagingChoice) Secrets.GCM_KEY_STAGING else Secrets.GCM_KEY
        return key.decode()
    }

    fun provideFirebaseInstance(): FirebaseInstanceId = FirebaseInstanceId.getInstance()

    /**
     * This is a named, private preference file, kept apart from the default preferences returned
     * by defaultPreferences.
     */
    fun provideAppPreferences(context: Application): SharedPreferences =
        context.getSharedPreferences("NYTIMES_PREFS", Context.MODE_PRIVATE)
}
