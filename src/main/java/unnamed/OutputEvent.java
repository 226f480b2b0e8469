package unnamed;

/**
 * What the sign-in session manager ({@link ComposerCallbacks#onOutput}) is told when its host has
 * output to pass on. No file reads a field of it, so it carries none.
 */
public final class OutputEvent {
}
