package unnamed

/**
 * A binding of the app's graph (set on SubauthShowNewsUserStatePreference with Subauth); the graph only casts a provider's value to this type or declares it
 * as one, and no code reads a member of it.
 */
interface x0m
