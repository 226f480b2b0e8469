/*
 * Holds saveable state for lazily composed items by delegating both the registry and the key
 * holder interfaces. provideContent attaches a disposable effect to each key. Entering composition
 * takes the key out of the disposed set, and disposal puts it back. When entries are collected for
 * saving, the state of every disposed key is first removed from the key holder. The secondary
 * constructor builds the registry from restored values, and a value may be saved only when the
 * parent registry accepts it, or whenever there is no parent.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.Composable

/**
 * Wraps a [ValueRegistry] and a [SaveableKey] holder. Keys whose content has been disposed are
 * tracked, and their states are removed from the holder before the registry saves.
 */
private class LazySaveableStateHolder(
    private val registry: ValueRegistry,
    private val saveableStateProvider: SaveableKey
) : ValueRegistry by registry, SaveableKey by saveableStateProvider {
    private val disposedKeys = ScatterSets.newMutableSet()

    constructor(
        parentRegistry: ValueRegistry?,
        restoredValues: Map<Any, Any>,
        saveableStateProvider: SaveableKey
    ) : this(
        ValueRegistries.create(restoredValues) { (parentRegistry?.contains(it) ?: true) },
        saveableStateProvider
    )

    /**
     * Disposed keys stay in the set after a save, so they are removed again on every later save.
     */
    override fun getEntries(): Map<Any, Any> {
        disposedKeys.forEach {
            saveableStateProvider.removeKey(it)
        }
        return registry.getEntries()
    }

    @Composable
    override fun provideContent(key: Any, content: @Composable () -> Unit) {
        saveableStateProvider.provideContent(key, content)
        Effects.disposableEffect(key) {
            disposedKeys.remove(key)

            object : DisposableEffectResult {
                override fun dispose() {
                    disposedKeys.add(key)
                }
            }
        }
    }

    companion object {
        private fun create(
            registry: ValueRegistry?,
            saveableStateProvider: SaveableKey,
            initialValue: Map<Any, Any>
        ): LazySaveableStateHolder {
            return LazySaveableStateHolder(registry, initialValue, saveableStateProvider)
        }

        fun createProvider(
            registry: ValueRegistry?,
            saveableStateProvider: SaveableKey
        ): ValueMapper2<Map<Any, Any>, LazySaveableStateHolder> {
            // An empty map is saved as null, so nothing is stored; restoring builds a new holder
            // from the saved map.
            return FlowUtils.saver({ filter, value ->
                value.getEntries().let { registry -> registry.takeIf { it.isNotEmpty() } }
            }, { create(registry, saveableStateProvider, it) })
        }
    }
}
