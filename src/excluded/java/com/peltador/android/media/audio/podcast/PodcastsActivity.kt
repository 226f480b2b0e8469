/*
 * Displays the podcast list in a swipe-to-refresh RecyclerView and acts as the PodcastsView that
 * the injected PodcastsPresenter drives. A swipe calls loadPodcasts(true), and results come back
 * through showPodcasts, onError and showRefreshing. Errors appear as a retry snackbar when the
 * list already has items, or in the empty/error text view when it has none. The list's scroll
 * state is written to the bundle, held in pendingLayoutState when the activity is recreated, and
 * applied only after the next showPodcasts fills the adapter.
 */
package com.peltador.android.media.audio.podcast

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltador.android.R
import com.peltador.android.media.audio.presenter.PodcastsPresenter
import com.peltador.android.media.audio.views.PodcastsView
import com.peltador.android.utils.snackbar.SnackbarActions
import com.peltador.android.utils.snackbar.SnackbarUtil
import java.net.UnknownHostException
import javax.inject.Inject
import unnamed.DividerDecoration
import unnamed.PodcastsAdapter

class PodcastsActivity : PodcastBaseActivity(), SwipeRefreshLayout.OnRefreshListener, PodcastsView {

    /**
     * True once the adapter holds at least one item, which decides between a snackbar and the full
     * error view.
     */
    private val hasPodcasts get() = podcastsAdapter.itemCount > 0

    /**
     * Passing 0 leaves the view's text unchanged, and because show is false it only clears the
     * enabled flag.
     */
    private fun hideErrorView() = showErrorView(false, 0)

    private fun setupViews(savedInstanceState: Bundle?) {
        emptyErrorView = findViewById(R.id.podcast_empty_error)
        emptyErrorView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_podcast_empty_error, 0, 0)
        refreshLayout = findViewById(R.id.podcast_refresh)
        refreshLayout.setOnRefreshListener(this)
        recyclerView = findViewById(R.id.podcast_list)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = podcastsAdapter
        recyclerView.addItemDecoration(DividerDecoration(resources, R.dimen.podcast_card_divider_size))
        // On recreation the saved layout state can't be applied yet because the adapter is still
        // empty, so it is parked until showPodcasts. The layout animation is also cleared so the
        // list does not animate in again.
        savedInstanceState?.let {
            val savedState = it.getParcelable<Parcelable>(recyclerStateKey)
            if (null != savedState) {
                pendingLayoutState = savedState
            }
            recyclerView.layoutAnimation = null
        }
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            // Tapping the toolbar scrolls the list back to the first item.
            setOnClickListener {
                recyclerView.smoothScrollToPosition(0)
            }
            setSupportActionBar(this)

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_app_bar_back)
            supportActionBar?.setTitle(R.string.podcasts)
        }
    }

    /**
     * With items present, the error goes to a retry snackbar whose action reloads with false
     * instead of the refresh flag. With no items, the text view takes the message. For example, a
     * network error with 3 items shows a snackbar and leaves the view disabled, while with 0 items
     * it sets no_network_message and enables the view.
     */
    private fun showErrorView(show: Boolean, @StringRes stringResId: Int) {
        if (show && hasPodcasts) {
            SnackbarActions.showRetrySnackbar(snackbarUtil, getString(stringResId)) { presenter.loadPodcasts(false) }
        }

        val shouldShowErrorView = show && !hasPodcasts
        if (stringResId != 0 && shouldShowErrorView) {
            emptyErrorView.setText(stringResId)
        }

        emptyErrorView.isEnabled = shouldShowErrorView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.podcasts_activity)

        setupToolbar()
        setupViews(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting the adapter to null unregisters the RecyclerView from the injected adapter.
        recyclerView.adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        presenter.loadPodcasts(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is stored even when the layout manager returns null, because setupViews keeps only
        // a non-null value.
        outState.putParcelable(recyclerStateKey, recyclerView.layoutManager?.onSaveInstanceState())
    }

    /**
     * A null throwable counts as success and clears the error view. UnknownHostException gets the
     * network message, and any other throwable gets the generic one.
     */
    override fun onError(throwable: Throwable?) {
        if (throwable is UnknownHostException) {
            showErrorView(true, R.string.no_network_message)
        } else if (null != throwable) {
            showErrorView(true, R.string.podcast_generic_error)
        } else {
            hideErrorView()
        }
    }

    override fun showPodcasts(podcasts: List<Podcast>) {
        hideErrorView()
        podcastsAdapter.updatePodcasts(podcasts)
        // The restore runs after updatePodcasts so the saved scroll position has items to land on.
        // It is then cleared so later reloads keep the current position.
        pendingLayoutState?.let {
            recyclerView.layoutManager?.onRestoreInstanceState(it)
            pendingLayoutState = null
        }
    }

    override fun showRefreshing(showProgress: Boolean) {
        refreshLayout.isRefreshing = showProgress
    }

    lateinit var recyclerView: RecyclerView

    lateinit var refreshLayout: SwipeRefreshLayout

    lateinit var emptyErrorView: TextView

    // Saved layout manager state, applied once the podcasts have been loaded
    private var pendingLayoutState: Parcelable? = null

    @Inject
    lateinit var podcastsAdapter: PodcastsAdapter

    @Inject
    lateinit var presenter: PodcastsPresenter

    @Inject
    lateinit var snackbarUtil: SnackbarUtil

    companion object {
        private val className = PodcastDetailsActivity::class.java.simpleName
        val referringSourceExtra = "$className.EXTRA_AUDIO_REFERRING_SOURCE"
        private val recyclerStateKey = "$className.RECYCLER_STATE"

        /**
         * The asset URI is passed as a string, and referringSource may be null.
         */
        fun createIntent(context: Context, referringSource: String?, audioUri: Uri) = Intent(context, PodcastsActivity::class.java)
                .putExtra(referringSourceExtra, referringSource)
                .putExtra("com.peltador.android.extra.ASSET_URI", audioUri.toString())
    }
}
