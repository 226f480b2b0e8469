/*
 * map walks the units, then their messages. It drops any message whose canShow is false or whose
 * content or messageContent is null. toMessage turns each remaining message into a Message: each
 * properties block goes through MessageMapper, and each body chunk becomes styled text.
 */
package unnamed

import com.peltador.android.api.config.model.TextChunk
import com.peltador.android.libs.messagingarchitecture.model.Message
import com.peltador.android.libs.messagingarchitecture.model.StaticContent

/**
 * Turns an onsite messaging response into the app's messages: each message of each unit that may
 * show and has content, in the response's order, with its unit's name.
 */
class ResponseMapper {
    /**
     * A null onsiteMessaging or units gives an empty list. For example, unit A holding a showable
     * m1 with content and a hidden m2, and unit B holding a showable m3 without content, give only
     * m1, tagged with unit A.
     */
    fun map(data: OnsiteMessagingQuery.Data): List<Message> =
        data.onsiteMessaging?.units.orEmpty().flatMap { unit ->
            unit.messages.filter { it.canShow }.mapNotNull { message ->
                message.content?.messageContent?.let { content -> toMessage(unit.name, message, content) }
            }
        }

    /**
     * The optional blocks (presentationRule, action, mediaResource) stay null when absent, and a
     * null audience becomes an empty value.
     */
    private fun toMessage(unit: String, message: OnsiteMessagingQuery.Message, content: MessageContent) =
        Message(
            audience = message.audience.orEmpty(),
            name = message.name,
            weight = content.weight,
            unit = unit,
            placement = MessageMapper.toModelProperties(content.placement.messageProperties),
            presentationRule = content.presentationRule?.let { MessageMapper.toModelProperties(it.messageProperties) },
            cadence = content.cadence,
            action = content.action?.let { MessageMapper.toModelProperties(it.messageProperties) },
            // A message that does not say is cancelable.
            cancelable = content.cancelable ?: true,
            body = content.body.map { StyledTextFactory.create(TextChunk(it.text, it.style)) },
            kicker = content.kicker,
            mediaResource = content.mediaResource?.let { MessageMapper.toModelProperties(it.messageProperties) },
            analyticsModuleName = content.analytics.moduleName,
            analyticsLabel = content.analytics.label,
            staticContent = message.staticContent.map {
                // The static entry's type is stored as its raw server string, not as the enum.
                StaticContent(it.staticMessageContent.name, it.staticMessageContent.type.rawValue, it.staticMessageContent.value)
            },
        )
}
