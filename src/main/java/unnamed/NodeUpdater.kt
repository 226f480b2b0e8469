package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * The inlined layout code calls Compose's [Updater] (androidx.compose.runtime.Updater) through here. Updater is a
 * value class: its compiled functions are the static `constructor-impl`, `set-impl` and `reconcile-impl`, which
 * source code cannot name, so the callers reach the same functions through these. The callers gave the same
 * function several names; each name below says which Updater function it is.
 */
object NodeUpdater {
    /** Updater's constructor: the updater of a composer is that composer itself. */
    @JvmStatic
    fun of(composer: Composer): Composer = composer

    @JvmStatic
    fun wrap(composer: Composer): Composer = composer

    @JvmStatic
    fun identity(composer: Composer): Composer = composer

    @JvmStatic
    fun updaterOf(composer: Composer): Composer = composer

    /**
     * [Updater.set]: applies [block] with [value] to the node being emitted when the node is new or [value] differs
     * from the one remembered last time. updateIfChanged and the two-value update stand where the compiled Layout
     * calls set-impl.
     */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T, V> updateIfChanged(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T, V> update(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    /**
     * [Updater.reconcile]: applies [block] to the node being emitted on every composition (the callers pass
     * ComposeUiNode's ApplyOnDeactivatedNodeAssertion here). init, observe, apply, applyKeyHash and the one-argument
     * update below stand where the compiled Layout calls reconcile-impl, with the same argument, so they are it too.
     */
    @JvmStatic
    fun <T> reconcile(composer: Composer, block: T.() -> Unit) {
        Updater<T>(composer).reconcile(block)
    }

    @JvmStatic
    fun <T> init(composer: Composer, block: T.() -> Unit) {
        Updater<T>(composer).reconcile(block)
    }

    @JvmStatic
    fun <T> observe(composer: Composer, block: T.() -> Unit) {
        Updater<T>(composer).reconcile(block)
    }

    @JvmStatic
    fun <T> apply(composer: Composer, block: T.() -> Unit) {
        Updater<T>(composer).reconcile(block)
    }

    @JvmStatic
    fun <T> applyKeyHash(composer: Composer, block: T.() -> Unit) {
        Updater<T>(composer).reconcile(block)
    }

    @JvmStatic
    fun <T> update(composer: Composer, block: T.() -> Unit) {
        Updater<T>(composer).reconcile(block)
    }
}
