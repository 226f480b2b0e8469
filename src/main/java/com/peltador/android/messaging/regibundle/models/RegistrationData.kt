/*
 * Header, body text and button label for the registration offer.
 */
package com.peltador.android.messaging.regibundle.models

data class RegistrationData(val header: String, val text: String, val buttonText: String)
