package unnamed

/**
 * A binding of the app's graph (the app component's sectionConfigStoreProvider, which SectionAssetLoader is built over); the graph only casts the provider's value to this type, and no
 * code reads a member of it.
 */
interface SectionConfigStore
