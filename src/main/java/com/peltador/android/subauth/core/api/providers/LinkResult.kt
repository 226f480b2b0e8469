/*
 * Lists four possible outcomes of linking, from None to Failure.
 */
package com.peltador.android.subauth.core.api.providers

enum class LinkResult {
    None,
    NoneNoPurchaseDependency,
    Success,
    Failure
}
