package unnamed

/**
 * Holds the deserialization context and the bindings of a module that is built at runtime for a class loader.
 */
class RuntimeModule private constructor(
    val context: DeserializationContext,
    val bindings: ModuleBindings,
) {
    /**
     * Read from the context on every access rather than stored separately.
     */
    val module: ModuleDescriptor
        get() = context.moduleDescriptor

    companion object FACTORY {
        /**
         * Builds the runtime module for the given class loader.
         */
        fun create(loader: ClassLoader): RuntimeModule {
            val classLoaderHolder = ClassLoaderHolder(loader)
            // The second holder wraps the loader of Unit, not the given loader; the !! throws if
            // that loader is null.
            val supportModule = ModuleSupport.Factory.create(
                classLoaderHolder,
                ClassLoaderHolder(Unit::class.java.classLoader!!),
                ClassLoaderResolver2(loader),
                "runtime module for $loader",
                ModuleConfig.DEFAULT,
                ModuleDefaults.DEFAULT,
            )
            val context = supportModule.container.deserializationContext

            return RuntimeModule(
                context,
                ModuleBindings(supportModule.bindings, classLoaderHolder)
            )
        }
    }
}
