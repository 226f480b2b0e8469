/*
 * A debug list preference that changes which test user is signed in. Picking an entry starts work
 * on the IO dispatcher that logs out, logs into one of two fixed accounts, or registers a freshly
 * generated account through the injected SubauthUserManager. The choice is then stored in a
 * Preferences DataStore under the preference key. The selectedValue field remembers the last
 * choice so that "No Override" logs out only when it replaces an earlier override.
 */
package com.peltador.android.subauth.user.debugging

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.peltador.android.internal.auth.graphql.GraphQlEnvironment
import com.peltador.android.subauth.common.di.dataStore
import com.peltador.android.subauth.user.R
import com.peltador.android.subauth.user.SubauthUserManager
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.SubauthUserComponentHolder

class SubauthUserStatesPreference : ListPreference {
    /**
     * Passes 0 as defStyleRes, so only the theme attribute supplies default styling.
     */
    constructor(context: Context, attrs: AttributeSet?) :
        this(context, attrs, androidx.preference.R.attr.preferenceStyle, 0)

    /**
     * Property initializers run after the super call and before the secondary constructor body, so
     * the store is ready when the listener is built.
     */
    private val dataStore: DataStore<Preferences> = dataStore(context)
    private var selectedValue: String? = null

    @Inject
    lateinit var subauthUser: SubauthUserManager

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
        : super(context, attrs, defStyleAttr, defStyleRes) {
        title = context.getString(R.string.subauth_user_state)
        key = "Update to set user state"
        summary = "WARNING: ONLY WORKS ON LIRE STAGING ENV + F5 VPN"
        entries = context.resources.getStringArray(R.array.subauth_user_state_entries)
        entryValues = context.resources.getStringArray(R.array.subauth_user_state_entries)
        // Seeds the tracked choice from the value ListPreference already persisted, which may be
        // null on first use.
        selectedValue = value

        initDI()

        onPreferenceChangeListener =
            OnPreferenceChangeListener { preference: Preference?, newValue: Any? ->
                val previousValue = selectedValue
                GlobalScope.launch(Dispatchers.IO) {
                    when (newValue) {
                        "No Override" -> if (previousValue != "No Override" && previousValue != null) {
                            logoutOfCurrentUser()
                        }
                        "Logged in User (Subscribed)" -> loginUser(true)
                        "Logged in User (Unsubscribed)" -> loginUser(false)
                        "Anonymous User" -> {
                            logoutOfCurrentUser()
                        }
                        "Newly registered User" -> {
                            registerTestUser()
                        }
                    }
                }
                selectedValue = newValue as? String
                Toast.makeText(
                    context,
                    "Set to $newValue",
                    Toast.LENGTH_SHORT
                ).show()
                // Blocks the calling thread until the DataStore write completes, so the write
                // finishes before the listener returns.
                runBlocking {
                    dataStore.edit { store ->
                        val selectedPreferenceKey = stringPreferencesKey(key)
                        if (newValue == null) {
                            store.remove(selectedPreferenceKey)
                        } else {
                            store[selectedPreferenceKey] = newValue as String
                        }
                    }
                }
                // Returning true lets ListPreference accept and persist the new value as well.
                true
            }
    }

    // Injects subauthUser when the component is available
    private fun initDI() {
        // When component() returns null, subauthUser stays uninitialized, and any later access to
        // it throws UninitializedPropertyAccessException.
        SubauthUserComponentHolder.component()?.inject(this)
    }

    /**
     * Both branches log out before calling login, so a subscribed and an unsubscribed session
     * never overlap.
     */
    private suspend fun loginUser(subscribed: Boolean) {
        when (subscribed) {
            false -> {
                logoutOfCurrentUser()
                subauthUser.login(
                    "test.mobile.unsubscribed@example.com",
                    "<TEST_ACCOUNT_PASSWORD>"
                )
            }
            true -> {
                logoutOfCurrentUser()
                subauthUser.login(
                    "test.mobile.subscribed@example.com",
                    "<TEST_ACCOUNT_PASSWORD>"
                )
            }
        }
    }

    /**
     * login and register go through this first, and it skips logout when no user is signed in.
     */
    private suspend fun logoutOfCurrentUser() {
        when (subauthUser.isLoggedIn()) {
            false -> return
            else -> subauthUser.logout()
        }
    }

    private fun generateTestEmail(): String {
        val env = context.getString(com.peltador.android.subauth.common.R.string.subauth_graphql_env_pref)
        val pref =
            context.getSharedPreferences("com.peltador.android.subauth", Context.MODE_PRIVATE)
        val graphQlEnv =
            pref.getString(env, null) ?: GraphQlEnvironment.PRODUCTION.label.toString()
        val randomString = Random.nextLong().toString()
        return when(graphQlEnv) {
            GraphQlEnvironment.PRODUCTION.label.toString() -> "testsubauth$randomString@qa.example"
            else -> "testsubauth$randomString@example.com"
        }
    }

    /**
     * Each call registers a new random address with the same fixed password.
     */
    private suspend fun registerTestUser() {
        logoutOfCurrentUser()
        val email = generateTestEmail()
        val password = "test123"
        subauthUser.register(
            email,
            password
        )
    }
}
