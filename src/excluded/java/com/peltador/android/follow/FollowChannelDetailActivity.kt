/*
 * Shows the articles of one followed channel, whose name comes from a DetailBundle. A view model
 * loads the channel's query, and a dispatcher observes the view model's live data. Each start
 * loads without forcing a refresh, while a swipe on the refresh layout reloads with forceRefresh
 * true. Results reach showData, which passes the list to the ArticleDriver that owns the recycler.
 * Errors show a toast, and both results and errors clear the swipe spinner.
 */
package com.peltador.android.follow

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.follow.common.ArticleDriver
import com.peltador.android.follow.common.FollowChannelView
import com.peltador.android.follow.detail.DetailBundle
import com.peltador.android.follow.detail.DetailEventDispatcher
import com.peltador.android.follow.detail.TopicDetailViewModel
import com.peltador.android.follow.di.FollowComponents
import com.peltador.android.follow.persistance.FollowArticleItem
import com.peltador.android.follow.persistance.FollowListItem
import kotlinx.android.synthetic.main.activity_follow_channel_detail.*

class FollowChannelDetailActivity : AppCompatActivity(), FollowChannelView {

    // All four collaborators come lazily from the activity component, so each is built on first
    // use inside the lifecycle and is then reused.
    private val dispatcher: DetailEventDispatcher by lazy {
        FollowComponents.activityComponent(this).detailEventDispatcher()
    }
    private val driver: ArticleDriver by lazy {
        FollowComponents.activityComponent(this).articleDriver()
    }
    private val detailInputData: DetailBundle by lazy {
        FollowComponents.activityComponent(this).detailBundle()
    }
    private val viewModel: TopicDetailViewModel by lazy {
        FollowComponents.activityComponent(this).topicDetailViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follow_channel_detail)
        setupChannelViews()
        // The driver gets the recycler before any load starts, so items set later have a view to
        // fill.
        driver.setRecyclerView(channelCardRecycler)
        swipe_refresh_layout.setOnRefreshListener(::onRefresh)
    }

    override fun onStart() {
        super.onStart()
        loadDetail(false)
    }

    private fun setupChannelViews() {
        channelNameLabel.text = detailInputData.channelName
        backButton.setOnClickListener { finish() }
    }

    private fun loadDetail(forceRefresh: Boolean) {
        // Observing with this activity as owner ties the dispatcher's updates to the activity's
        // lifecycle, and this call runs again on every start and refresh.
        viewModel.liveData.observe(this, dispatcher)
        viewModel.loadChannel(detailInputData.channelQuery(), forceRefresh)
    }

    fun showLoadToast(articleItem: FollowArticleItem) {
        Toast.makeText(this, "Should load ${articleItem.url}", Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        Toast.makeText(this, "LOADING", Toast.LENGTH_SHORT).show()
    }

    fun showItems(cards: List<FollowListItem>) {
        hideRefreshIndicator()
        driver.setItems(cards)
    }

    override fun showData(data: Any) {
        // At runtime only the List type is checked; the element type is not.
        @Suppress("UNCHECKED_CAST")
        showItems(data as List<FollowListItem>)
    }

    override fun onError(throwable: Throwable) {
        // Clearing the spinner on failure too means a failed pull-to-refresh does not leave it
        // spinning.
        hideRefreshIndicator()
        Toast.makeText(this, "ERROR: ${throwable.message}", Toast.LENGTH_SHORT).show()
    }

    private fun hideRefreshIndicator() {
        swipe_refresh_layout.isRefreshing = false
    }

    private fun onRefresh() {
        loadDetail(true)
    }
}
