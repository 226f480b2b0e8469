/*
 * Declares a contract exposing a prompter session and a state store.
 */
package unnamed

public interface SessionHolder {
    public abstract val session: PrivacyPrompter

    public abstract val store: StateStore
}
