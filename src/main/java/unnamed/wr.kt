package unnamed

/**
 * A binding of the app's graph (the app-level wr binding the activity component hands on); the graph only casts a provider's value to this type or declares it
 * as one, and no code reads a member of it.
 */
interface wr
