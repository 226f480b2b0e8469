package com.peltador.android.messaging.regiwall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peltador.android.R
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import unnamed.Et2Event
import unnamed.EventParams

/**
 * The regiwall card the reader may close: the default regiwall title and button, and a dismiss
 * button that hides the card and leaves the article under it as it is. Showing it and each tap
 * are reported on the current page as gateway events. Its ET2 scope is set by the graph
 * (DismissibleRegiwallCardInjector) after it is made.
 */
class DismissibleRegiwallCard : Fragment() {

    lateinit var et2Scope: ET2Scope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.regiwall_default_title) })
            addView(Button(context).apply {
                setText(R.string.regiwall_default_button_text)
                setOnClickListener { sendInteraction("create account") }
            })
            addView(Button(context).apply {
                setText(android.R.string.cancel)
                setOnClickListener {
                    sendInteraction("dismiss")
                    this@DismissibleRegiwallCard.view?.visibility = View.GONE
                }
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        et2Scope.sendEvent(Et2Event.Impression(), EventParams("name" to "gateway", "label" to "regiwall"))
    }

    private fun sendInteraction(label: String) {
        et2Scope.sendEvent(Et2Event.Interaction(), EventParams("name" to "gateway", "label" to label))
    }
}
