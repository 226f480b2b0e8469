package unnamed;

/**
 * What the sign-in session manager ({@link ComposerCallbacks#onBinding}) is told when its host binds
 * to it. No file reads a field of it, so it carries none.
 */
public final class BindingEvent {
}
