package com.peltador.android.subauth.core.purr.directive

/**
 * The user's TCF consent, as subauth passes it to SubAuthListener.onTcfInfo.
 */
class TCFInfo
