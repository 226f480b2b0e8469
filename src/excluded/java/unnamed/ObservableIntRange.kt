package unnamed

class ObservableIntRange(
    initialValue: Int,
    private val step: Int,
    private val padding: Int,
) : State2<IntRange>{
    /**
     * neverEqualPolicy makes every assignment notify readers, even when the new range equals the
     * old one.
     */
    private val state = mutableStateOf(
        calculateRange(initialValue, step, padding),
        neverEqualPolicy()
    )
    private var currentValue = initialValue

    override val value: IntRange
        get() = state.value

    private fun setRange(range: IntRange) {
        state.value = range
    }

    fun updateValue(newValue: Int) {
        // Compares raw values, not ranges, so a change within the same window still publishes a
        // range.
        if (newValue != currentValue) {
            currentValue = newValue
            setRange(calculateRange(newValue, step, padding))
        }
    }

    companion object {
        // Rounds the value down to a multiple of step and widens that window by padding on both sides, never below 0.
        private fun calculateRange(value: Int, step: Int, padding: Int): IntRange {
            // Example: value 23, step 10, padding 5 gives start 20 and range 15 until 35; step 0
            // throws.
            val start = value / step * step
            return maxOf(start - padding, 0) until start + step + padding
        }
    }
}
