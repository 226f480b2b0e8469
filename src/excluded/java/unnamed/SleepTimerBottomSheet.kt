/*
 * Shows a sleep-timer picker. Each timer option becomes a formatted label, and a null key holds
 * the turn-off label; these labels feed ListPicker, and the picked label is mapped back to its
 * timer. The title shows the remaining minutes and seconds, and that part is blank once the time
 * reaches zero.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import com.peltador.android.listen.core.ui.sleeptimer.SleepTimerEnum
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Both constants count seconds: 60 and 3600.
 */
private val MINUTE_DURATION: Long = 1.toDuration(DurationUnit.MINUTES).inWholeSeconds

private val HOUR_DURATION: Long = 1.toDuration(DurationUnit.HOURS).inWholeSeconds

private var turnOffLabel = ""

@Composable
fun SleepTimerBottomSheet(
    remainingMillis: Long,
    options: List<SleepTimerEnum>,
    modifier: Modifier = Modifier,
    selected: SleepTimerEnum? = null,
    onDismiss: () -> Unit = {},
    onTurnOff: () -> Unit = {},
    onSelected: (SleepTimerEnum) -> Unit = {},
) {
    // This must run before buildOptionsMap, which appends this label under the null key.
    turnOffLabel = LocalResources.current
        .getString(R.string.sleep_timer_turn_off)

    val sleepTimerMinuteMap = options.buildOptionsMap()

    // The remaining time as whole minutes and leftover seconds: for example, 125000 ms gives 2 and
    // 5.
    val fmtArgs = arrayOf(
        remainingMillis.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds / MINUTE_DURATION,
        remainingMillis.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds % MINUTE_DURATION,
    )

    val leftTime = stringResource(
        R.string.sleep_timer_title_left_time,
        *fmtArgs
    )

    val titleText = stringResource(
        R.string.sleep_timer_title,
        *arrayOf(if (remainingMillis == 0L) "" else leftTime)
    )

    // The map keeps insertion order, so the labels follow the option order and the turn-off label
    // comes last.
    val items = sleepTimerMinuteMap.toList().map { it.second }
    // This stays null when nothing is selected, so no row is marked.
    val selectedValue = selected?.let {
        sleepTimerMinuteMap.entries.firstOrNull { entry -> it == entry.key }
    }?.value

    ListPicker(
        opener = titleText,
        items = items,
        modifier = modifier,
        selected = selectedValue,
        showClose = true,
        onCta = {
            onTurnOff()
        },
        onSelected = { string ->
            if (string != turnOffLabel) {
                // The label is mapped back to the first timer whose label matches it.
                onSelected(sleepTimerMinuteMap.entries.firstOrNull { it.value == string }?.key!!)
            } else {
                // Picking the turn-off row calls onDismiss; onTurnOff is reached only through
                // onCta.
                onDismiss()
            }
        }
    )
}

@Composable
private fun List<SleepTimerEnum>.buildOptionsMap(): Map<SleepTimerEnum?, String> {
    val newMap = mutableMapOf<SleepTimerEnum?, String>()

    this.forEach { timer ->
        val seconds = timer.seconds
        // Order matters here. 900 takes the minutes format with an argument of 15, and 7200 takes
        // the hour format with 2. Long.MAX_VALUE takes the episode-end format, and 5400 falls
        // through to the error.
        val stringFormat = when {
            seconds < HOUR_DURATION && seconds > 0 -> R.string.sleep_timer_minutes
            seconds % HOUR_DURATION == 0L -> R.string.sleep_timer_hour
            seconds == Long.MAX_VALUE -> R.string.sleep_timer_episode_end
            else -> error("not supported value for sleep timer")
        }

        val minute = if (seconds % HOUR_DURATION == 0L) {
            HOUR_DURATION
        } else {
            MINUTE_DURATION
        }
        newMap[timer] = stringResource(stringFormat, seconds / minute)
    }

    newMap[null] = turnOffLabel

    return newMap.toMap()
}
