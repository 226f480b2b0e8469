/*
 * Holds annotations produced by the initializer, which the storage manager's lazy value runs on
 * first read, so the first emptiness check or iteration builds the list.
 */
package unnamed

// A lazily initialized list of annotations.
open class LazyAnnotationList(storageManager: StorageManager, initializer: () -> List<Annotation>) : Annotations {
    private val lazyAnnotations: NotNullLazyValue<List<Annotation>> = storageManager.createLazy(initializer)
    private val annotations: List<Annotation> by lazyAnnotations

    override val isEmpty: Boolean get() = annotations.isEmpty()

    override fun iterator(): Iterator<Annotation> = annotations.iterator()
}
