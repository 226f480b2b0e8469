/*
 * Provider type with no members of its own, used for the stores that SessionFactory3 takes.
 */
package unnamed;

public interface SessionStore2 extends javax.inject.Provider {
}
