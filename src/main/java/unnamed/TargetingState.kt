/*
 * Reports the outcome of getting targeting data: either a `Success` that wraps the data or one of
 * four `Failure` kinds. The two object failures carry fixed messages, and the two data-class
 * failures carry their own exception and message.
 */
package unnamed

sealed class TargetingState {
    data class Success(val data: TargetingData) : TargetingState()

    /**
     * Subclasses override `message`, so reading it through `Failure` returns the subclass value.
     */
    sealed class Failure(val exception: Exception? = null, open val message: String?) :
        TargetingState() {
        object InternetNotConnected : Failure(message = "Internet Not Connected")
        object EmptySavedTargetingData : Failure(message = "Empty Saved Targeting Data")
        data class UnknownException(val throwable: Exception, override val message: String) :
            Failure(message = message)

        data class ParsingException(val throwable: Exception, override val message: String) :
            Failure(message = message)
    }
}
