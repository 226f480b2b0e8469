package unnamed

/**
 * A binding of the app's graph (the activity component hands it on from the app component's devSettingsStoreProvider); the graph only casts the provider's value to this type, and no
 * code reads a member of it.
 */
interface DevSettingsStore
