package unnamed

// todo: handle error state to show error dialog
sealed class Result3 {
    object Idle : Result3()
    object Loading : Result3()
    /**
     * Carries a message; the cause is optional and defaults to null.
     */
    data class Error(val message: String, val error: Throwable? = null) : Result3()
}
