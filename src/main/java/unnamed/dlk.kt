package unnamed

/**
 * A binding of the app's graph (set on SingleArticleActivity by its members injector); the graph only casts a provider's value to this type or declares it
 * as one, and no code reads a member of it.
 */
interface dlk
