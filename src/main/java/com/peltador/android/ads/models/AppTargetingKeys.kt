/*
 * App-wide targeting keys, each constant carrying the short string exposed as its TargetingKey
 * key.
 */
package com.peltador.android.ads.models

import unnamed.TargetingKey

enum class AppTargetingKeys(override val key: String) : TargetingKey {
    Platform("plat"),
    Property("prop"),
    AdPrivacy("purr"),
    Subscriber("sub"),
    AppVersion("ver"),
    Experiments("abra_dfp"),
}
