package unnamed

import com.peltador.android.dailyfive.domain.FollowStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** The JSON form of the stored follow statuses: a list of [FollowStatus] read by its generated adapter. */
object FollowStatusSerializer {
    fun create(): JsonAdapter<List<FollowStatus>> =
        Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, FollowStatus::class.java))
}
