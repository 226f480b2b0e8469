/*
 * Supplies BaseUnfearInitializer with a configure function that passes the incoming UnfearConfig
 * through UnfearTjlRegistrar.register and returns the config that call yields.
 */
package com.peltador.android.unfear.nytdesignsystem

import com.peltador.android.unfear.core.BaseUnfearInitializer
import com.peltador.android.unfear.core.UnfearConfig
import unnamed.UnfearTjlRegistrar

class UnfearInitializer
  : BaseUnfearInitializer(UnfearInitializer::configure) {

  companion object {

    fun configure(config: UnfearConfig): UnfearConfig {
      return UnfearTjlRegistrar.register(config)
    }
  }
}
