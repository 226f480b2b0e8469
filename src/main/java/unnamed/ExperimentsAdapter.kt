/*
 * Rows are chosen by the experiment's view type ordinal, and onCreateViewHolder turns that ordinal
 * back into the enum. Both inner holders bind from the experiment's stored isEnabled. The holders
 * detach their listener while they set the views, and they send every later change to the
 * adapter's onToggled. onToggled compares the new value with the stored one, so only a real change
 * sets the experiment and reaches the reporter.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.analytics.event.experiments.ExperimentsEventReporter
import com.peltador.android.databinding.ExperimentsItemRadioBinding
import com.peltador.android.databinding.ExperimentsItemSwitchBinding
import com.peltador.android.labs.data.Experiment
import com.peltador.text.size.TextSizeController

/**
 * The rows of the experiments screen: a switch row or an on/off radio row per experiment, by its
 * view type. A change by the reader sets the experiment and is reported once.
 */
class ExperimentsAdapter(
    private val context: Context,
    private val experiments: List<Experiment>,
    private val eventReporter: ExperimentsEventReporter,
    private val textSizeController: TextSizeController,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = experiments.size

    /**
     * The ordinal is read back through values() in onCreateViewHolder, so reordering the ViewType
     * constants changes which row each type maps to.
     */
    override fun getItemViewType(position: Int): Int = experiments[position].viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // This when is an expression with no else, so a new ViewType constant will not compile
        // until it gets a row here.
        val holder = when (Experiment.ViewType.values()[viewType]) {
            Experiment.ViewType.SINGLE_SWITCH ->
                SwitchViewHolder(ExperimentsItemSwitchBinding.inflate(inflater, parent, false))
            Experiment.ViewType.RADIO_TOGGLE ->
                RadioViewHolder(ExperimentsItemRadioBinding.inflate(inflater, parent, false))
        }
        // The row texts follow the reader's text size.
        textSizeController.registerViews(holder.itemView)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val experiment = experiments[position]
        when (holder) {
            is SwitchViewHolder -> holder.bind(experiment)
            is RadioViewHolder -> holder.bind(experiment)
        }
    }

    /**
     * For example, a switch bound as on and tapped off gives enabled=false, which differs from
     * isEnabled=true: the experiment becomes false and exactly one event is reported.
     */
    private fun onToggled(experiment: Experiment, enabled: Boolean) {
        // Rebinding sets the views to the stored state; that is no change by the reader.
        if (experiment.isEnabled == enabled) return
        experiment.isEnabled = enabled
        eventReporter.reportExperimentToggled(experiment.name, enabled)
    }

    private inner class SwitchViewHolder(
        private val binding: ExperimentsItemSwitchBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(experiment: Experiment) {
            binding.experimentName.text = experiment.name
            binding.experimentDescription.text = experiment.description
            // The listener is dropped first, so that setting the bound state reports nothing.
            binding.experimentToggle.setOnCheckedChangeListener(null)
            // A recycled row still holds the listener for its previous experiment, so setting the
            // state with that listener attached would toggle the wrong experiment.
            binding.experimentToggle.isChecked = experiment.isEnabled
            binding.experimentToggle.setOnCheckedChangeListener { _, checked -> onToggled(experiment, checked) }
        }
    }

    private inner class RadioViewHolder(
        private val binding: ExperimentsItemRadioBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(experiment: Experiment) {
            binding.experimentName.text = experiment.name
            binding.experimentDescription.text = experiment.description
            binding.experimentRadiogroup.setOnCheckedChangeListener(null)
            binding.experimentEnabled.isChecked = experiment.isEnabled
            binding.experimentDisabled.isChecked = !experiment.isEnabled
            // Only the enabled button's id means on; any other checked id, including the disabled
            // button's, means off.
            binding.experimentRadiogroup.setOnCheckedChangeListener { _, checkedId ->
                onToggled(experiment, checkedId == binding.experimentEnabled.id)
            }
        }
    }
}
