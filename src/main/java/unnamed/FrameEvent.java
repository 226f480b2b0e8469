package unnamed;

/**
 * What the sign-in session manager ({@link ComposerCallbacks#onFrame}) is told when a frame of its
 * host is shown. No file reads a field of it, so it carries none.
 */
public final class FrameEvent {
}
