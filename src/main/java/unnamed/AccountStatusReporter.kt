package unnamed

import type.AccountInfo

/**
 * A binding of the app's graph: the activity component builds a new one on every call over the app-level
 * account info. No code reads a member of it.
 */
class AccountStatusReporter(private val accountInfo: AccountInfo)
