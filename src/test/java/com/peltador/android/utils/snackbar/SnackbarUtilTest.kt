/*
 * Checks which snackbar SnackbarUtil.showNetworkError posts to the activity's SnackbarViewModel
 * for each connectivity state and flag. A Robolectric activity hosts it, and setOnline shapes the
 * shadow network capabilities. Each result is read back from viewModel.currentMessage. Offline
 * with retry gives an indefinite message with a Retry action. Offline without retry gives a short
 * plain message. Online gives a plain generic error.
 */
package com.peltador.android.utils.snackbar

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.compose.material.SnackbarDuration
import androidx.lifecycle.ViewModelProvider
import com.peltador.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.SnackbarViewModel

@RunWith(RobolectricTestRunner::class)
class SnackbarUtilTest {

    /**
     * The host reports through ComposeActivityMarker that it uses Compose, and the test reads
     * messages from SnackbarViewModel.
     */
    class ComposeHost : ComponentActivity(), ComposeActivityMarker {
        override fun isUsingCompose() = true
    }

    /**
     * Offline means the active network has capabilities without NET_CAPABILITY_INTERNET, and
     * online adds that capability.
     */
    private fun setOnline(activity: ComponentActivity, online: Boolean) {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    @Test
    fun networkErrorOffersRetryOnlyWhenOffline() {
        val activity = Robolectric.buildActivity(ComposeHost::class.java).setup().get()
        // The view model is scoped to the activity, and all the assertions read this same
        // instance.
        val viewModel = ViewModelProvider(activity)[SnackbarViewModel::class.java]
        val snackbars = SnackbarUtil(activity)
        var retried = 0

        setOnline(activity, false)
        // The returned lambda dismisses the snackbar that was shown, and the trailing lambda is
        // the retry callback.
        val dismiss = snackbars.showNetworkError(indefinite = true, withRetry = true) { retried++ }
        val withRetry = viewModel.currentMessage as SnackbarMessage.MessageWithAction
        assertEquals(activity.getString(R.string.no_network_message), withRetry.message)
        assertEquals(activity.getString(R.string.retry), withRetry.actionText)
        assertEquals(SnackbarDuration.Indefinite, withRetry.duration)
        // Invoking the action text's listener runs the retry callback exactly once.
        withRetry.actionListener()
        assertEquals(1, retried)
        // After dismissing, currentMessage is null.
        dismiss()
        assertNull(viewModel.currentMessage)

        // indefinite is left at its default, and the message comes out as SnackbarDuration.Short
        // without an action.
        snackbars.showNetworkError(withRetry = false) { retried++ }
        val plain = viewModel.currentMessage as SnackbarMessage.Message
        assertEquals(activity.getString(R.string.no_network_message), plain.message)
        assertEquals(SnackbarDuration.Short, plain.duration)

        // Once online, the same retry request yields a plain generic error instead of a message
        // with an action.
        setOnline(activity, true)
        snackbars.showNetworkError(withRetry = true) { retried++ }
        val online = viewModel.currentMessage
        assertTrue(online is SnackbarMessage.Message)
        assertEquals(activity.getString(R.string.generic_error_message), (online as SnackbarMessage.Message).message)
        // retried is still 1 because neither later call ran the callback.
        assertEquals(1, retried)
    }
}
