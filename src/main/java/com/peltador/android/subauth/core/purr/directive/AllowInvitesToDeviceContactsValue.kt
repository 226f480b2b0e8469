package com.peltador.android.subauth.core.purr.directive

/**
 * Which of the device's contacts the user may invite: all of them, only those already known to the service, or none.
 */
public enum class AllowInvitesToDeviceContactsValue { ALL, NYT_KNOWN, NONE }
