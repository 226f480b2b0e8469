package unnamed

/**
 * The attributes a bug report carries, name to value.
 */
interface AttributesFacade {
    suspend fun provideAttributes(): Map<String, String>
}
