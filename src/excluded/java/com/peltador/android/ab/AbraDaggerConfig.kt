/*
 * Hands the Application's ComponentOwner a lambda that builds an AbraComponent with Dagger from
 * the core, analytics-client and feature-flag components.
 */
package com.peltador.android.ab

import android.app.Application

import com.peltador.android.analytics.analyticsClientComponent
import com.peltador.android.dimodules.ComponentOwner
import com.peltador.android.dimodules.coreComponent
import com.peltador.android.utils.featureFlagComponent

/**
 * The cast throws ClassCastException unless the Application implements ComponentOwner.
 */
fun Application.abraComponent(): AbraComponent = (this as ComponentOwner).getOrCreate(AbraComponent::class.java) {
    DaggerAbraComponentImpl.builder()
            .coreComponent(this.coreComponent())
            .analyticsClientComponent(this.analyticsClientComponent())
            .featureFlagComponent(this.featureFlagComponent())
            .build()
}
