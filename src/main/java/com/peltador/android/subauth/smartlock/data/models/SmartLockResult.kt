/*
 * Base result carrying a Result code, where negative values mark failures and positive values mark
 * successes.
 */
package com.peltador.android.subauth.smartlock.data.models

open class SmartLockResult(val resultType: Result) {
    enum class Result private constructor(val value: Int) {
        FAIL(-1),
        SUCCESS(1),
        CREDENTIAL_SAVE_FAIL(-2),
        CREDENTIAL_SAVE_SUCCESS(2),
    }
}
