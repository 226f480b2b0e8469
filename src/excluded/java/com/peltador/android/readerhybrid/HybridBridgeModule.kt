/*
 * Builds a HybridComponent from the Application and exposes its bridge cache and hybrid bridge;
 * provideHybridComponent must run first, because the other two providers only read from the
 * component it returns.
 */
package com.peltador.android.readerhybrid

import android.app.Application
import com.peltador.android.dimodules.DiModuleRegistry
import com.peltador.android.hybrid.bridge.BridgeCache
import com.peltador.android.hybrid.di.HybridComponent
import com.peltador.android.hybrid.di.HybridComponentProvider
import com.peltador.android.hybrid.di.createHybridComponent
import com.peltador.android.hybrid.HybridBridge

object HybridBridgeModule {

    fun provideBridgeCache(component: HybridComponent): BridgeCache {
        return component.bridgeCache()
    }

    fun provideHybridComponent(app: Application): HybridComponent {
        // The cast throws ClassCastException if the Application does not implement
        // DiModuleRegistry.
        val registry = app as DiModuleRegistry
        // Register the provider before the component is created from the application.
        registry.register(HybridComponentProvider::class.java) { HybridComponentImpl() }

        val component = createHybridComponent(app)

        return component
    }

    fun provideHybridBridge(component: HybridComponent): HybridBridge {
        return component.hybridBridge()
    }

}
