package unnamed

/**
 * A binding of the app's graph (set on SingleArticleActivity by its members injector); the graph only casts a provider's value to this type or declares it
 * as one, and no code in the tree reads a member of it or shows what more it holds.
 */
interface hf2
