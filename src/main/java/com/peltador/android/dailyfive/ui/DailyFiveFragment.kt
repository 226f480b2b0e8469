/*
 * Builds the daily five screen from a toolbar plus a RecyclerView created in code, and keeps its
 * rows in step with the view model. Each time the state is observed, the feed's modules are
 * flattened by rowsOf and article into text-and-tap pairs, which the rows adapter shows. One-off
 * events become toasts or start sign-in for a tapped channel, and every resume asks the view model
 * to refresh. The navigator is only read when a toolbar item or an article row is tapped, so it
 * must be set by then.
 */
package com.peltador.android.dailyfive.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.R
import com.peltador.android.analytics.eventtracker.BlockEvent
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.dailyfive.domain.BlockPayload
import com.peltador.android.dailyfive.domain.DailyFiveArticle
import com.peltador.android.dailyfive.domain.DailyFiveCompletion
import com.peltador.android.dailyfive.domain.DailyFiveGames
import com.peltador.android.dailyfive.domain.DailyFiveInterest
import com.peltador.android.dailyfive.domain.DailyFivePack
import com.peltador.android.dailyfive.domain.DailyFiveSalutation
import com.peltador.android.dailyfive.domain.DailyFiveTrending
import com.peltador.android.dailyfive.domain.FeedItem

/**
 * The daily five screen: the modules of the reader's daily five feed as the view model loads it, a row for each text
 * a module shows (a tapped article row opens the article, a tapped channel of an interest module follows it), under a toolbar whose channels action opens the channels
 * screen to choose what the feed follows.
 */
class DailyFiveFragment : HiltDailyFiveFragment() {

    /**
     * This must be assigned before the first toolbar or article tap, because those listeners call
     * it. It is not read while the views are built.
     */
    lateinit var navigator: DailyFiveNavigator

    val viewModel: DailyFiveViewModel by viewModels()

    /**
     * This lives as long as the fragment, so a view created again reuses it until the next state
     * arrives.
     */
    private val rows = RowsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_main_for_you, container, false)
        // requireViewById throws if the layout has no view with this id.
        root.requireViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(R.string.daily_five_title)
            // This is the only menu item, which is why the listener below treats every item tap as
            // opening the channels screen.
            menu.add(R.string.channels_title)
            setOnMenuItemClickListener { navigator.openChannels(); true }
        }
        // The list is created in code and added to the layout's main_content container.
        root.requireViewById<FrameLayout>(R.id.main_content).addView(RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rows
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A state with no feed yet shows an empty list. Otherwise each module becomes zero or more
        // rows, in feed order. For example, a salutation with a headline and summary followed by a
        // pack of three assets gives five rows. A games module gives its kicker and each game's
        // headline, none of them tappable.
        viewModel.state.observe(viewLifecycleOwner) { state -> rows.show(state.feed?.items.orEmpty().flatMap(::rowsOf)) }
        // ShowError and LoginFailed become long toasts, ChannelTap starts sign-in with the hosting
        // activity for that channel's uri, and any other event is ignored here.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                DailyFiveEvent.ShowError -> Toast.makeText(requireContext(), R.string.daily_five_load_error, Toast.LENGTH_LONG).show()
                DailyFiveEvent.LoginFailed -> Toast.makeText(requireContext(), R.string.channels_login_error, Toast.LENGTH_LONG).show()
                is DailyFiveEvent.ChannelTap -> viewModel.attemptLogin(requireActivity(), event.uri)
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from an opened article or the channels screen
        // asks the view model to refresh.
        viewModel.refreshWithCachePolicy(false)
    }

    /** The rows a module shows, each with what a tap on it does (none for plain text). */
    private fun rowsOf(item: FeedItem): List<Pair<String, (() -> Unit)?>> = when (item) {
        is DailyFiveSalutation -> listOfNotNull(item.headline, item.summary).map { it to null }
        is DailyFiveArticle -> listOf(article(item.asset.item))
        is DailyFivePack -> item.assets.map { article(it.item) }
        is DailyFiveInterest -> listOfNotNull(item.kicker, item.headline).map { it to null } +
            item.channels.mapIndexed { index, channel ->
                // A tap follows or unfollows the channel; a reader who can't follow yet is asked to sign in (ChannelTap).
                channel.title to {
                    // The block event gets the interest module's kicker, a "for you" label and the
                    // channel's position in the module (0 for the first), and the page context is
                    // created from this fragment.
                    viewModel.onChannelTap(channel.id, channel.title, BlockEvent(item.kicker, null, "for you", index), PageContextWrapper.create(this))
                }
            }
        is DailyFiveTrending -> item.assets.map { article(it.item) }
        is DailyFiveGames -> (listOf(item.kicker) + item.assets.map { it.node.headline }).map { it to null }
        is DailyFiveCompletion -> listOfNotNull(item.headline).map { it to null }
        else -> emptyList()
    }

    /**
     * The row shows the node's headline, and a tap opens the node by its uri and url.
     */
    private fun article(node: BlockPayload): Pair<String, () -> Unit> = node.headline to { navigator.openArticle(node.uri, node.url) }

    private inner class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var shown: List<Pair<String, (() -> Unit)?>> = emptyList()

        fun show(rows: List<Pair<String, (() -> Unit)?>>) {
            shown = rows
            // Each call replaces the whole list and redraws every row, with no diffing.
            notifyDataSetChanged()
        }

        override fun getItemCount() = shown.size

        /**
         * Each row is a padded TextView created in code; setPadding takes pixels.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (text, tap) = shown[position]
            (holder.itemView as TextView).text = text
            // A row without a tap gets a null listener. This clears any listener that a recycled
            // view still holds from an earlier tappable row.
            holder.itemView.setOnClickListener(tap?.let { { _: View -> it() } })
        }
    }
}
