/*
 * Shows the truncator gateway. When its view is created, it reads a pre-prod flag from prefs and
 * starts polling the truncator repository for the subscriber status on an io thread. Each result
 * is handled on the main thread. An empty result or a polling error stops the polling and emits
 * Dismiss. An active result goes to handleAction.
 */
package com.peltador.android.messaging.gateway

import com.peltador.android.R

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.messaging.api.UserStatus
import com.peltador.android.messaging.truncator.ActiveTruncator
import com.peltador.android.messaging.truncator.EmptyTruncator
import com.peltador.android.messaging.truncator.TruncatorRepository
import com.peltador.android.messaging.truncator.TruncatorUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.Logger as AppLogger
import com.peltador.android.R.string as StringResourceIds2
import unnamed.TruncatorBinding

class TruncatorGateway : TruncatorGatewayBase(), Gateway {

    override val type = Gateway.Type.TRUNCATOR

    /**
     * prefs and presenter must be assigned before onCreateView reads them; otherwise access
     * throws.
     */
    lateinit var prefs: SharedPreferences

    lateinit var presenter: TruncatorRepository

    lateinit var eventTrackerClient: EventTrackerClient

    private lateinit var binding: TruncatorBinding

    /**
     * States other than active or empty are ignored.
     */
    private fun handleState (truncator: TruncatorUtils) = when (truncator) {
        is ActiveTruncator ->
            handleAction(truncator)
        is EmptyTruncator -> {
            // Clearing first ends the poll, so no later result follows the Dismiss.
            disposables.clear()
            actionSubject.onNext(Gateway.Action.Dismiss)
        }
        else -> Unit
    }

    // Active truncator states are not rendered; this always throws.
    private fun handleAction (truncator: ActiveTruncator): Nothing = binding.run {
        throw NullPointerException()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? =
        prefs.getBoolean(resources.getString(StringResourceIds2.messaging_beta_settings_pre_prod_key), false).run {
            disposables.add(
                presenter
                    .pollRemoteTruncator(UserStatus.SUBSCRIBER, this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        // doOnError runs before the error reaches the subscriber, so a failure
                        // both dismisses the gateway and is logged.
                        handleState(EmptyTruncator)
                    }
                    .subscribe(
                        { handleState(it) },
                        { AppLogger.e(it) }
            ))
            // The view is inflated after the poll is subscribed, and it is what onCreateView
            // returns.
            inflater.inflate(R.layout.layout_truncator, container, false)
        }
}
