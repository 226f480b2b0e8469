/*
 * Success result holding a credential id plus an optional password and account type.
 */
package com.peltador.android.subauth.smartlock.data.models

import com.google.common.base.Optional

class SmartLockCredentialResult(
    val credentialId: String,
    val credentialPassword: Optional<String>,
    val credentialAccountType: Optional<String>
) : SmartLockResult(Result.SUCCESS)
