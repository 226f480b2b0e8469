/*
 * Maps three optional strings to same-named keys of a Mappable, and each string defaults to null
 * when omitted.
 */
package com.peltador.android.analytics.eventtracker

import com.peltador.android.eventtracker.model.Mappable

class PageTriggerEvent(
    trigger: String? = null,
    pagetype: String? = null,
    type: String? = null
) : Mappable(
        "trigger" to trigger,
        "pagetype" to pagetype,
        "type" to type
) {
    companion object
}
