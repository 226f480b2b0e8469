/*
 * Shows the app's open-source licences as a list of plain text rows. onCreate attaches
 * LegalAdapter to the recycler view and collects the view model's state on the injected
 * dispatcher. Each FeedbackStatus replaces every row: licence groups on success, an error line and
 * a retry row on error, and a loading line for any other status.
 */
package com.peltador.android.features.settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.R
import com.peltador.android.databinding.ActivityLegalBinding
import com.peltador.android.features.settings.legal.LibrariesViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.FeedbackStatus
import unnamed.HiltBaseActivity
import unnamed.LicenseRow

/**
 * The open-source licences of the app's libraries, grouped by licence; while they load it says so,
 * and a failed load offers a retry.
 */
class LegalDynamicActivity : HiltBaseActivity() {

    /**
     * The collector writes to the adapter and its views, so this dispatcher must run on the main
     * thread.
     */
    @Inject
    lateinit var mainDispatcher: CoroutineDispatcher

    private val viewModel: LibrariesViewModel by viewModels()

    private val adapter = LegalAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLegalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.settings_legal_title)
        binding.legalRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.legalRecyclerView.adapter = adapter
        // The collection is launched in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(mainDispatcher) {
            viewModel.state.collect { adapter.show(it) }
        }
    }

    /** One text line a row: the loading or error line, a licence heading, or a library. */
    private inner class LegalAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Holds the text of each row with an optional click action; a null action means the row is
         * not clickable.
         */
        private var lines: List<Pair<CharSequence, (() -> Unit)?>> = emptyList()

        fun show(status: FeedbackStatus) {
            lines = when (status) {
                is FeedbackStatus.Success -> (status.data as Map<*, *>).values.flatMap { group ->
                    val rows = (group as List<*>).map { it as LicenseRow }
                    // Each map value must be a non-empty list of LicenseRow, because first()
                    // throws on an empty list. A group of two rows gives three lines: the first
                    // row's tertiaryText as the heading, then "primary secondary" for each row.
                    listOf<Pair<CharSequence, (() -> Unit)?>>(rows.first().tertiaryText to null) +
                        rows.map { "${it.primaryText} ${it.secondaryText}" to null }
                }
                is FeedbackStatus.Error -> listOf(
                    getString(R.string.legal_error) to null,
                    getString(R.string.legal_error_retry) to { viewModel.loadLibraries() },
                )
                else -> listOf(getString(R.string.legal_loading) to null)
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Converts 16 density-independent pixels to pixels: at density 2.0 this gives 32
                // px at the sides and 16 px at top and bottom.
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (text, action) = lines[position]
            (holder.itemView as TextView).text = text
            // Passing null clears any listener left on a recycled holder, so a plain row does not
            // keep the retry action.
            holder.itemView.setOnClickListener(action?.let { run -> View.OnClickListener { run() } })
        }

        override fun getItemCount(): Int = lines.size
    }
}
