/*
 * Stand-in for the Iterate survey SDK (com.seldalio.iterate, not served by any registry here): the
 * kinds of survey interaction that the SDK reports to the app's callback.
 */
package com.seldalio.iterate.model

enum class InteractionEventTypes(val value: String) {
    DISPLAYED("displayed"),
    DISMISS("dismiss"),
    RESPONSE("response"),
}
