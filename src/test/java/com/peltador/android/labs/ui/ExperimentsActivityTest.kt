/*
 * Builds ExperimentsActivity with Robolectric, assigns its injected fields by hand before setup,
 * then checks the experiment list, a toggle and the summary link. Two in-memory Lab experiments
 * are listed. Flipping the first one's switch must enable it and report "name=true". Clicking the
 * single link in the summary text must open feedback exactly once.
 */
package com.peltador.android.labs.ui

import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.R
import com.peltador.android.analytics.event.experiments.ExperimentsEventReporter
import com.peltador.android.designsystem.text.NytFontSize
import com.peltador.android.labs.data.Experiment
import com.peltador.android.navigation.FeedbackNavigator
import com.peltador.android.utils.snackbar.SnackbarUtil
import com.peltador.text.size.appFontSizes
import com.peltador.text.size.noFinders
import com.peltador.text.size.TextSizeController
import com.peltador.text.size.TextSizePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExperimentsActivityTest {

    /**
     * An in-memory Experiment whose enabled flag starts off, with a description derived from its
     * name.
     */
    private class Lab(private val name: String) : Experiment {
        private var enabled = false
        override fun isEnabled() = enabled
        override fun setEnabled(isEnabled: Boolean) { enabled = isEnabled }
        override fun getName() = name
        override fun getDescription() = "$name description"
        override fun getViewType() = Experiment.ViewType.SINGLE_SWITCH
    }

    @Test
    fun experimentsAreListedToggledAndReportedAndTheSummaryOpensFeedback() {
        val toggles = mutableListOf<String>()
        var feedbackOpened = 0
        val lab = Lab("Dark headlines")
        // The controller is built but not yet created, so the fields below are set before setup
        // runs the activity lifecycle.
        val controller = Robolectric.buildActivity(ExperimentsActivity::class.java)
        controller.get().apply {
            // what the activity's injector sets
            feedback = FeedbackNavigator { feedbackOpened++ }
            experiments = arrayListOf(lab, Lab("Audio previews"))
            eventReporter = ExperimentsEventReporter { name, enabled -> toggles += "$name=$enabled" }
            snackbarUtil = SnackbarUtil(this)
            // The same selector goes to both the preferences and the controller.
            val selector = appFontSizes()
            textSizeController = TextSizeController(
                TextSizePreferences(getSharedPreferences("text", Context.MODE_PRIVATE), selector),
                NytFontSize.ScaleType.ArticleFront, selector,
                noFinders(),
            )
        }
        val activity = controller.setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.experiments_list)!!
        // A RecyclerView binds no rows until it is measured and laid out; at an exact 1080x1920
        // both Lab rows fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.childCount)
        // The first row holds the first experiment in list order.
        val row = list.getChildAt(0)
        assertEquals("Dark headlines", row.findViewById<TextView>(R.id.experiment_name)!!.text.toString())

        // Setting isChecked runs the row's listener, which enables the Lab and sends one event to
        // the reporter.
        row.findViewById<Switch>(R.id.experiment_toggle)!!.isChecked = true
        assertTrue(lab.isEnabled)
        assertEquals(listOf("Dark headlines=true"), toggles)

        val summary = activity.labsSummaryTextView.text as Spanned
        // single() fails unless the summary has exactly one ClickableSpan; clicking it must call
        // the feedback navigator once.
        summary.getSpans(0, summary.length, ClickableSpan::class.java).single().onClick(activity.labsSummaryTextView)
        assertEquals(1, feedbackOpened)
    }
}
