package com.peltador.android.ads.core.targeting.models

import unnamed.TargetingKey

/**
 * Only the key string is exposed through TargetingKey. Changing it changes the key sent, while
 * renaming an entry does not.
 */
internal enum class AppTargetingKeys(override val key: String) : TargetingKey {
    // platform
    Platform("plat"),
    // property
    Property("prop"),
    // ad-privacy
    AdPrivacy("purr"),
    // subscription status
    Subscriber("sub"),
    // app version
    AppVersion("ver"),
    // app experiment
    Experiments("abra_dfp")
}
