package com.peltador.android.subauth.core.purr.directive

/**
 * Which of the device's contacts the user may invite.
 */
data class PurrAllowInvitesToDeviceContactsDirective(val value: AllowInvitesToDeviceContactsValue) : PurrPrivacyDirective()
