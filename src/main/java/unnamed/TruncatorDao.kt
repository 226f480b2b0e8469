package unnamed

import com.peltador.android.messaging.api.TruncatorResponse
import io.reactivex.Single

/** Whether the article truncator is active for the reader (the messaging service's answer). */
interface TruncatorDao {
    fun canView(): Single<TruncatorResponse>
}
