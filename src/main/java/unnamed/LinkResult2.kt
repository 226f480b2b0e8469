package unnamed

/** How linking a store purchase to the reader's account ended. */
sealed class LinkResult2 {
    /** The purchase is linked to the account. */
    object LinkResultSuccess : LinkResult2()

    /** The purchase could not be linked. */
    object LinkResultFailed : LinkResult2()

    /** Linking has not happened yet. */
    object LinkResultPending : LinkResult2()
}

/**
 * The link status of a verified purchase in [LinkResult2] terms: a link that succeeded or failed
 * stays so; a purchase with no link attempted yet (None, NoneNoPurchaseDependency, or no status) is
 * pending.
 */
fun VerifyPurchaseResult.Success.getLinkNYTAccountToPurchaseStatus(): LinkResult2 =
    when (linkNYTAccountToPurchaseStatus) {
        com.peltador.android.subauth.core.api.providers.LinkResult.Success -> LinkResult2.LinkResultSuccess
        com.peltador.android.subauth.core.api.providers.LinkResult.Failure -> LinkResult2.LinkResultFailed
        else -> LinkResult2.LinkResultPending
    }
