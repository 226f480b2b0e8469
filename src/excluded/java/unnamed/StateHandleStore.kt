/*
 * Keeps a key-value map of saved state next to per-key flows, keeping them in step and flattening
 * everything into a Bundle on save. Reads prefer a mutable flow's non-null value over the map, the
 * flow getters seed the map with their initial value only when the key is absent, set writes the
 * map and any flow for the key, and remove drops all three entries.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class StateHandleStore(
    initialData: Map<String, Any?> = emptyMap()
) {
    private val values: MutableMap<String, Any?> = initialData.toMutableMap()
    /**
     * Savers whose saveState output is written under their key during toBundle.
     */
    private val providers: MutableMap<String, StateRegistry.SavedStateSaver> = mutableMapOf()
    private val stateFlows: MutableMap<String, Any?> = mutableMapOf()
    val mutableFlows: MutableMap<String, Any?> = mutableMapOf()

    fun contains(key: String): Boolean {
        return values.containsKey(key)
    }

    fun get(key: String): Any? {
        return try {
            val mutableFlow = mutableFlows[key] as? MutableStateFlow<*>

            // A null flow value falls through to the map, so a flow holding null does not hide a
            // map entry.
            val flowValue = mutableFlow?.value
            if (flowValue != null) {
                return flowValue
            }

            values[key]
        } catch (classCastException: ClassCastException) {
            remove(key)
            null
        }
    }

    fun getMutableFlow(key: String, initial: Any?): MutableStateFlow<Any?> {
        // The flow is created once per key; for example, getMutableFlow("a", 1) followed by
        // getMutableFlow("a", 2) returns the same flow, still holding 1.
        val flow = mutableFlows.getOrPut(key) {
            if (!values.containsKey(key)) {
                values[key] = initial
            }
            MutableStateFlow(values[key])
        }
        return flow as MutableStateFlow<Any?>
    }

    fun getStateFlow(key: String, initial: Any?): StateFlow<Any?> {
        val stateFlow = stateFlows.getOrPut(key) {
            if (!values.containsKey(key)) {
                values[key] = initial
            }
            MutableStateFlow(values[key])
        }
        // Callers get a read-only view; the value changes only through set.
        return (stateFlow as MutableStateFlow<Any?>).asStateFlow()
    }

    fun remove(key: String): Any? {
        val value = values.remove(key)
        stateFlows.remove(key)
        mutableFlows.remove(key)
        return value
    }

    operator fun set(key: String, value: Any?) {
        values[key] = value
        (stateFlows[key] as? MutableStateFlow<Any?>)?.value = value
        (mutableFlows[key] as? MutableStateFlow<Any?>)?.value = value
    }

    val savedStateProvider: StateRegistry.SavedStateSaver = StateRegistry.SavedStateSaver {
        toBundle(this)
    }

    companion object {
        fun toBundle(stateHandle: StateHandleStore): Bundle {
            // Flow values are copied back into the map first, because a caller can change a flow's
            // value directly without going through set.
            stateHandle.mutableFlows.toMap().forEach { (key, value) ->
                stateHandle[key] = (value as MutableStateFlow<*>).value
            }
            // Runs after the flow copy, so a provider's output wins for a key that also has a
            // flow.
            stateHandle.providers.toMap().forEach { (key, value) ->
                stateHandle[key] = value.saveState()
            }

            return bundleOf(
                *stateHandle
                    .values.map {
                        Pair(it.key, it.value)
                    }
                    .toTypedArray()
            ).apply {
                // The assembled bundle is passed to BundleSanitizer.sanitize before it is
                // returned.
                BundleSanitizer.sanitize(this)
            }
        }
    }
}
