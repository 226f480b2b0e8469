/*
 * Plain provider functions: createComponent builds a HybridComponent, and the bridge cache and
 * config installer are read from that component, so one must be created first. The script inflater
 * needs no component and is new on each call.
 */
package com.peltador.android.readerhybrid

import android.app.Application
import com.peltador.android.hybrid.HybridReaderConfig
import com.peltador.android.hybrid.HybridScriptInflater
import com.peltador.android.hybrid.bridge.BridgeCache
import unnamed.HybridComponent
import unnamed.HybridComponentFactory

object ReaderHybridModule {

    fun createComponent(app: Application): HybridComponent = HybridComponentFactory.create(app)

    fun provideBridgeCache(component: HybridComponent): BridgeCache = component.bridgeCache()

    fun provideHybridConfigInstaller(component: HybridComponent): HybridReaderConfig = component.hybridConfigInstaller()

    fun provideHybridScriptInflater(): HybridScriptInflater = HybridScriptInflater()
}
