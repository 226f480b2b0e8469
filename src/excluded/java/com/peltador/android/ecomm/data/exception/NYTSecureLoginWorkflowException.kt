/*
 * Carries an error code and message plus an error URI, which is always wrapped as a present
 * Optional.
 */
package com.peltador.android.ecomm.data.exception

import com.google.common.base.Optional

class NYTSecureLoginWorkflowException(code: Int, message: String, errorUri: String) :
    NYTECommException(code, message) {
    val errorUri: Optional<String>

    init {
        this.errorUri = Optional.of(errorUri)
    }
}
