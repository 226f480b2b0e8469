package unnamed

/**
 * The push module's binding declarations. Dagger's generated graph holds what they bind, so no
 * member is called on it.
 */
interface PushModuleBindings
