package unnamed

/** The client handed in lazily (dagger.Lazy); its holder casts what get() returns. */
typealias ClientContext = dagger.Lazy<*>
