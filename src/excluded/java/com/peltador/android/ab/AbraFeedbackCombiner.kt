/*
 * Reads one value from remoteConfig and one from featureFlagUtil, stores each under a fixed key,
 * and returns both as one string.
 */
package com.peltador.android.ab

import com.peltador.android.utils.FeatureFlagUtil
import unnamed.w01

class AbraFeedbackCombiner(
    private val remoteConfig: w01,
    private val featureFlagUtil: FeatureFlagUtil
) {

    private fun trackedItems() = mapOf(
            "android_purrEnabled" to "${remoteConfig.L()}",
            "portrait_lock_override" to "${featureFlagUtil.g()}"
    )

    /**
     * The values are read again on each call, giving "{android_purrEnabled=…,
     * portrait_lock_override=…}" in insertion order.
     */
    fun getCombinedFeedback(): String = trackedItems().toString()
}
