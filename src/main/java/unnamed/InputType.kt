package unnamed

@JvmInline
value class InputType private constructor(val value: Int) {

    /**
     * Any value other than Touch (1) or Keyboard (2) prints as "Error".
     */
    override fun toString(): String {
        return when (this) {
            Touch -> "Touch"
            Keyboard -> "Keyboard"
            else -> "Error"
        }
    }

    companion object {
        /**
         * Input via Touch events.
         */
        val Touch = InputType(1)

        /**
         * Input via hardware Keyboard event.
         */
        val Keyboard = InputType(2)
    }
}
