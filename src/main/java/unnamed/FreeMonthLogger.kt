package unnamed

import com.peltador.android.subauth.core.freemonth.FreeMonthResult

/**
 * The log of the free month redemption and its onboarding gate, through the app's [Logger].
 */
object FreeMonthLogger {
    private const val PREFIX = "FreeMonth: "

    fun info(message: String) = Logger.logInfo(PREFIX + message)

    fun warn(message: String) = Logger.logWarn(PREFIX + message)

    fun error(message: String, throwable: Throwable) = Logger.logError(throwable, PREFIX + message)

    /** A failed redemption: logged at error level. */
    fun reportFailure(message: String) = Logger.logErrorMessage(PREFIX + message)

    /** The label of a redemption answer: the name of its kind. */
    fun describe(result: FreeMonthResult): String = result::class.simpleName ?: result.toString()
}

/** The message an error answer carries; other answers carry none. */
fun FreeMonthResult.debugMessageOf(): String? =
    when (this) {
        is FreeMonthResult.FreeMonthError.NetworkError -> message
        is FreeMonthResult.FreeMonthError.ServerError -> message
        is FreeMonthResult.FreeMonthError.Unknown -> message
        else -> null
    }
