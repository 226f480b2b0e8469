/*
 * Shows two snackbars, each with a Retry action that calls the caller's refresh callback through a
 * click listener: a no-network notice and a loading-error notice that includes a formatted time.
 */
package com.peltador.android.home.ui.views

import android.app.Activity
import com.google.android.material.snackbar.Snackbar
import com.peltador.android.home.ui.R
import com.peltador.android.utils.TimeStampUtil
import com.peltador.android.utils.snackbar.SnackbarUtil
import org.threeten.bp.Instant
import java.util.concurrent.TimeUnit

class SnackbarHelper(
    private val activity: Activity,
    private val timeStampUtil: TimeStampUtil
) {

    /**
     * Five seconds becomes 5000 milliseconds, as an Int because snackbar durations are Int values.
     */
    private val timeoutMillis =
        TimeUnit.SECONDS.toMillis(5).toInt()

    private fun formatTimestamp(instant: Instant) =
        timeStampUtil.formatTime(
            instant.toEpochMilli(),
            TimeUnit.MILLISECONDS
        )

    /**
     * If indefinite is true, the snackbar stays until dismissed. Otherwise it hides after 5000 ms.
     */
    fun showNoNetworkSnackbar(indefinite:Boolean, onRefresh: Function0<Unit>) {
        // If SnackbarUtil returns null, the safe calls skip setAction and show, so nothing
        // appears.
        SnackbarUtil
            .makeSnackbar(
                activity,
                R.string.no_network_message,
                if(indefinite) { Snackbar.LENGTH_INDEFINITE } else timeoutMillis
            )?.setAction(
                R.string.retry,
                ErrorRetryListener(onRefresh)
            )?.show()
    }

    fun showLoadingError(
        dateToShow: Instant,
        onRefresh: Function0<Unit>
    ) {
        SnackbarUtil.makeTextSnackbar(
            activity,
            activity.getString(
                R.string.program_loading_error,
                formatTimestamp(dateToShow)
            ),
            timeoutMillis
        )?.setAction(
            R.string.retry,
            LoadingRetryListener(
                onRefresh
            )
        )
            ?.show()
    }
}
