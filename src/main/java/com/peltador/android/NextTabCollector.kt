/*
 * For each emitted tab factory, moves the navigation controller to that tab. It then marks the
 * tab's name as selected in the activity's view model, always in that order.
 */
package com.peltador.android

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TabFactory
import androidx.navigation.NavController
import unnamed.navigateToTab

internal class NextTabCollector(
    private val navController: NavController,
    private val activity: MainActivity,
) : FlowCollector<TabFactory> {
    override suspend fun emit(value: TabFactory) {
        navController.navigateToTab(value)
        activity.viewModel.selectTab(value.tabData.tabName())
    }
}
