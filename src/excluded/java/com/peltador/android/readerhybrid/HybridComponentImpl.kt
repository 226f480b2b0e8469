/*
 * Provider implementation that HybridBridgeModule registers under HybridComponentProvider before
 * creating the component.
 */
package com.peltador.android.readerhybrid

import com.peltador.android.hybrid.di.HybridComponentProvider

class HybridComponentImpl internal constructor() : HybridComponentProvider
