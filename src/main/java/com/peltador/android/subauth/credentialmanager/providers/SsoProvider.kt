package com.peltador.android.subauth.credentialmanager.providers

import androidx.fragment.app.FragmentActivity
import unnamed.FragmentListener
import unnamed.LoginResult
import unnamed.ResultFragment
import unnamed.SavePasswordResult
import unnamed.SsoResult

/**
 * A single sign-on provider: logs in through the Credential Manager or the provider's own sign-in
 * screen, and saves a password to the Credential Manager. Each call runs with a [ResultFragment]
 * attached to the activity, which hears the activity results of the sign-in screen.
 */
interface SsoProvider {
    suspend fun credentialManagerLogin(activity: FragmentActivity): LoginResult

    suspend fun savePasswordToCredentialManager(
        activity: FragmentActivity,
        userName: String,
        password: String
    ): SavePasswordResult

    suspend fun ssoLogin(activity: FragmentActivity, accountName: String): SsoResult

    /**
     * Adds a new result fragment bound to [listener] to the activity, at once. Null when the
     * activity is finishing or has saved its state, since no fragment can be added then.
     */
    fun attachFragment(
        activity: FragmentActivity,
        listener: FragmentListener,
        fragmentFactory: (FragmentListener) -> ResultFragment
    ): ResultFragment? {
        val fragmentManager = activity.supportFragmentManager
        if (activity.isFinishing || fragmentManager.isStateSaved) return null
        val fragment = fragmentFactory(listener)
        fragmentManager.beginTransaction().add(fragment, RESULT_FRAGMENT_TAG).commitNow()
        return fragment
    }

    /** Removes the fragment again; one no longer added is left alone. */
    fun detachFragment(fragment: ResultFragment) {
        if (fragment.isAdded) {
            fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    companion object {
        const val RESULT_FRAGMENT_TAG = "SsoResultFragment"
    }
}
