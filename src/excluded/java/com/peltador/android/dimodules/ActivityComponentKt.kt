/*
 * Gives any Activity a cached ActivityComponent, which is kept in a ComponentHolderViewModel
 * scoped to the activity. It is created once with ActivityComponent.create and then reused.
 */
package com.peltador.android.dimodules

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

val Activity.activityComponent: ActivityComponent
    get() {
        // The cast throws ClassCastException for activities that are not a FragmentActivity.
        val provider = this as FragmentActivity
        val componentHolderViewModel = ViewModelProviders
            .of(provider)[ComponentHolderViewModel::class.java]
        componentHolderViewModel.observeLifecycle(provider.lifecycle)

        return componentHolderViewModel.components()
            .getOrCreate(ActivityComponent::class.java) {
                ActivityComponent.create(this)
            }
    }
