/*
 * Carries one on-site message's content as Apollo fragment data: a history id, analytics labels,
 * styled body text, cadence and weight, plus optional action, buttons, media, placement rule and
 * sequencing. Five nested types each pair a typename with MessageProperties, and the others hold
 * plain text or flags.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import com.peltador.android.onsitemessaging.api.MessageProperties

/**
 * Only historyId, analytics, body, cadence, placement and weight are required. The list of action
 * buttons can be null as well as empty.
 */
data class MessageContent(
    val historyId: String,
    val action: Action?,
    val actionButtons: List<ActionButton>?,

    val analytics: Analytics,

    val body: List<Body>,

    val cadence: Int,

    val cancelable: Boolean?,

    val kicker: String?,

    val mediaResource: MediaResource?,

    val placement: Placement,

    val presentationRule: PresentationRule?,

    val sequenceInfo: SequenceInfo?,

    val weight: Int
) : Fragment.Data {
    data class Action(
        val __typename: String,
        val messageProperties: MessageProperties
    )

    data class ActionButton(
        val __typename: String,
        val messageProperties: MessageProperties
    )

    data class Analytics(
        val moduleName: String,
        val label: String
    )

    data class Body(
        val text: String,
        val style: String
    )

    data class MediaResource(
        val __typename: String,
        val messageProperties: MessageProperties
    )

    data class Placement(
        val __typename: String,
        val messageProperties: MessageProperties
    )

    data class PresentationRule(
        val __typename: String,
        val messageProperties: MessageProperties
    )

    /**
     * Both fields are nullable, so a message without sequencing data keeps them null.
     */
    data class SequenceInfo(
        val next: String?,
        val canSkip: Boolean?
    )
}
