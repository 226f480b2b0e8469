package com.peltador.android.subauth.core.purr.directive

/**
 * Whether the app may read the device's contacts.
 */
data class PurrAccessDeviceContactsDirective(val value: FirstPartyDirectiveValue) : PurrPrivacyDirective()
