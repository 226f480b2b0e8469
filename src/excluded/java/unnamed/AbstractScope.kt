/*
 * Subclasses supply computeDescriptor, and lookups go through the memoized membersCache. The cache
 * initializes each non-null descriptor with components before storing it, so components must be
 * assigned before the first lookup that finds a descriptor.
 */
package unnamed

abstract class AbstractScope(
    val storage: StorageManager2,
    val context: StreamOpener,
    val provider: ModuleDescriptor
) : DescriptorCollector {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which the
     * cache does on any miss that computes a non-null descriptor.
     */
    lateinit var components: DeserializationContext

    override fun addDescriptors(key: Cache2, collection: MutableCollection<Descriptor>) {
        // A null cache result adds nothing to the collection.
        CollectionsUtils.addIfNotNull(collection, membersCache.invoke(key))
    }

    // True when no descriptor exists for the key
    override fun hasDescriptor(key: Cache2): Boolean =
        (if (membersCache.test(key)) membersCache.invoke(key) else computeDescriptor(key)) == null

    abstract fun computeDescriptor(key: Cache2): ClassDescriptor?

    override fun fetchTopics(key: Cache2): List<Descriptor> = toList(membersCache.invoke(key))

    override fun fetchTopicsWith(key: Cache2, function: (Any?) -> Any?): Collection<Descriptor> = emptySet()

    // Computed descriptors are initialized with the components before they are cached
    private val membersCache = storage.createMemoizedFunction { key: Cache2 ->
        val descriptor = computeDescriptor(key)
        if (descriptor != null) descriptor.initialize(components)
        descriptor
    }
}
