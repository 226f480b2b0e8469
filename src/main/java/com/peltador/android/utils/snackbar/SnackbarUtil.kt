/*
 * Shows user messages for one activity, either through a Compose snackbar host driven by
 * SnackbarViewModel or as View snackbars built by SnackbarFactory. Most show methods resolve
 * string resources and then go through showMessage or showTextWithAction, which choose the path
 * with shouldUseCompose. Each of those returns a lambda that dismisses what it showed. Compose
 * messages are tracked in lastComposeMessage, so an older dismiss lambda cannot take down a newer
 * message. Network errors first check NetworkStatus.isOnline, then pick between a generic error,
 * an offline message and an offline message with a retry action.
 */
package com.peltador.android.utils.snackbar

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.compose.material.SnackbarDuration
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.EntryPointAccessors
import androidx.core.content.res.ResourcesCompat
import unnamed.FontResources
import unnamed.Logger
import com.peltador.android.utils.NetworkStatus
import unnamed.SnackbarEntryPoint
import unnamed.SnackbarFactory
import unnamed.SnackbarViewModel

class SnackbarUtil(private val activity: Activity) {

    companion object {

        // Display time in milliseconds for messages that are not indefinite
        const val DEFAULT_DURATION = 5000
        /**
         * Same 5000 ms value as DEFAULT_DURATION, under a second name.
         */
        const val DURATION_DEFAULT = DEFAULT_DURATION
        /**
         * This is a Snackbar length constant, not a millisecond count, unlike the two values
         * above.
         */
        const val DURATION_PULL_TO_REFRESH = Snackbar.LENGTH_LONG

        /**
         * Returns the SnackbarUtil supplied by the Hilt entry point for this activity instead of
         * constructing one here.
         */
        fun from(activity: Activity): SnackbarUtil {
            return EntryPointAccessors.fromActivity(
                activity,
                SnackbarEntryPoint::class.java
            ).snackbarUtil()
        }

        /** A View snackbar of [messageResId] on [activity], for the caller to show. */
        fun makeSnackbar(activity: Activity, @StringRes messageResId: Int,
            @BaseTransientBottomBar.Duration duration: Int): Snackbar? = from(activity).makeSnackbar(messageResId, duration)

        /** A View snackbar of [message] on [activity], for the caller to show. */
        fun makeTextSnackbar(activity: Activity, message: CharSequence,
            @BaseTransientBottomBar.Duration duration: Int): Snackbar? = from(activity).makeSnackbar(message, duration)
    }

    /**
     * The cast runs while the instance is being built, so an activity that is not a
     * ComponentActivity fails at construction. The view model itself is fetched lazily, on the
     * first Compose show or dismiss.
     */
    private val viewModel: SnackbarViewModel by (activity as ComponentActivity).viewModels()
    private val networkMonitor: NetworkStatus
    private val franklinBoldFont: Typeface
    private val boldTypeface: Typeface
    /**
     * The Compose message most recently shown by this instance. Dismiss lambdas compare against it
     * by identity.
     */
    private var lastComposeMessage: SnackbarMessage? = null

    init {
        networkMonitor = NetworkStatus(activity.application)
        // A null font result throws here, so a missing font fails construction rather than failing
        // later.
        franklinBoldFont = ResourcesCompat.getFont(activity, FontResources.font_franklin_bold)!!
        boldTypeface = Typeface.create(franklinBoldFont, Typeface.BOLD)
    }

    /**
     * Duration 0 is the Snackbar LENGTH_LONG value. The default for useCompose is worked out again
     * on every call, so callers that pass nothing follow the activity's current marker.
     */
    @JvmOverloads
    fun showMessage(
        sequence: CharSequence,
        @BaseTransientBottomBar.Duration duration: Int = 0,
        useCompose: Boolean = shouldUseCompose()
    ): () -> Unit {
        // On the Compose path the View duration is converted by toDuration. On the View path it
        // goes to SnackbarFactory unchanged.
        return if (useCompose) {
            showComposeMessage(SnackbarMessage.Message(sequence, toDuration(duration)))
        } else {
            showSnackbar(SnackbarFactory.create(activity, sequence, duration))
        }
    }

    /**
     * Shows the message with the defaults: length 0, with the path picked by shouldUseCompose.
     */
    fun showText(sequence: CharSequence) = showMessage(sequence)

    /** A View snackbar with the text of [messageResId], for the caller to show. */
    fun make(@StringRes messageResId: Int): Snackbar =
        SnackbarFactory.create(activity, activity.getString(messageResId), 0)

    /** A View snackbar with [message], for the caller to show. */
    fun makeSnackbar(message: CharSequence, @BaseTransientBottomBar.Duration duration: Int): Snackbar =
        SnackbarFactory.create(activity, message, duration)

    /** A snackbar of [message] for the default duration, not yet shown. */
    fun createSnackbar(message: CharSequence): Snackbar = makeSnackbar(message, DEFAULT_DURATION)

    /**
     * Resolves the string first, then uses the CharSequence overload, so both overloads build the
     * same kind of snackbar.
     */
    fun makeSnackbar(@StringRes messageResId: Int, @BaseTransientBottomBar.Duration duration: Int): Snackbar =
        makeSnackbar(activity.getString(messageResId), duration)

    /** Shows a View snackbar of [messageRes] whose [actionTextRes] action runs [listener]. */
    fun showSnackbarWithAction(
        @StringRes messageRes: Int,
        @BaseTransientBottomBar.Duration duration: Int,
        @StringRes actionTextRes: Int,
        listener: android.view.View.OnClickListener
    ): Snackbar = makeSnackbar(messageRes, duration).setAction(actionTextRes, listener).also { it.show() }

    /**
     * Passes the caller's duration through, with the path still picked by shouldUseCompose.
     */
    fun showTextWithDuration(sequence: CharSequence, @BaseTransientBottomBar.Duration duration: Int) =
        showMessage(sequence, duration)

    /**
     * Despite its name, this takes no duration and uses showMessage's default of 0.
     */
    fun showTextWithDuration(text: CharSequence) = showMessage(text)

    /**
     * Shows the text unchanged, with any spans it already carries, through showMessage's defaults.
     */
    fun showFormattedText(text: CharSequence) = showMessage(text)

    fun showTextWithAction(
        message: String,
        @BaseTransientBottomBar.Duration duration: Int,
        actionText: String,
        action: () -> Unit
    ): () -> Unit {
        // Compose gets the action lambda directly. The View path wraps it in a click listener that
        // ignores the clicked view.
        return if (shouldUseCompose()) {
            showComposeMessage(SnackbarMessage.MessageWithAction(message, toDuration(duration), actionText, action))
        } else {
            showSnackbar(
                SnackbarFactory.createWithAction(activity, message, duration, actionText) { _ ->
                    action()
                }
            )
        }
    }

    fun showResourceWithAction(
        @StringRes messageResId: Int,
        @BaseTransientBottomBar.Duration duration: Int,
        @StringRes actionResId: Int,
        action: () -> Unit
    ): () -> Unit {
        // Both strings are resolved before the path is chosen, so an invalid resource id throws
        // even on the Compose path.
        val message = activity.getString(messageResId)
        val actionText = activity.getString(actionResId)
        return showTextWithAction(message, duration, actionText, action)
    }

    fun showNetworkError(
        indefinite: Boolean = false,
        withRetry: Boolean = false,
        retry: () -> Unit
    ): () -> Unit {
        // Online means the failure is not treated as connectivity: it shows the generic error, and
        // withRetry and retry are ignored. Offline with withRetry true shows the message with a
        // retry action.
        return if (networkMonitor.isOnline()) {
            showGenericError(indefinite)
        } else {
            if (withRetry) {
                showNoNetworkWithRetry(indefinite, retry)
            } else {
                showNoNetworkMessage(indefinite)
            }
        }
    }

    /**
     * Non-indefinite offline message, for callers that cannot use default arguments.
     */
    fun showNoNetworkMessageDefault(): () -> Unit = showNoNetworkMessage()

    fun showNoNetworkMessage(indefinite: Boolean = false): () -> Unit {
        // Indefinite gives LENGTH_INDEFINITE; otherwise 5000 ms. On the Compose path, 5000 maps to
        // Short.
        return showResourceWithDuration(
            com.peltador.android.R.string.no_network_message,
            if (indefinite) Snackbar.LENGTH_INDEFINITE else DEFAULT_DURATION
        )
    }

    /**
     * Same as showNoNetworkWithRetry(false, retry), for callers that cannot use default arguments.
     */
    fun showNoNetworkWithRetryDefault(retry: () -> Unit): () -> Unit = showNoNetworkWithRetry(false, retry)

    fun showNoNetworkWithRetry(indefinite: Boolean = false, retry: () -> Unit): () -> Unit {
        return showResourceWithAction(
            com.peltador.android.R.string.no_network_message,
            if (indefinite) Snackbar.LENGTH_INDEFINITE else DEFAULT_DURATION,
            com.peltador.android.R.string.retry,
            retry
        )
    }

    /** The retry error as the watch tab names it: [showRetryError]. */
    fun showRetry(retry: () -> Unit): () -> Unit = showRetryError(retry)

    /** The offline message as the watch tab names it: [showNoNetworkMessage]. */
    fun showOffline(): () -> Unit = showNoNetworkMessage()

    /** The message of [resId] as a snackbar. */
    fun showMessage(@StringRes resId: Int): () -> Unit = showMessage(activity.getString(resId))

    fun showRetryError(retry: () -> Unit): () -> Unit {
        // Always indefinite, so the message stays until the retry action, hideMessage or the
        // returned lambda removes it.
        return showResourceWithAction(com.peltador.android.R.string.retry_text_error, Snackbar.LENGTH_INDEFINITE, com.peltador.android.R.string.retry, { retry() })
    }

    /**
     * Same shape as showNoNetworkWithRetry, but it uses the low-network string.
     */
    fun showLowNetworkError(indefinite: Boolean = false, retry: () -> Unit): () -> Unit {
        return showResourceWithAction(
            com.peltador.android.R.string.low_network_message,
            if (indefinite) Snackbar.LENGTH_INDEFINITE else DEFAULT_DURATION,
            com.peltador.android.R.string.retry,
            retry
        )
    }

    fun showGenericError(indefinite: Boolean = false): () -> Unit {
        // Logs a throwable on every call, including when showNetworkError reaches here on its
        // online branch.
        Logger.logWtfThrowable(Exception("An unknown error occurred"))
        return showResourceWithDuration(
            com.peltador.android.R.string.generic_error_message,
            if (indefinite) Snackbar.LENGTH_INDEFINITE else DEFAULT_DURATION
        )
    }

    /** Shows the generic error message, as the onboarding steps do for any failure of theirs. */
    fun showError(context: android.content.Context): () -> Unit = showGenericError()

    /**
     * Uses length 0, LENGTH_LONG, and the path chosen by shouldUseCompose.
     */
    fun showResource(@StringRes resId: Int) = showResourceWithDuration(resId)

    fun showResourceWithDuration(
        @StringRes resId: Int,
        @BaseTransientBottomBar.Duration duration: Int = 0
    ): () -> Unit = showMessage(activity.getString(resId), duration)

    /** Takes down the message shown in the screen's Compose snackbar host, if any. */
    fun hideMessage() = viewModel.dismiss()

    /**
     * The path is decided per call from the activity marker, not cached.
     */
    private fun shouldUseCompose() = ComposeActivityMarker.isActivityUsingCompose(activity)

    private fun showComposeMessage(message: SnackbarMessage): () -> Unit {
        // Recorded before showing so the returned lambda can tell whether a newer message has
        // replaced this one.
        lastComposeMessage = message
        viewModel.show(message)
        return {
            // If message A is shown and then B, A's lambda finds B stored and does nothing, and
            // only B's lambda dismisses. Calling a lambda twice dismisses once, because the field
            // is cleared.
            if (lastComposeMessage === message) {
                lastComposeMessage = null
                viewModel.dismiss()
            }
        }
    }

    private fun showSnackbar(snackbar: Snackbar): () -> Unit {
        snackbar.show()
        return {
            // Dismisses this particular snackbar without any identity check.
            snackbar.dismiss()
        }
    }

    fun showStyledText(
        @StringRes firstMessageResId: Int,
        @StringRes secondMessageResId: Int,
        @BaseTransientBottomBar.Duration duration: Int = 0
    ): () -> Unit {
        val firstText = activity.getString(firstMessageResId)
        val secondText = activity.getString(secondMessageResId)
        val content = SpannableStringBuilder()
        content.append(firstText)
        // The span covers only the first string. The space and the second string stay plain.
        // StyleSpan takes just the style flags of boldTypeface, not the font family it was built
        // from.
        content.setSpan(StyleSpan(boldTypeface.style), 0, firstText.length, 0)
        content.append(" ")
        content.append(secondText)
        // Always uses a View snackbar, whatever shouldUseCompose would say.
        return showMessage(content, duration, useCompose = false)
    }

    /**
     * Only LENGTH_INDEFINITE stays indefinite. LENGTH_LONG (0), LENGTH_SHORT and 5000 ms all
     * become Short.
     */
    private fun toDuration(@BaseTransientBottomBar.Duration duration: Int): SnackbarDuration =
        when (duration) {
            Snackbar.LENGTH_INDEFINITE -> SnackbarDuration.Indefinite
            else -> SnackbarDuration.Short
        }

}
