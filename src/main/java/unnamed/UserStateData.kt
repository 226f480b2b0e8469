package unnamed

import com.apollographql.apollo.api.Fragment
import java.time.Instant

/**
 * The UserStateData fragment on the user state: its message caps, one per message shown. Every
 * field may be null; name is the cap's campaign.
 */
data class UserStateData(
    val caps: List<StateCap?>?,
) : Fragment.Data {

    data class StateCap(
        val name: String?,
        val unit: String?,
        val audience: String?,
        val viewCount: Int?,
        val lastSeenOn: Instant?,
        val dismissed: Boolean?,
    ) {
        /** The debug screen's names: the campaign, the views and when last seen. */
        val messageName: String? get() = name
        val count: Int? get() = viewCount
        val date: Instant? get() = lastSeenOn
    }
}
