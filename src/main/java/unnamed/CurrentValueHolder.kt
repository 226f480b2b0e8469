/*
 * Keeps one nullable string, null at start, in a MutableStateFlow; setCurrentValue replaces it,
 * and the read-only flow lets collectors see the latest value, with equal repeated values not
 * emitted again.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CurrentValueHolder {
    private val currentValue = MutableStateFlow<String?>(null)
    private val currentValueFlow: StateFlow<String?> = currentValue.asStateFlow()

    fun setCurrentValue(value: String?) {
        currentValue.value = value
    }

    fun getCurrentValue(): String? = currentValue.value

    fun getCurrentValueFlow(): StateFlow<String?> = currentValueFlow

    companion object
}
