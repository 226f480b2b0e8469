package unnamed

import type.AccountInfo

/**
 * A binding of the app's graph: the activity component builds a new one on every call over the app-level
 * account info. No code in the tree reads a member of it or shows what more it holds.
 */
class AccountStatusReporter(private val accountInfo: AccountInfo)
