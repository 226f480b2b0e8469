package unnamed

/**
 * A binding of the app's graph (the app component's sectionConfigStoreProvider, which SectionAssetLoader is built over); the graph only casts the provider's value to this type, and no
 * code in the tree reads a member of it or shows what more it holds.
 */
interface SectionConfigStore
