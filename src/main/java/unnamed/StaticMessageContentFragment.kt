package unnamed

import com.apollographql.apollo.api.Fragment
import com.peltador.android.onsitemessaging.type.OnsiteMessagingContentType

/**
 * The StaticMessageContent fragment on OnsiteMessagingContent: a static content item's name, type
 * and value.
 */
data class StaticMessageContentFragment(
    val name: String,
    val type: OnsiteMessagingContentType,
    val value: String,
) : Fragment.Data
