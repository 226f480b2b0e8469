/*
 * Adds an error URI to the code and message kept by NYTECommException.
 */
package com.peltador.android.subauth.data.exception

import com.google.common.base.Optional

class NYTSecureLoginWorkflowException(
    code: Int,
    message: String,
    errorUri: String
) : NYTECommException(code, message) {
    val errorUri: Optional<String> = Optional.of(errorUri)
}
