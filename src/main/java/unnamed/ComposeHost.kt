package unnamed

/**
 * An activity whose whole screen is drawn with Compose (its content set with setContent); the
 * Dagger components of such screens extend it.
 */
interface ComposeHost
