/*
 * Returns a persisted identifier, saving one on first use; QA builds get a random id prefixed
 * "qa-", others the device id or, failing that, a random UUID.
 */
package com.peltador.android

import android.app.Application
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.DeviceUtils
import java.util.UUID

class RidProvider(
    private val context: Application,
    private val appPreferences: AppPreferences,
    private val isQa: Boolean
) {

    companion object {
        private const val RID_KEY = "key_rid"
    }

    private fun randomUuid(): String = UUID.randomUUID()
            .toString()

    fun getOrCreateRid(): String {
        val newRid: String = when {
            isQa -> "qa-${randomUuid()}"
            else -> DeviceUtils.getDeviceId(context) ?: randomUuid()
        }
        val savedRid = appPreferences.getString(RID_KEY, "")
        // Empty means nothing is saved yet, so the candidate is stored and returned; afterwards
        // the saved id wins.
        return if (savedRid == "") {
            appPreferences.putString(RID_KEY, newRid)
            newRid
        } else {
            savedRid
        }
    }
}
