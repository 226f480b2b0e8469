package com.peltador.android.messaging

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.saved.SavedManager
import com.peltador.android.utils.AppPreferences
import unnamed.RemoteConfig

/**
 * The gateway card shown over an article while the device is offline: the remote config's offline
 * message and an OK button that hides the card. Its members are set by the graph after it is made.
 */
class OfflineCard : Fragment() {

    lateinit var remoteConfig: RemoteConfig
    lateinit var appResources: Resources
    lateinit var eCommClient: ECommClient
    lateinit var savedManager: SavedManager
    lateinit var appPreferences: AppPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = remoteConfig.messageText() })
            addView(Button(context).apply {
                text = appResources.getString(android.R.string.ok)
                // OK only hides the card; the article under it stays as it is.
                setOnClickListener { this@OfflineCard.view?.visibility = View.GONE }
            })
        }
}
