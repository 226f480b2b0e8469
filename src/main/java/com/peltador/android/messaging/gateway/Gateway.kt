/*
 * Defines what every gateway card provides: show takes a FragmentManager and returns an Observable
 * of the user Actions the card emits, remove takes the card down, and type names its kind.
 */
package com.peltador.android.messaging.gateway

import androidx.fragment.app.FragmentManager
import io.reactivex.Observable

interface Gateway {

    fun show(fragmentManager: FragmentManager): Observable<Action>

    fun remove()

    val type: Type

    enum class Type {
        OFFLINE,
        METER_PAYWALL,
        METER_REGIWALL,
        TRUNCATOR,
        DIMISSIBLE,
        NONE
    }

    sealed class Action {
        data class ButtonAction(
            val text: String
        ) : Action() {
            /**
             * Replaces the default data-class form, ButtonAction(text=...), so logs print
             * Button(data=...).
             */
            override fun toString(): String = "Button(data=$text)"
        }

        object Login : Action()

        object Dismiss : Action()

        object CreateAccount : Action()

        object Cancel : Action()

        object SeeOptions : Action()
    }
}
