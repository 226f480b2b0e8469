package unnamed

/**
 * Simple holder of the resolver, handles requests by delegating them to the resolver
 */
public class ResolverHolder : Interceptor2 {
    /**
     * Must be set before it is accessed
     */
    private lateinit var resolver: Resolver

    /**
     * Calling this before setResolver throws UninitializedPropertyAccessException, and so does
     * getResolver.
     */
    override fun encode(value: Request3): EncodeResult {
        return resolver.encode(value)
    }

    /**
     * @return the resolver
     */
    public fun getResolver(): Resolver = resolver

    /**
     * Sets the resolver
     */
    public fun setResolver(resolver: Resolver) {
        this.resolver = resolver
    }
}
