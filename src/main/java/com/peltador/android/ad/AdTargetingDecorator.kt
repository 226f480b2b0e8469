package com.peltador.android.ad

import unnamed.PageLevelAdConfig

/**
 * The page-level ad targeting an ad cache hands its ad client with each placement.
 */
class AdTargetingDecorator : PageLevelAdConfig
