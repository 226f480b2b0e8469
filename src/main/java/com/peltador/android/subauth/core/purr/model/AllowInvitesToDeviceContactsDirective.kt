/*
 * Holds an AllowInvitesToDeviceContactsValue as an internal user privacy directive that Moshi
 * reads and writes as a JSON object keyed value.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.AllowInvitesToDeviceContactsValue
import com.peltador.android.subauth.core.purr.directive.PurrAllowInvitesToDeviceContactsDirective
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class AllowInvitesToDeviceContactsDirective(
    val value: AllowInvitesToDeviceContactsValue,
) : UserPrivacyDirective() {
    /**
     * Maps to the public directive type by handing over the same value object, declared as
     * PurrPrivacyDirective.
     */
    override fun toPublic(): PurrPrivacyDirective = PurrAllowInvitesToDeviceContactsDirective(value)
}
