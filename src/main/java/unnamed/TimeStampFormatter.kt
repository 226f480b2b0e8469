package unnamed

import com.peltador.android.utils.TimeStampUtil
import java.util.concurrent.TimeUnit

/** Formats an epoch-millisecond time as the app's relative timestamp label. */
object TimeStampFormatter {
    fun formatTimestamp(epochMillis: Long, timeStampUtil: TimeStampUtil): String =
        timeStampUtil.formatTimestamp(epochMillis, TimeUnit.MILLISECONDS)
}
