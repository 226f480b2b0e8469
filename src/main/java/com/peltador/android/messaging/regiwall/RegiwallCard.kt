package com.peltador.android.messaging.regiwall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import unnamed.Et2Event
import unnamed.EventParams
import unnamed.RemoteConfig

/**
 * The gateway card that asks the reader to register before reading on: the remote config's
 * regiwall title, explanation and button text. Showing it and tapping its button are reported on
 * the current page as the gateway's "regiwall" impression and "create account" interaction. Its
 * members are set by the graph (RegiwallCardInjector) after it is made.
 */
class RegiwallCard : Fragment() {

    lateinit var remoteConfig: RemoteConfig
    lateinit var et2Scope: ET2Scope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = remoteConfig.regiwallArticleLeftText() })
            addView(TextView(context).apply { text = remoteConfig.regiwallExplanatoryText() })
            addView(Button(context).apply {
                text = remoteConfig.regiwallButtonText()
                setOnClickListener {
                    et2Scope.sendEvent(Et2Event.Interaction(), EventParams("name" to "gateway", "label" to "create account"))
                }
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        et2Scope.sendEvent(Et2Event.Impression(), EventParams("name" to "gateway", "label" to "regiwall"))
    }
}
