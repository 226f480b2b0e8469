/*
 * Privacy directive holding a first-party setting for access to device contacts; Moshi reads it
 * from JSON, and toPublic rewraps the value in the public contacts directive, typed as the general
 * PurrPrivacyDirective.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.FirstPartyDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PurrAccessDeviceContactsDirective
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class AccessDeviceContactsDirective(val value: FirstPartyDirectiveValue) : UserPrivacyDirective() {
  override fun toPublic(): PurrPrivacyDirective = PurrAccessDeviceContactsDirective(value = value)
}
