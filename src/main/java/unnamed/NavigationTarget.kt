/*
 * Each navigation target exposes message properties. Navigation builds a new MessageProperties on
 * every access, from "navigation" and a map holding its destination under "destination".
 */
package unnamed

import com.peltador.android.libs.messagingarchitecture.model.MessageProperties

sealed interface NavigationTarget {
    val messageProperties: MessageProperties

    data class Navigation(val destination: String) : NavigationTarget {
        override val messageProperties: MessageProperties
            get() = MessageProperties(
                "navigation",
                mapOf("destination" to destination)
            )
    }
}
