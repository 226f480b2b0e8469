/*
 * Fetches the HybridComponent by casting the application to ComponentProvider and passing a
 * factory built on this application.
 */
package com.peltador.android.hybrid.di

import android.app.Application

import com.peltador.android.dimodules.ComponentProvider

fun Application.hybridComponent(): HybridComponent =
    (this as ComponentProvider).getComponent(HybridComponent::class.java) {
        DaggerHybridComponent.factory().create(this)
    }
