package com.peltador.android.browse.searchlegacy.connection

import android.net.ConnectivityManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.peltador.android.browse.searchlegacy.R
import com.peltador.android.browse.searchlegacy.SearchActivity
import androidx.core.content.ContextCompat

/**
 * Encapsulates some of the offline text message display rules; i.e., the message shown
 * in the case where no results are displayed depends on the connection state.
 *
 * @property searchActivity activity context which owns the view
 */
class SearchOfflineMessageDriver(private val searchActivity: SearchActivity) {

    private val connectionManager = run {
        val connectivityManager =
            ContextCompat.getSystemService(searchActivity, ConnectivityManager::class.java)!!
        SearchConnectionManager(connectivityManager)
    }

    /**
     * Looked up on first use, after the layout is set. The layout must contain
     * no_results_verbiage.
     */
    private val textView: TextView by lazy {
        searchActivity.findViewById<TextView>(R.id.no_results_verbiage)!!
    }

    /**
     * Call once. A second call re-adds the same sources with new observers, and MediatorLiveData
     * rejects that.
     */
    fun bindOfflineMessage() {
        connectionManager.observeConnectivity(searchActivity)

        // Connected shows the normal empty-results text. Offline shows the offline message.
        val stringId = connectionManager.connectionLiveData.map { connected ->
            if (connected) {
                R.string.search_empty
            } else {
                R.string.search_offline
            }
        }

        stringId.observe(searchActivity, Observer {
            textView.setText(it)
        })
    }
}
