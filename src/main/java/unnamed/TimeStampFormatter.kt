package unnamed

import com.peltador.android.utils.TimeStampUtil
import java.util.concurrent.TimeUnit

/**
 * Formats an epoch-millisecond time as the app's relative timestamp label. The graph builds one
 * with its [TimeStampUtil] (the search builders take it); the screens call the companion.
 */
class TimeStampFormatter(val timeStampUtil: TimeStampUtil) {
    companion object {
        fun formatTimestamp(epochMillis: Long, timeStampUtil: TimeStampUtil): String =
            timeStampUtil.formatTimestamp(epochMillis, TimeUnit.MILLISECONDS)
    }
}
