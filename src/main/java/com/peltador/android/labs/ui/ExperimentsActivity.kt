/*
 * Shows a list of experiments under a collapsing app bar whose title and summary move with it, and
 * offers a link in the summary that opens feedback. onCreate sets up the toolbar, then the header
 * views and app bar, then the list, and registers the text size controller, which onDestroy
 * unregisters. An offset listener tracks whether the app bar is expanded. That state is saved in
 * the instance state and restored on recreation, defaulting to expanded. The toolbar's up button
 * and the back key both go through onBackPressed, which navigates to the parent activity.
 */
package com.peltador.android.labs.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.peltador.android.BaseActivity
import com.peltador.android.R
import com.peltador.android.analytics.event.experiments.ExperimentsEventReporter
import com.peltador.android.labs.data.Experiment
import com.peltador.android.navigation.FeedbackNavigator
import com.peltador.android.utils.snackbar.SnackbarUtil
import javax.inject.Inject
import kotlin.math.abs
import androidx.core.content.ContextCompat
import unnamed.ExperimentsAdapter

class ExperimentsActivity : BaseActivity() {

    lateinit var labsTitleTextView: TextView
    lateinit var labsSummaryTextView: TextView

    /**
     * Written only by the offset listener and read in onSaveInstanceState; it stays false until
     * the listener first runs.
     */
    private var appBarExpanded = false

    @Inject lateinit var feedback: FeedbackNavigator
    @Inject lateinit var experiments: ArrayList<Experiment>
    @Inject lateinit var eventReporter: ExperimentsEventReporter
    @Inject lateinit var snackbarUtil: SnackbarUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.experiments_activity)
        initToolbar()
        initViews(savedInstanceState)
        initRecyclerView()
        textSizeController.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        textSizeController.unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(VIEW_STATE_APP_BAR_EXPANDED, appBarExpanded)
    }

    // Navigates up to the parent activity, rebuilding the back stack when needed.
    override fun onBackPressed() {
        // The !! throws if no parent activity is declared for this activity.
        val intent = NavUtils.getParentActivityIntent(this)!!
        // When the parent is not in the current task, or this activity is the task root, a fresh
        // back stack is built from the parent chain. Otherwise the existing parent is brought
        // forward, and CLEAR_TOP removes the activities above it.
        if (NavUtils.shouldUpRecreateTask(this, intent) || isTaskRoot) {
            TaskStackBuilder.create(this).addNextIntentWithParentStack(intent).startActivities()
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            NavUtils.navigateUpTo(this, intent)
        }
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.experiments_toolbar))
        supportActionBar?.displayOptions = ActionBar.DISPLAY_SHOW_HOME or ActionBar.DISPLAY_HOME_AS_UP
    }

    private fun initViews(state: Bundle?) {
        labsTitleTextView = findViewById(R.id.experiments_title)!!
        labsSummaryTextView = findViewById(R.id.experiments_summary)!!

        labsSummaryTextView.text = buildSummarySpan()
        labsSummaryTextView.movementMethod = LinkMovementMethod.getInstance()

        // A missing bundle and a missing key both yield true, so a first launch shows the header
        // expanded.
        val expanded = state?.getBoolean(VIEW_STATE_APP_BAR_EXPANDED, true) ?: true
        val appBarLayout = findViewById<AppBarLayout>(R.id.experiments_app_bar)!!
        // Passing false skips the animation, so the restored state appears at once.
        appBarLayout.setExpanded(expanded, false)
        // Tracks whether the app bar is still expanded and moves the header texts along with it.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { v, verticalOffset ->
            appBarExpanded = (appBarLayout.totalScrollRange.toFloat() != abs(verticalOffset).toFloat())
            v.isEnabled = appBarExpanded

            // Negating the offset moves both texts down by as much as the bar scrolled up; an
            // offset of -120 gives translationY 120.
            labsTitleTextView.translationY = -verticalOffset.toFloat()
            labsSummaryTextView.translationY = -verticalOffset.toFloat()
        })
    }

    private fun initRecyclerView() {
        val experimentsList = findViewById<RecyclerView>(R.id.experiments_list)!!
        // Tells the list that its own size does not depend on adapter contents, so item changes
        // need not trigger a full relayout.
        experimentsList.setHasFixedSize(true)
        experimentsList.addItemDecoration(ExperimentsItemDecoration(experimentsList.context))
        experimentsList.adapter = ExperimentsAdapter(experimentsList.context, experiments, eventReporter, textSizeController)
    }

    private fun buildSummarySpan(): SpannableString {
        val summaryActionText = getString(R.string.experiments_summary_action)
        val summaryText = getString(R.string.experiments_summary, summaryActionText)

        // The action text is a format argument of the summary, so its first occurrence marks where
        // the link goes. For an 8-character action text starting at index 40, the span covers 40
        // to 48.
        val clickableTextStart = summaryText.indexOf(summaryActionText)
        val spannableString = SpannableString(summaryText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                feedback.openFeedback()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Applied after the superclass styling, replacing the default underline and link
                // colour.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@ExperimentsActivity, R.color.ecomm_login_button_active)
            }
        }
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either end.
        spannableString.setSpan(clickableSpan, clickableTextStart, clickableTextStart + summaryActionText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    companion object {

        private const val VIEW_STATE_APP_BAR_EXPANDED = "VIEW_STATE_APP_BAR_EXPANDED"

        /**
         * Carries no extras; the activity gets its experiment list through injection instead.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ExperimentsActivity::class.java)
        }
    }
}
