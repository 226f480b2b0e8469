package com.peltador.android.subauth.smartlock.data.models

/**
 * Defaults to FAIL with no error. A caller may pass CREDENTIAL_SAVE_FAIL instead.
 */
class SmartLockErrorResult(
    resultType: Result = Result.FAIL,
    /**
     * Get the error.
     *
     * @return the error.
     */
    val error: Throwable? = null
) : SmartLockResult(resultType)
