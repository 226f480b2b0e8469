/*
 * Applies the not-roaming network requirement as a work constraint: specs that ask for NOT_ROAMING
 * are checked against connectivity state.
 */
package unnamed

import androidx.work.NetworkType
import androidx.work.impl.constraints.controllers.BaseConstraintController

class NetworkNotRoamingController(component: ComponentBase) : BaseConstraintController<ConstraintsState>(
    component,
) {
    override val reason: Int = 7

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING
    }

    /**
     * Delegates to isStateConstrained so the same rule can also be called directly.
     */
    override fun isConstrained(value: ConstraintsState): Boolean {
        return isStateConstrained(value)
    }

    // Constrained while disconnected or while roaming.
    fun isStateConstrained(state: ConstraintsState): Boolean {
        return !state.isConnected || !state.isNotRoaming
    }

    companion object NetworkNotRoamingCompanion {
        /**
         * Computed once, when the companion object is initialized.
         */
        val tag: String = Logger7.formatTag("NetworkNotRoamingCtrlr")
    }
}
