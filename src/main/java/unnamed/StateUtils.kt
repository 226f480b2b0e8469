package unnamed

import androidx.compose.runtime.Composer

/**
 * The second name the inlined layout code gives Compose's Updater functions (see [NodeUpdater], which calls them):
 * the constructor (identity, of, wrap, updater, updaterOf, c), set (set, updateIfChanged, the two-value update, g)
 * and reconcile (init, observe, apply, applyUpdate, the one-value update, f).
 */
object StateUtils {
    @JvmStatic fun identity(composer: Composer): Composer = NodeUpdater.identity(composer)
    @JvmStatic fun of(composer: Composer): Composer = NodeUpdater.of(composer)
    @JvmStatic fun wrap(composer: Composer): Composer = NodeUpdater.wrap(composer)
    @JvmStatic fun updater(composer: Composer): Composer = NodeUpdater.of(composer)
    @JvmStatic fun updaterOf(composer: Composer): Composer = NodeUpdater.updaterOf(composer)
    @JvmStatic fun c(composer: Composer): Composer = NodeUpdater.of(composer)

    @JvmStatic fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = NodeUpdater.set(composer, value, block)
    @JvmStatic fun <T, V> updateIfChanged(composer: Composer, value: V, block: T.(V) -> Unit) =
        NodeUpdater.set(composer, value, block)
    @JvmStatic fun <T, V> update(composer: Composer, value: V, block: T.(V) -> Unit) = NodeUpdater.set(composer, value, block)
    @JvmStatic fun <T, V> g(composer: Composer, value: V, block: T.(V) -> Unit) = NodeUpdater.set(composer, value, block)

    @JvmStatic fun <T> init(composer: Composer, block: T.() -> Unit) = NodeUpdater.reconcile(composer, block)
    @JvmStatic fun <T> observe(composer: Composer, block: T.() -> Unit) = NodeUpdater.reconcile(composer, block)
    @JvmStatic fun <T> apply(composer: Composer, block: T.() -> Unit) = NodeUpdater.reconcile(composer, block)
    @JvmStatic fun <T> applyUpdate(composer: Composer, block: T.() -> Unit) = NodeUpdater.reconcile(composer, block)
    @JvmStatic fun <T> update(composer: Composer, block: T.() -> Unit) = NodeUpdater.reconcile(composer, block)
    @JvmStatic fun <T> f(composer: Composer, block: T.() -> Unit) = NodeUpdater.reconcile(composer, block)
}
